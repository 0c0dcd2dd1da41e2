/*
 * Entry point that builds the main window and shows it.
 */
package fi.velravan.dnd.weather.gui;

public class StartWFGUI
{
    public static void main(String[] args)
    {
        new MainFrame().show();
    }
}
