package fi.velravan.dnd.weather.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Main frame and main class of the
 * app. Only uses MainPanel to hold
 * buttons etc. Just need this one
 * to do all the other handling.
 *
 * Parent holder is normal JFrame
 * to which we set size,title,icon
 * and location second there is JMenu
 * item and finally MainPanel*s*
 */
public class MainFrame extends JFrame implements ActionListener
{
    private JMenuBar menuBar;
    private JMenu helpMenu;
    private JMenuItem aboutItem,closeItem;
    private AboutDialog aboutDialog;
    private CloseDialog closeDialog;
    private Dimension siz;
    private MainPanel panel;
    
    //Makes the menubar (normal swing stuff)
    public void makeMenuBar()
    {
        menuBar=new JMenuBar();
        helpMenu=new JMenu("Help");
        aboutItem=new JMenuItem("About");
        closeItem=new JMenuItem("Close");
        // Both items report to this frame's actionPerformed, which tells them apart by source.
        aboutItem.addActionListener(this);
	closeItem.addActionListener(this);
  	helpMenu.add(aboutItem);
	helpMenu.add(closeItem);
        menuBar.add(helpMenu);//Only one menu
    }
    
    /**
     * About reuses one dialog. Close builds a new CloseDialog every time, and its timer ends the
     * program 4000 ms after it is built. A modal show() blocks here until the dialog is hidden.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source=e.getSource();
        
        //About...
        if (source==aboutItem)
        {
            //One dialog is enough
            if (aboutDialog==null)
            {
                // Built once and reused; AboutDialog only hides itself, so the instance stays
                // valid.
                aboutDialog = new AboutDialog(this,siz);
            }
            //Give it to user
            aboutDialog.show();
        }
        //Close
        if (source==closeItem)
        {
            //One dialog is enough
            //but this time no if statement
            closeDialog = new CloseDialog(this,this,siz);
            //Give it to user
            closeDialog.show();
        }
    }
    
    //DefaultConstructor
    public MainFrame() 
    {
        //Calculate center location so we can
        //Put our little frame in the middle
        //of the screen
        int w=500,h=420;
        
        //Give our main frame size and title        
	setTitle("Weather Forecaster");
        setSize(w,h);
        setResizable(false);
        
        //Get the screen size
        Toolkit tk=Toolkit.getDefaultToolkit();
        // The screen size is kept so every dialog can be centered on the screen rather than on
        // this frame.
        siz=tk.getScreenSize();
        
        //Center it
        setLocation((siz.width-w)/2,(siz.height-h)/2);
        
        //Set icon to our lovely app
        setIconImage(tk.getImage("logo.gif"));
        
        //Make it shutdown if closed
	addWindowListener(new WindowAdapter() 
	{
            public void windowClosing(WindowEvent e)
            {
                // Closing the window ends the whole JVM, not just the frame.
                System.exit(0);
            }
        });
        
        //Create menubar
        makeMenuBar();
        // makeMenuBar() must run first; until then menuBar is null.
        setJMenuBar(menuBar);
        
        //The main contentpane
        Container contentPane = getContentPane();
        
        //Create mainpanel and add it to frame
	panel=new MainPanel(this,siz);
	contentPane.add(panel);
    }
    
    /**
     * Goodbye dialog. It has no button, and it ends the program by itself once its timer fires.
     */
    static class CloseDialog extends JDialog
    {
        private final MainFrame mainFrame;
        
        public CloseDialog(MainFrame parent,JFrame owner,Dimension siz)
        {
            super(owner, "Bye", true);
            
            mainFrame=parent;
            //Give size and center
            setResizable(false);
            
            //Info component
            JLabel label1 = new JLabel("Thank you for using Weather Forecaster");
            int w=275,h=55;
           
            //Add info component with panel
            JPanel p=new JPanel();
            p.setLayout(new FlowLayout(FlowLayout.CENTER));
            p.add(label1);
            this.getContentPane().add(p,BorderLayout.CENTER);
            
            //Automaticly exit in some seconds
            Timer dTimer=new Timer(4000,new ActionListener(){
            
                public void actionPerformed(ActionEvent e) {
                    setVisible(false);
                    // Runs 4000 ms after the dialog is built, whatever the user does meanwhile.
                    System.exit(0);
                }
            
            });
            // One-shot; without this the timer would fire again every 4000 ms.
            dTimer.setRepeats(false);
            
            setSize(w,h);
            // For 275x55 on a 1024x768 screen this gives (374, 356), since integer division drops
            // the halves.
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
}
