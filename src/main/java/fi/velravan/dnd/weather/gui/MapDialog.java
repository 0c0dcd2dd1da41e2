package fi.velravan.dnd.weather.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Modal dialog showing map.jpg, read relative to the working directory. A short modal wait notice
 * is shown before the map itself.
 */
public class MapDialog extends JDialog {

    private Image image;
    PatienceDialog patience;
    
    public MapDialog(JFrame parent,Dimension siz)
    {
        super(parent, "Map of Flanaess", true);
        
        //Lets load the image
        Toolkit tk=Toolkit.getDefaultToolkit();
        // getImage returns at once and loads in the background. MapPanel passes itself as the
        // image observer, so it repaints as data arrives.
        image=tk.getImage("map.jpg");
        
        //And now size and location
        int w=850,h=650;
        setSize(w,h);
        // Centering can go negative on small screens, e.g. an 800-wide screen gives x = -25.
        setLocation((siz.width-w)/2,(siz.height-h)/2);
        
        //Button to close the dialog
        JPanel p1=new JPanel();
        JButton ok=new JButton("Close");
        //Without button panel you get a mess :)
        p1.add(ok);
        this.getContentPane().add(p1,BorderLayout.SOUTH);
        
        //Once again the map
        MapPanel map=new MapPanel(this,image);
        this.getContentPane().add(map,BorderLayout.CENTER);
        
        //Keep listening to clicks
        ok.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    //Not gonna be rude, so just
                    //hide it
                    setVisible(false);
                }
            }	
        );
        
        // Shown from inside this constructor, so the wait notice appears before the map dialog
        // does. Being modal, show() blocks here until its timer hides it.
        patience=new PatienceDialog(this,parent,siz);
        patience.show();
                
    }
    
    static class PatienceDialog extends JDialog {
    
        private final MapDialog mapDialog;
        
        /**
         * The notice is owned by the main frame, not by the map dialog.
         */
        public PatienceDialog(MapDialog parent, JFrame owner,Dimension siz)
        {
            super(owner, "Patience!", true);
            
            mapDialog=parent;
            
            //Give size and center
            setResizable(false);
            
            //Info component
            JLabel label1 = new JLabel("Please wait, while the map loads");
            int w=250,h=55;
           
            //Add info component with panel
            JPanel p=new JPanel();
            p.setLayout(new FlowLayout(FlowLayout.CENTER));
            p.add(label1);
            this.getContentPane().add(p,BorderLayout.CENTER);
            
            //Automaticly hide in some seconds
            Timer dTimer=new Timer(4000,new ActionListener(){
            
                public void actionPerformed(ActionEvent e) {
                    setVisible(false);
                }
            
            });
            // One-shot, so the notice is hidden exactly once after 4000 ms.
            dTimer.setRepeats(false);
            
            setSize(w,h);
            setLocation((siz.width-w)/2,(siz.height-h)/2);
            
            //Start timer
            dTimer.start();
        }
    
        //All clicks anywhere --> go away
        public void actionPerformed(ActionEvent e) {
            //This is me, I'm rude
            setVisible(false);
        }
    }
    
    //A super simply class for painting the map
    private static class MapPanel extends JPanel {
        
        private Image image;
        private final MapDialog mapDialog;
        
        public MapPanel(MapDialog parent,Image mapImage)
        {
            mapDialog=parent;
            image=mapImage;
        }

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Drawn at (3,3) at its natural size; the image is not scaled to the panel.
            g.drawImage(image,3,3,this);  //Draw the image to the Panel
        }
    }   
}
