package fi.velravan.dnd.weather.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.io.StringReader;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;

/**
 * WF (WeatherForecaster) is basicly just
 * application interface for two other classes
 * (the XML parser and the forecater).
 */
public class WF {

    /**
     * Set when reading or parsing fails. Nothing resets it, so it stays true for the life of this
     * object.
     */
    private boolean error=false;
    private SAXParser parser = new SAXParser();
    private JobInstructionsHandler handler = new JobInstructionsHandler();
    private String outputHTML;
    
    /**
     * Reads the instructions from the given xml file.
     * Error messages are printed to stdout.
     */
    public WF(File instructionsVar) {
        // The handler gets both the parsed content and the parser's error reports, so both end up
        // in the same object that builds the output.
        parser.setContentHandler(handler);
        parser.setErrorHandler(handler);
        // try-with-resources closes the file reader even when parsing throws.
        try(BufferedReader termReader=new BufferedReader(
                    new FileReader(instructionsVar.getAbsolutePath()))) {
            //Do not resolve external entities or load external DTDs
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // These features must be set before parse() is called. They keep the parser from
            // fetching anything the document points to outside itself.
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.parse(new InputSource(termReader));
        }
        catch(Exception e) {
            error=true;
            System.out.println(e.getMessage());
        }
    }
    
    /**
     * Same as the File constructor, only difference
     * is, that the instructions are not read from
     * an xml file but given directly as a String.
     */
    public WF(String instructionsVar) {
        parser.setContentHandler(handler);
        parser.setErrorHandler(handler);
        try {
            StringReader termReader=new StringReader(instructionsVar);
            //Do not resolve external entities or load external DTDs
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.parse(new InputSource(termReader));
        }
        catch(Exception e) {
            // Failures only go to stdout; callers learn of them through anyExceptions().
            error=true;
            System.out.println(e.getMessage());
        }
    }
    
    /**
     * This is same thing than single-argument
     * Constructor String except that it outputs
     * contents to given destination (String->PrintWriter)
     */
    public WF(String instructionsVar,PrintWriter out) {
        parser.setContentHandler(handler);
        parser.setErrorHandler(handler);
        try {
            StringReader termReader=new StringReader(instructionsVar);
            //Do not resolve external entities or load external DTDs
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.parse(new InputSource(termReader));
            // Output is written only after the whole parse succeeds. On any exception the message
            // goes to the same writer instead.
            out.println(handler.getOutput());
        }
        catch(Exception e) {
            error=true;
            out.println(e.getMessage());
        }
    }
    
    /**
     * A simple method to check
     * if anything goes wrong.
     * It returns true if error
     * occurs.
     */    
    public boolean anyExceptions() {
        return error;
    }
    
}
