/*
 * Turns a job-instructions XML document into an XHTML weather forecast page while it is parsed
 * with SAX. The outer handler maps element names to nested element handlers and keeps a stack of
 * them, so each start, text and end event goes to the handler of the innermost open element. The
 * nested handlers share state only through the outer instance's fields. The forecast, settings,
 * print and monthE flags gate which elements take effect, so nesting order matters: settings and
 * month inside forecast, folder, filename and print inside settings, column elements inside print,
 * and days, latitude and terrain inside month. Ending a month appends a table to output, and
 * ending forecast closes the page and writes it to a file unless servlet mode is on.
 */
package fi.velravan.dnd.weather.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
  * SAX Document handler.
  * 
  */
public class JobInstructionsHandler extends DefaultHandler
{
    //  jobinstructions.xml elements hash table
    private Hashtable rules;

    //  Element's stack
    private Stack stack;

    //  output
    private String output;

    //  instructions
    private boolean forecast,settings;
    /**
     * degrees is either "fahrenheit" or "celsius" and time is either "12h" or "24h";
     * SettingsHandler maps every other value to the default.
     */
    private String degrees,time;
    /**
     * When true, folder and filename are ignored and the finished page is left in output for
     * getOutput instead of being written to a file.
     */
    private boolean servlet;
    /**
     * Output directory; it stays null unless a folder element names an existing directory.
     */
    private File folder;
    private String fileName;
    /**
     * print is true only while a print element is open inside settings; the rest are column
     * switches that the month table reads when it is built.
     */
    private boolean print,high,low,rise,set,luna,celene,legend,precipitation;
    /**
     * True between the start and end of a month element inside forecast; days, latitude and
     * terrain text is only taken while it is set.
     */
    private boolean monthE;
    private Month month;
    /**
     * start is the first day number, days is the day count from the days element (later
     * overwritten with the last day printed), and latitude is in whole degrees north.
     */
    private int days,start,latitude;
    private Terrain terrain;

    /**<p> Constructor.<p>
      */
    public JobInstructionsHandler()
    {
        // Keys are compared exactly, so an element whose name differs in case, such as "Month",
        // gets no handler and is skipped.
        rules = new Hashtable();
        setElementHandler("forecast",new ForecastHandler(this));
        setElementHandler("settings",new SettingsHandler(this));
        setElementHandler("folder",new FolderHandler(this));
        setElementHandler("filename",new FileNameHandler(this));
        setElementHandler("print",new PrintHandler(this));
        setElementHandler("temperature",new TemperatureHandler(this));
        setElementHandler("sun",new SunHandler(this));
        setElementHandler("moonphases",new MoonphasesHandler(this));
        setElementHandler("sky",new SkyHandler(this));
        setElementHandler("month",new MonthHandler(this));
        setElementHandler("days",new DaysHandler(this));
        setElementHandler("latitude",new LatitudeHandler(this));
        setElementHandler("terrain",new TerrainHandler(this));

        // Defaults apply whenever a document leaves a setting out: Fahrenheit, 12-hour time, file
        // output and no optional columns.
        stack = new Stack();
        output = "";
        forecast = false;
        settings = false;
        degrees = "fahrenheit";
        time = "12h";
        servlet = false;
        folder = null;
        fileName = null;
        print = false;
        high = false;
        low = false;
        rise = false;
        set = false;
        luna = false;
        celene = false;
        legend = false;
        precipitation = false;
        monthE = false;
        // month and terrain stay null until month and terrain elements set them, and the month
        // table dereferences both, so they must be set before a month element ends.
        month = null;
        days = 0;
        start = 0;
        latitude = 0; 
        terrain = null; 
    }

    /** <p> Register element handlers<p> */
    private void setElementHandler(String element,ElementHandler handler)
    {
        // Registering the same name again replaces the earlier handler, because Hashtable keeps
        // one value per key.
        rules.put(element, handler);
    }

    /** <p> Receive notification of the start of an element<p> */
    public void startElement(String uri, String elementName, String qName, Attributes attributes)
        throws SAXException
    {
        // Looks up by the local-name argument, not qName.
        ElementHandler elementHandler = (ElementHandler)rules.get(elementName);
        // A null is pushed for unregistered elements too, so every end event pops the entry that
        // its own start pushed and the stack stays balanced.
        stack.push(elementHandler);
        if (elementHandler != null) { elementHandler.startElement(uri, elementName, qName, attributes); }
    }

    /** <p> Receive notification of the end of an element.<p> */
    public void endElement(String uri, String elementName, String qName)
        throws SAXException
    {
        // Pops the entry pushed by the matching start, so handlers for nested elements end in
        // reverse order.
        ElementHandler elementHandler = (ElementHandler)stack.pop();
        if (elementHandler != null) { elementHandler.endElement(uri, elementName, qName); }
    }
    
    /** <p> Receive notification of character data.<p> */
    public void characters(char[] characters, int start, int length)
        throws SAXException
    {
        // Text goes only to the innermost open element; text inside an unregistered child is
        // dropped, and text after a child closes goes to the parent's handler.
        ElementHandler elementHandler = (ElementHandler)stack.peek();
        if (elementHandler != null) { elementHandler.characters(characters, start, length); }
    }
    
    /** <p> Receive notification of the end of the document.<p> */
    public void endDocument()
        throws SAXException 
    {
    }

    /** <p> Return output to be printed<p> */
    public String getOutput()
    {
        // Holds the whole page only after forecast has ended; before that it is a partial page,
        // and it is an empty string if no forecast element was parsed.
        return output;
    }

    /** Forecast *
      */
    private static class ForecastHandler extends ElementHandler
    {
      private final JobInstructionsHandler handler;
      private File cache;

      private ForecastHandler(JobInstructionsHandler handler)
      {
        this.handler = handler;
      } 

      /**
       * Assigns output rather than appending to it, so a second forecast element discards
       * everything built before it; setting forecast enables the settings and month handlers.
       */
      public void startElement(String uri, String elementName, String qName, Attributes attributes)
          throws SAXException
      { 
        //  new job instructions
        handler.forecast = true;

        //  html heading
        handler.output = "<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>";
        handler.output += "<html xmlns='http://www.w3.org/1999/xhtml'><head><title>Weather Forecast for DnD Greyhawk world</title>";
        handler.output += "<style type='text/css'>";
            
        //  print large label
        handler.output += ".llabel {font-family: Arial; font-size: 14pt; font-weight: bold; text-align: center; color: #000000;}";

        // print normal label
        handler.output += ".nlabel {font-family: Arial; font-size: 10pt; font-weight: bold; text-align: center; background-color: #CFBEA2; color: #000000;}";
            
        //  print small label
        handler.output += ".slabel {font-family: Arial; font-size: 8pt; font-weight: bold; text-align: center; color: #000000;}";
            
        // print normal text
        handler.output += ".ntext {font-family: Arial; font-size: 10pt; text-align: center; background-color: #EAE5D2; color: #000000;}";
            
        // print small text
        handler.output += ".stext {font-family: Arial; font-size: 8pt; text-align: center; color: #000000;}";

        //  html body
        handler.output += "</style></head><body bgcolor='#FFFFFF'>";
      }
      
      /**
       * Both branches append the same closing markup, so in either mode the page ends with the
       * validator link and the closing body and html tags.
       */
      public void endElement(String uri, String elementName, String qName)
          throws SAXException
      {
          //  create file
          if(!handler.servlet)
          {
              // In file mode the page goes to fileName plus ".html" in folder; a null folder makes
              // java.io.File resolve the name against the working directory, and a missing
              // fileName gives "null.html". Any I/O failure is rethrown as a SAXException.
              try
              {
                  //  create out file
                  cache = new File(handler.folder,handler.fileName + ".html");
                  // forecast is cleared only in file mode; in servlet mode it stays true after the
                  // element ends.
                  handler.forecast = false;

                  //  html end
                  handler.output += "<p><a href='http://validator.w3.org/check/referer'><img src='http://www.w3.org/Icons/valid-xhtml10' ";
                  handler.output += "alt='Valid XHTML 1.0!' height='31' width='88' border='0' /></a></p></body></html>";
                  // Auto-flush is on, so println pushes the page to the file before the writer closes.
                  PrintWriter out = new PrintWriter(new FileOutputStream(cache), true);
                  out.println(handler.output);
                  out.close();
              }
              catch(Exception error) { throw new SAXException(error); }
          }
          else
          {
              //  html end
              handler.output += "<p><a href='http://validator.w3.org/check/referer'><img src='http://www.w3.org/Icons/valid-xhtml10' ";
              handler.output += "alt='Valid XHTML 1.0!' height='31' width='88' border='0' /></a></p></body></html>";
          }
      }
    }

    /** Settings *
      */
    private static class SettingsHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;
        private String cache;
        
        private SettingsHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
          cache = "";
        }
        
        public void startElement(String uri, String elementName, String qName, Attributes attributes)
            throws SAXException
        {
        // Ignored outside forecast, so a settings element before or outside forecast changes
        // nothing and leaves settings false.
        if(handler.forecast)
        {  
           handler.settings = true;
           // Each attribute is checked by name case-insensitively and later attributes override
           // earlier ones; for example degrees="Celsius" becomes "celsius", and any other value
           // yields Fahrenheit.
           for(int looper = 0; looper < attributes.getLength(); looper++)
           {   
               //  degree units
               if(attributes.getLocalName(looper).toLowerCase().equals("degrees"))
               {
                   cache =  attributes.getValue(looper).toLowerCase().trim();
                   if(cache.equals("celsius")) { handler.degrees = "celsius"; }
                   else { handler.degrees = "fahrenheit"; }
               }
               
               //  jobinstructions.xml compatible with servlets
               else if(attributes.getLocalName(looper).toLowerCase().equals("servlet"))
               { 
                     cache =  attributes.getValue(looper).toLowerCase().trim();
                   if(cache.equals("true")) { handler.servlet = true; }
                   else { handler.servlet = false; }
               }
                 
               //  time units
               else
               {
                   // Every attribute not named degrees or servlet is read as the time setting, so
                   // any attribute with the value "24h" selects 24-hour time and any other value
                   // resets it to 12h.
                   cache =  attributes.getValue(looper).toLowerCase().trim();
                   if(cache.equals("24h")) { handler.time = "24h"; }
                   else { handler.time = "12h"; }
               }
           }
        }
        }
        
        public void endElement(String uri, String elementName, String qName)
            throws SAXException
        {
            // Clearing settings here stops folder, filename and print from taking effect after the
            // settings element closes.
            if(handler.settings) { handler.settings = false; }
        } 
    }

    /** output folder path *
      */
    private static class FolderHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;

        private FolderHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
        }
        
        /**
         * SAX may split text across several calls, so a path can reach this method in pieces.
         */
        public void characters(char[] characters, int startIndex, int length)
            throws SAXException
        {
            File temp;

            // Works only inside settings and outside servlet mode; the servlet attribute is on the
            // enclosing settings element, so it is already known when this text arrives.
            if(handler.settings)
            {
                if(!handler.servlet)
                {    
                     // The text is not trimmed, so a path with surrounding whitespace or newlines
                     // inside the element names a different file and fails the directory check.
                     temp = new File(String.valueOf(characters, startIndex, length));
                     // A path that is not an existing directory only prints a message and leaves
                     // folder unchanged, so output then goes to the earlier folder or the working
                     // directory.
                     if(temp.isDirectory())
                     {
                         try
                         {
                             handler.folder = temp;
                         }
                         catch(NullPointerException error) { System.out.println(error.getMessage()); }
                     }
                     else { System.out.println("Output path is not a folder !"); }
                }
            }
        } 
    }

    /** Create output file name*
      */
    private static class FileNameHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;
        
        private FileNameHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
        }
        
        public void characters(char[] characters, int startIndex, int length)
            throws SAXException
        {
            // Taken untrimmed and replaced on each call, so whitespace around the name becomes
            // part of the file name and, if the text arrives in pieces, only the last piece is
            // kept.
            if(handler.settings) { handler.fileName = String.valueOf(characters, startIndex, length); }
        } 
    }

    /** Print  *
      */
    private static class PrintHandler extends ElementHandler
    {
      private final JobInstructionsHandler handler;

      private PrintHandler(JobInstructionsHandler handler)
      {
        this.handler = handler;
      }
      
      public void startElement(String uri, String elementName, String qName, Attributes attributes)
          throws SAXException
      {
         // Opens the window in which the temperature, sun, moonphases and sky elements are read;
         // they are ignored anywhere else.
         if(handler.settings) { handler.print = true; }
      }
      
      public void endElement(String uri, String elementName, String qName)
          throws SAXException
      {
         // Clears print only while settings is still true, which holds when print is nested inside
         // settings.
         if(handler.settings) { handler.print = false; }
      } 
    }

    /** Temperature *
      */
    private static class TemperatureHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;
        private String cache;

        private TemperatureHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
          cache = "";
        }
        
        public void startElement(String uri, String elementName, String qName, Attributes attributes)
            throws SAXException
        {
            // An attribute named high sets the high column and any other attribute sets the low
            // column; a value is true only if it reads "true" after trimming and lowercasing, so
            // "TRUE" counts and "yes" does not.
            if(handler.print)
            {  
               for(int looper = 0; looper < attributes.getLength(); looper++)
               {   
                   //  high
                   if(attributes.getLocalName(looper).toLowerCase().equals("high"))
                   {
                       cache =  attributes.getValue(looper).toLowerCase().trim();
                       if(cache.equals("true")) { handler.high = true; }
                       else { handler.high = false; }
                   }
                   
                   //  low
                   else
                   {
                       // Any attribute name other than high lands here, so low="true" and any
                       // other name with "true" both enable the low column.
                       cache =  attributes.getValue(looper).toLowerCase().trim();
                       if(cache.equals("true")) { handler.low = true; }
                       else { handler.low = false; }
                   }
               }
            }
        }
    }

    /** Sun *
      */
    private static class SunHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;
        private String cache; 

        private SunHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
          cache = "";
        }
        
        public void startElement(String uri, String elementName, String qName, Attributes attributes)
            throws SAXException
        {
            // Same pattern as temperature: an attribute named rise controls the sunrise caption
            // item, and every other attribute controls sunset.
            if(handler.print)
            {  
               for(int looper = 0; looper < attributes.getLength(); looper++)
               {   
                   //  rise
                   if(attributes.getLocalName(looper).toLowerCase().equals("rise"))
                   {
                       cache =  attributes.getValue(looper).toLowerCase().trim();
                       if(cache.equals("true")) { handler.rise = true; }
                       else { handler.rise = false; }
                   }
                   
                   //  set
                   else
                   {
                       // Any attribute not named rise sets the sunset flag.
                       cache =  attributes.getValue(looper).toLowerCase().trim();
                       if(cache.equals("true")) { handler.set = true; }
                       else { handler.set = false; }
                   }
               }
            }
        }
    }

    /** Moonphases *
      */
    private static class MoonphasesHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;
        private String cache;

        private MoonphasesHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
          cache = "";
        }
       
        public void startElement(String uri, String elementName, String qName, Attributes attributes)
            throws SAXException
        {
            // An attribute named luna controls the Luna phase column, and every other attribute
            // controls the Celene column.
            if(handler.print)
            {  
               for(int looper = 0; looper < attributes.getLength(); looper++)
               {   
                   //  luna
                   if(attributes.getLocalName(looper).toLowerCase().equals("luna"))
                   {
                       cache =  attributes.getValue(looper).toLowerCase().trim();
                       if(cache.equals("true")) { handler.luna = true; }
                       else { handler.luna = false; }
                   }
                   
                   //  celene
                   else
                   {
                       // Any attribute not named luna sets the Celene flag.
                       cache =  attributes.getValue(looper).toLowerCase().trim();
                       if(cache.equals("true")) { handler.celene = true; }
                       else { handler.celene = false; }
                   }
               }
            }
        }
    }

    /** Sky *
      */
    private static class SkyHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;
        private String cache;

        private SkyHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
          cache = "";
        }
        
        public void startElement(String uri, String elementName, String qName, Attributes attributes)
            throws SAXException
        {
            // An attribute named legend sets the legend flag, and every other attribute sets the
            // precipitation column.
            if(handler.print)
            {  
               for(int looper = 0; looper < attributes.getLength(); looper++)
               {   
                   //  legend
                   if(attributes.getLocalName(looper).toLowerCase().equals("legend"))
                   {
                       cache =  attributes.getValue(looper).toLowerCase().trim();
                       if(cache.equals("true")) { handler.legend = true; }
                       else { handler.legend = false; }
                   }
                   
                   //  precipitation
                   else
                   {
                       // Any attribute not named legend sets the precipitation flag.
                       cache =  attributes.getValue(looper).toLowerCase().trim();
                       if(cache.equals("true")) { handler.precipitation = true; }
                       else { handler.precipitation = false; }
                   }
               }
            }
        }
    }

    /** Month *
      */
    private static class MonthHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;
        private String cache;
        /**
         * Per-day temperatures in Fahrenheit, reused by each loop pass; the Celsius cells are
         * derived from them only when the table is printed.
         */
        private int cacheHigh,cacheLow;
        private TemperatureForecaster tempForecaster;
        private SkyConditionsForecaster condForecaster;
        private LightTimeForecaster sunForecaster;
        private PrecipitationForecaster precipitationForecaster;
        private Luna lunaMoon;
        private Celene celeneMoon;
    
        private MonthHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
        }
        
        public void startElement(String uri, String elementName, String qName, Attributes attributes)
            throws SAXException
        {
            // Only inside forecast; setting monthE opens the window in which days, latitude and
            // terrain are read.
            if(handler.forecast)
            { 
                handler.monthE = true;
                // Only the first attribute is checked and it must be named name; without it month
                // keeps its earlier value, which is null for the first month.
                if((attributes.getLength() > 0)&&(attributes.getLocalName(0).toLowerCase().equals("name")))
                {   
                    cache =  attributes.getValue(0).toLowerCase().trim();
                    // Names compare after trimming and lowercasing, and any unrecognised name
                    // falls through to Wealsun.
                    if(cache.equals("brewfest")) { handler.month = new Brewfest(); }
                    else if(cache.equals("coldeven")) { handler.month = new Coldeven(); }
                    else if(cache.equals("fireseek")) { handler.month = new Fireseek(); }
                    else if(cache.equals("flocktime")) { handler.month = new Flocktime(); }
                    else if(cache.equals("goodmonth")) { handler.month = new Goodmonth(); }
                    else if(cache.equals("growfest")) { handler.month = new Growfest(); }
                    else if(cache.equals("harvester")) { handler.month = new Harvester(); }
                    else if(cache.equals("needfest")) { handler.month = new Needfest(); }
                    else if(cache.equals("patchwall")) { handler.month = new Patchwall(); }
                    else if(cache.equals("planting")) { handler.month = new Planting(); }
                    else if(cache.equals("readying")) { handler.month = new Readying(); }
                    else if(cache.equals("readyreat")) { handler.month = new Readyreat(); }
                    else if(cache.equals("reaping")) { handler.month = new Reaping(); }
                    else if(cache.equals("richfest")) { handler.month = new Richfest(); }
                    else if(cache.equals("sunsebb")) { handler.month = new Sunsebb(); }
                    else {handler.month = new Wealsun(); }
                }
            }
        }

        public void endElement(String uri, String elementName, String qName)
            throws SAXException
        {
            // Builds one complete table for this month from the values gathered while it was open,
            // and appends it to output.
            if(handler.forecast)
            { 
                handler.monthE = false;
                // Fresh forecaster and moon objects are created for every month element.
                tempForecaster = new TemperatureForecaster();
                condForecaster = new SkyConditionsForecaster();
                sunForecaster = new LightTimeForecaster();
                precipitationForecaster = new PrecipitationForecaster();
                lunaMoon = new Luna();
                celeneMoon = new Celene();
                // The caption reads the month, terrain and latitude, so month and terrain must
                // already be set here.
                handler.output += "<table border='0' cellpadding='6' cellspacing='0'><caption class='slabel'>"; 
                handler.output += "<font class='llabel'>" + handler.month.getMonthName() +  "</font>";
                handler.output += "&nbsp;(" + handler.month.getSeason() + ", " + handler.terrain.getTerrainType() + ", ";
                handler.output += handler.latitude + "N&#176;"; 
                // Sunrise and sunset use the time format from settings, so "24h" there changes how
                // they are printed.
                if(handler.rise) { handler.output += ", sunrise: " + sunForecaster.getSunrise(handler.month,handler.latitude,handler.time); }
                if(handler.set) { handler.output += ", sunset: " + sunForecaster.getSunset(handler.month,handler.latitude,handler.time); }
                handler.output += ")</caption>"; 
                // Header cells are added in the order high, low, precipitation, Luna, Celene, and
                // the row cells below follow the same order so columns line up.
                handler.output += "<tr class='nlabel'><th scope='col'>&nbsp;</th>";
                handler.output += "<th scope='col'>Day</th>";
                if(handler.high) 
                {   
                    handler.output += "<th scope='col'>";
                    if(handler.degrees.equals("fahrenheit")) { handler.output += "High &#176;F"; }
                    else { handler.output += "High &#176;C<font class='slabel'>&nbsp;&nbsp;(&#176;F)</font>"; }
                    handler.output += "</th>";
                }
                if(handler.low) 
                {   
                    handler.output += "<th scope='col'>";
                    if(handler.degrees.equals("fahrenheit")) { handler.output += "Low &#176;F"; }
                    else { handler.output += "Low &#176;C<font class='slabel'>&nbsp;&nbsp;(&#176;F)</font>"; }
                    handler.output += "</th>";
                }
                if(handler.precipitation) { handler.output += "<th scope='col'>Precipitation<font class='slabel'>&nbsp;&nbsp;(duration)</font></th>"; }
                if(handler.luna) { handler.output += "<th scope='col'>Luna</th>"; }
                if(handler.celene) { handler.output += "<th scope='col'>Celene</th>"; }
                handler.output += "</tr>";

                //  print days forecast statistics
                if((handler.start + handler.days) - 1 > handler.month.getDays()) { handler.days = handler.month.getDays(); }
                else { handler.days = (handler.start + handler.days) - 1; }
                // Just before this loop, days becomes the last day number, capped at the month
                // length. For example, start 25 and days 10 in a 28-day month give 34, which is
                // capped to 28, so rows 25 to 28 print; start 3 and days 5 give rows 3 to 7. A
                // later month element without days text reuses this stored end day as its count.
                for(int looper = handler.start; looper <= handler.days; looper++)
                {  
                    //  temperature
                    cacheHigh = tempForecaster.getDailyHighTemperature(handler.month,handler.terrain,handler.latitude);
                    // Low and high are computed first because the precipitation result below
                    // depends on both of them.
                    cacheLow = tempForecaster.getDailyLowTemperature(handler.month,handler.terrain,handler.latitude);
                        
                    //  precipitation
                    cache = precipitationForecaster.getPrecipitation(handler.month,handler.terrain,cacheLow,cacheHigh);
                    // The wind effect is applied after precipitation is chosen, using that result,
                    // and a result of "-" (none) is then replaced by a sky condition such as
                    // Clear.
                    cacheHigh = tempForecaster.getWindEffect(cacheHigh,handler.terrain,cache);
                    cacheLow = tempForecaster.getWindEffect(cacheLow,handler.terrain,cache);
                    if(cache.equals("-")) { cache = condForecaster.getSkyConditions(handler.month); }
                    // The precipitation adjustment changes only the high and only when the
                    // precipitation column is shown, so the printed high depends on that column
                    // setting.
                    if(handler.precipitation) { cacheHigh = tempForecaster.usePrecipitationAdj(cacheHigh,cache); }

                    //  forecast table row
                    handler.output += "<tr class='ntext'>";

                    // The first cell shows the day number and the second shows the name the month
                    // gives that day.
                    handler.output += "<td>&nbsp;<font class='stext'>" + looper + ".</font></td>";
                        
                    //  day name
                    handler.output += "<td>" + handler.month.getDayOfMonth(looper) + "</td>";
                        
                    //  high                         
                    if(handler.high)
                    {
                        // In Celsius mode the cell shows (int)(5/9 × (F − 32)), which truncates
                        // toward zero, followed by Fahrenheit in brackets: 50°F gives 10, 33°F
                        // gives 0 and 20°F gives −6.
                        if(handler.degrees.equals("fahrenheit")) { handler.output += "<td>" + cacheHigh + "</td>"; }
                        else { handler.output+= "<td>" + (int)(5.0 / 9.0 * (cacheHigh - 32)) + "<font class='stext'>&nbsp;&nbsp;(" + cacheHigh + ")</font></td>"; }
                    }
                        
                    //  low
                    if(handler.low)
                    {
                        if(handler.degrees.equals("fahrenheit")) { handler.output += "<td>" + cacheLow + "</td>"; }
                        else { handler.output+= "<td>" + (int)(5.0 / 9.0 * (cacheLow - 32)) + "<font class='stext'>&nbsp;&nbsp;(" + cacheLow + ")</font></td>"; }
                    }
                        
                    //  precipitation
                    if(handler.precipitation) 
                    {   
                        // These three sky conditions have no duration; any other result is treated
                        // as precipitation and gets a duration from the forecaster.
                        if(cache.equals("Clear") || cache.equals("Cloudy") || cache.equals("Partly Cloudy")) 
                           { handler.output += "<td>" + cache + "</td>"; }
                        else 
                        { 
                            handler.output += "<td>" + cache + "<font class='stext'>&nbsp;&nbsp;("; 
                            handler.output += precipitationForecaster.getDuration(cache) + ")</font></td>"; 
                        }
                    }
                        
                    //  luna
                    if(handler.luna) 
                    { 
                        // Moon phases depend only on the month and the day number, not on terrain
                        // or latitude.
                        handler.output += "<td>" + (lunaMoon.getPhase(handler.month,looper)) + "</td>"; 
                    }
                        
                    //  celene
                    if(handler.celene) 
                    { 
                        handler.output += "<td>" + (celeneMoon.getPhase(handler.month,looper)) + "</td>"; 
                    }
                    
                    //  end forecast table row
                    handler.output += "</tr>";
                }
                
                //  end forecast table
                handler.output += "</table>";
                // The break keeps consecutive month tables apart on the page.
                handler.output += "<br />";
            }
        }
    }

    /** Days *
      */
    private static class DaysHandler extends ElementHandler
    {
      private final JobInstructionsHandler handler;

      private DaysHandler(JobInstructionsHandler handler)
      {
        this.handler = handler;
      }
      
      public void startElement(String uri, String elementName, String qName, Attributes attributes)
          throws SAXException
      {
        // start comes from the first attribute whatever its name; unlike the text below, a
        // non-numeric value throws NumberFormatException out of this method.
        if(handler.monthE) { handler.start = Integer.parseInt(attributes.getValue(0).toLowerCase().trim()); }
      }

      public void characters(char[] characters, int startIndex, int length)
          throws SAXException
      {
        // This value is the number of days to print, not the last day; MonthHandler turns it into
        // a last day when the month ends.
        if(handler.monthE)
        {
            try
            {
                // Text split across calls is parsed per piece, trimmed; a piece of whitespace alone
                // fails and is only printed.
                handler.days = Integer.parseInt(String.valueOf(characters, startIndex, length).toLowerCase().trim());
            }
            catch(NumberFormatException error) { System.out.println(error.getMessage()); }
        }
      }
    }

    /** Latitude *
      */
    private static class LatitudeHandler extends ElementHandler
    {
      private final JobInstructionsHandler handler;

      private LatitudeHandler(JobInstructionsHandler handler)
      {
        this.handler = handler;
      }
      
      public void characters(char[] characters, int startIndex, int length)
          throws SAXException
      {
        if(handler.monthE) 
        {
          try 
          {
	      // Trimmed before parsing; a non-numeric piece only prints the error and leaves the
	      // earlier latitude in place.
	      handler.latitude = Integer.parseInt(String.valueOf(characters, startIndex, length).toLowerCase().trim()); 
          }
          catch(NumberFormatException error) { System.out.println(error.getMessage()); }
        }
      }
    }

    /** Terrain *
      */
    private static class TerrainHandler extends ElementHandler
    {
        private final JobInstructionsHandler handler;
        private String cache;

        private TerrainHandler(JobInstructionsHandler handler)
        {
          this.handler = handler;
        }
        
        public void characters(char[] characters, int startIndex, int length)
            throws SAXException
        {
            if(handler.monthE)
            {   
                // Lowercased but not trimmed, so text such as " forest" or text broken by a
                // newline matches nothing and becomes Swamp, as does any unknown name; if the text
                // arrives in pieces, the last piece decides.
                cache =  String.valueOf(characters, startIndex, length).toLowerCase();
                if(cache.equals("desert")) { handler.terrain = new Desert(); }
                else if(cache.equals("forest")) { handler.terrain = new Forest(); }
                else if(cache.equals("hills")) { handler.terrain = new Hills(); }
                else if(cache.equals("jungle")) { handler.terrain = new Jungle(); }
                else if(cache.equals("mountains")) { handler.terrain = new Mountains(); }
                else if(cache.equals("plains")) { handler.terrain = new Plains(); }
                else if(cache.equals("sea")) { handler.terrain = new Sea(); }
                else if(cache.equals("seacoast")) { handler.terrain = new Seacoast(); }
                else {handler.terrain = new Swamp(); }
            }
        }
    }
}
