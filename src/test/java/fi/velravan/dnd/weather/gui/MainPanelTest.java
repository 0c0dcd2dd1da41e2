/*
 * Drives MainPanel's Forecast button as a user would and checks the file it writes and the status
 * text.
 */
package fi.velravan.dnd.weather.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fi.velravan.dnd.weather.core.Instructions;

public class MainPanelTest
{
    @TempDir
    Path folder;

    @Test
    public void forecastButtonWritesTheMonthIntoTheFolder() throws Exception
    {
        MainFrame frame = new MainFrame();
        // This relies on the panel being the content pane's first component.
        MainPanel panel = (MainPanel)frame.getContentPane().getComponent(0);
        // invokeAndWait runs the edits on the event thread. doClick calls the listener there
        // before returning, so the file exists once this returns.
        SwingUtilities.invokeAndWait(() ->
        {
            panel.month.setSelectedItem("Readyreat");
            panel.start.setText("3");
            panel.days.setText("5");
            panel.folder.setText(folder.toString());
            panel.fileName.setText("gui");
            panel.forecastButton.doClick();
        });
        frame.dispose();

        String page = Files.readString(folder.resolve("gui.html"));
        // Readyreat is shown with an accent, as "Ready´reat". Starting at day 3 for five days
        // gives rows for days 3 to 7.
        assertTrue(page.contains("<font class='llabel'>Ready´reat</font>"));
        assertEquals(5, Instructions.rows(page));
        assertTrue(page.contains("<font class='stext'>7.</font>"));
        assertEquals("Forecast written to " + folder.resolve("gui.html"), panel.status.getText());
    }
}
