/*
 * Builds the Swing form for one month's forecast and answers its two buttons. The constructor
 * creates the inputs, lays them out as label and field rows with a grid of check boxes, the
 * buttons and a status label beneath, and registers the panel as the listener of both buttons. On
 * Forecast, actionPerformed reads every input at that moment, assembles one job instructions
 * string, hands it to WF and reports the outcome in the status label. On Map it only opens a
 * MapDialog. The inputs are package-private, so MainPanelTest in the same package sets them and
 * clicks the button directly.
 */
package fi.velravan.dnd.weather.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import fi.velravan.dnd.weather.core.WF;

/**
 * The form for one month's forecast.
 * Forecast turns the choices into job
 * instructions and gives them to WF,
 * Map opens the map of Flanaess.
 */
public class MainPanel extends JPanel implements ActionListener
{
    /**
     * Kept only to be handed on to MapDialog when Map is pressed.
     */
    private MainFrame parent;
    private Dimension siz;
    JComboBox<String> month,terrain,degrees,time;
    JTextField start,days,latitude,folder,fileName;
    JCheckBox high,low,rise,set,precipitation,luna,celene;
    JButton forecastButton,mapButton;
    JLabel status;
    
    public MainPanel(MainFrame parent,Dimension siz)
    {
        this.parent=parent;
        this.siz=siz;
        setLayout(new BorderLayout());
        
        //The names the job instructions know
        month=new JComboBox<String>(new String[] {"Needfest","Fireseek","Readying","Coldeven",
            "Growfest","Planting","Flocktime","Wealsun","Richfest","Reaping","Goodmonth",
            "Harvester","Brewfest","Patchwall","Readyreat","Sunsebb"});
        terrain=new JComboBox<String>(new String[] {"Desert","Forest","Hills","Jungle",
            "Mountains","Plains","Sea","Seacoast","Swamp"});
        // The selected strings go verbatim into the settings attributes, so they must match the
        // values the instructions accept, such as "celsius" and "24h".
        degrees=new JComboBox<String>(new String[] {"fahrenheit","celsius"});
        time=new JComboBox<String>(new String[] {"12h","24h"});
        // Defaults are start day 1, 28 days, latitude 40 and the working directory as the folder.
        // The text is trimmed when used but not checked here, so whatever is typed goes into the
        // instructions as it stands.
        start=new JTextField("1");
        days=new JTextField("28");
        latitude=new JTextField("40");
        folder=new JTextField(System.getProperty("user.dir"));
        fileName=new JTextField("forecast");
        
        //One row for each choice
        JPanel fields=new JPanel(new GridLayout(0,2));
        addField(fields,"Month",month);
        addField(fields,"Start day",start);
        addField(fields,"Days",days);
        addField(fields,"Latitude",latitude);
        addField(fields,"Terrain",terrain);
        addField(fields,"Degrees",degrees);
        addField(fields,"Time",time);
        addField(fields,"Output folder",folder);
        addField(fields,"File name (.html)",fileName);
        add(fields,BorderLayout.CENTER);
        
        //What to print
        JPanel checks=new JPanel(new GridLayout(2,4));
        high=addCheck(checks,"High");
        low=addCheck(checks,"Low");
        rise=addCheck(checks,"Sunrise");
        set=addCheck(checks,"Sunset");
        precipitation=addCheck(checks,"Precipitation");
        luna=addCheck(checks,"Luna");
        celene=addCheck(checks,"Celene");
        
        //Buttons and the answer below them
        JPanel buttons=new JPanel(new FlowLayout(FlowLayout.CENTER));
        forecastButton=new JButton("Forecast");
        mapButton=new JButton("Map");
        forecastButton.addActionListener(this);
        mapButton.addActionListener(this);
        buttons.add(forecastButton);
        buttons.add(mapButton);
        // A single space rather than an empty string keeps the label's height before the first
        // message.
        status=new JLabel(" ",JLabel.CENTER);
        
        JPanel south=new JPanel(new BorderLayout());
        south.add(checks,BorderLayout.NORTH);
        south.add(buttons,BorderLayout.CENTER);
        south.add(status,BorderLayout.SOUTH);
        add(south,BorderLayout.SOUTH);
    }
    
    private void addField(JPanel fields,String name,JComponent field)
    {
        // The leading space only pads the label away from the panel's edge.
        fields.add(new JLabel(" "+name));
        fields.add(field);
    }
    
    private JCheckBox addCheck(JPanel checks,String name)
    {
        // Each box starts selected, so by default every column is printed.
        JCheckBox box=new JCheckBox(name,true);
        checks.add(box);
        return box;
    }
    
    /**
     * Both buttons share this listener and are told apart by comparing the event source by
     * identity.
     */
    public void actionPerformed(ActionEvent e)
    {
        //Map...
        if (e.getSource()==mapButton)
        {
            // Map returns right after opening the dialog, so no instructions are built.
            new MapDialog(parent,siz).show();
            return;
        }
        
        //Forecast: the same instructions a jobinstructions.xml holds
        String instructions="<forecast><settings degrees='"+degrees.getSelectedItem()
            +"' time='"+time.getSelectedItem()+"' servlet='false'>"
            +"<folder>"+folder.getText().trim()+"</folder>"
            +"<filename>"+fileName.getText().trim()+"</filename>"
            +"<print><temperature high='"+high.isSelected()+"' low='"+low.isSelected()+"' />"
            +"<sun rise='"+rise.isSelected()+"' set='"+set.isSelected()+"' />"
            +"<moonphases luna='"+luna.isSelected()+"' celene='"+celene.isSelected()+"' />"
            +"<sky precipitation='"+precipitation.isSelected()+"' /></print></settings>"
            +"<month name='"+month.getSelectedItem()+"'>"
            +"<days start='"+start.getText().trim()+"'>"+days.getText().trim()+"</days>"
            +"<latitude>"+latitude.getText().trim()+"</latitude>"
            +"<terrain>"+terrain.getSelectedItem()+"</terrain></month></forecast>";
        
        // A true answer from anyExceptions is the only failure signal read here; the status text
        // then points to the console.
        if (new WF(instructions).anyExceptions())
        {
            status.setText("The forecast failed, see the console");
        }
        else
        {
            // The reported path is rebuilt from the same trimmed folder and name plus ".html", not
            // read back from WF. For example, folder /tmp/x and name gui give /tmp/x/gui.html,
            // which MainPanelTest compares against.
            status.setText("Forecast written to "
                +new File(folder.getText().trim(),fileName.getText().trim()+".html").getPath());
        }
    }
}
