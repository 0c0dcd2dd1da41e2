/*
 * Drives whole forecasts through the job instructions and checks the page that comes back. Most
 * tests use servlet mode through Instructions.servletPage, so the page is a string. The last test
 * writes a file and captures System.out.
 */
package fi.velravan.dnd.weather.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JobInstructionsHandlerTest
{
    @TempDir
    Path folder;

    @Test
    public void celsiusColumnsShowFahrenheitBeside()
    {
        // The regex captures each value cell's Celsius figure and the Fahrenheit figure beside it.
        // Integer division truncates toward zero, so 50 F gives 10 and 20 F gives -60/9 = -6.
        // Seven days times high and low gives 14 cells.
        String page = Instructions.servletPage("degrees='celsius'", Instructions.month("Reaping", 1, 7, "plains"));

        assertTrue(page.contains("High &#176;C<font class='slabel'>&nbsp;&nbsp;(&#176;F)</font>"));
        assertTrue(page.contains("Low &#176;C<font class='slabel'>&nbsp;&nbsp;(&#176;F)</font>"));
        Matcher cell = Pattern.compile("<td>(-?\\d+)<font class='stext'>&nbsp;&nbsp;\\((-?\\d+)\\)</font></td>").matcher(page);
        int cells = 0;
        while (cell.find())
        {
            int fahrenheit = Integer.parseInt(cell.group(2));
            assertEquals((fahrenheit - 32) * 5 / 9, Integer.parseInt(cell.group(1)));
            cells++;
        }
        assertEquals(14, cells);
    }

    @Test
    public void daysAreClippedAtTheMonthsEnd()
    {
        // Asking for ten days from day 5 yields only three rows, days 5 to 7, because the month
        // ends at day 7.
        String page = Instructions.servletPage("", Instructions.month("Needfest", 5, 10, "hills"));

        assertEquals(3, Instructions.rows(page));
        assertTrue(page.contains("<font class='stext'>5.</font>"));
        assertTrue(page.contains("<font class='stext'>7.</font>"));
    }

    @Test
    public void unknownNamesFallBackToWealsunAndSwamp()
    {
        // An unknown month and terrain still produce a page, headed with Wealsun, its season,
        // Swamp and latitude 40.
        String page = Instructions.servletPage("", Instructions.month("Smarch", 1, 1, "tundra"));

        assertTrue(page.contains("<font class='llabel'>Wealsun</font>&nbsp;(Low Summer, Swamp, 40N&#176;"));
    }

    @Test
    public void settingsOutsideAForecastAreIgnored()
    {
        StringWriter page = new StringWriter();
        // The settings under the outer dnd element ask for sunrise, but only the forecast's own
        // settings count, and those hold no print element.
        new WF("<dnd><settings><print><sun rise='true'/></print></settings><forecast><settings servlet='true'/>"
            + Instructions.month("Fireseek", 1, 1, "sea") + "</forecast></dnd>", new PrintWriter(page, true));

        assertTrue(page.toString().contains("<font class='llabel'>Fireseek</font>"));
        assertFalse(page.toString().contains("sunrise"));
    }

    @Test
    public void aFolderThatIsNotAFolderIsRefused() throws Exception
    {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream standardOut = System.out;
        // System.out is swapped to capture the refusal message and restored in finally, so later
        // tests keep the real console.
        System.setOut(new PrintStream(console, true));
        try
        {
            // The folder does not exist, but the file name is an absolute path into the temp
            // folder. The page is still written there with both rows, so refusing the folder does
            // not stop the job.
            new WF(Instructions.forecast("", "<folder>" + folder.resolve("missing") + "</folder><filename>"
                + folder.resolve("refused") + "</filename>", Instructions.month("Planting", 1, 2, "desert")));
        }
        finally
        {
            System.setOut(standardOut);
        }

        assertTrue(console.toString().contains("Output path is not a folder !"));
        assertEquals(2, Instructions.rows(Files.readString(folder.resolve("refused.html"))));
    }
}
