package fi.velravan.dnd.weather.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutDialog extends JDialog
{
    /**
     * siz is the area the dialog is centered in. MainFrame passes the screen size, not the
     * parent's bounds.
     */
    public AboutDialog(JFrame parent,Dimension siz)
    {
        // Modal, so show() blocks input to the parent until the dialog is hidden.
        super(parent, "About Weather Forecaster", true);
        
        setResizable(false);
        //Give size and center
        int w=350,h=260;
        
        //Info panel
        Box b=Box.createVerticalBox();
        b.add(new JLabel(" "));
        b.add(new JLabel("     Weather Forecaster"));
        b.add(new JLabel("     Version 1.03"));
        b.add(new JLabel("     Copyright (c) 2001-2004 by Jane Doe"));
        b.add(new JLabel("     jane.doe@mail.example or weather@mail.example"));
        b.add(new JLabel(" "));
        b.add(new JLabel("     This is FREEWARE and comes without ANY WARRANTY!"));
        b.add(new JLabel(" "));
        b.add(new JLabel("     This product includes software developed by the"));
        b.add(new JLabel("     Apache Software Foundation (Xerces)."));
        b.add(new JLabel("     (asl.txt and http://www.apache.org/)"));
        b.add(Box.createGlue());
        this.getContentPane().add(b,BorderLayout.CENTER);
          
        //Button to close the dialog
        JPanel p1=new JPanel();
        JButton ok=new JButton("Close");
        
        //Without button panel you get a mess :)
        p1.add(ok);
        this.getContentPane().add(p1,BorderLayout.SOUTH);
        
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
        
        //Set this dialog size and center it with given size and location
        setSize(w,h);
        // Integer centering, e.g. on a 1024x768 screen the dialog goes to (337, 254).
        setLocation((siz.width-w)/2,(siz.height-h)/2);   
    }
    
}
