package fi.velravan.dnd.weather.core;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
  * Job instructions for the tests, written as JobInstructionsHandler reads them.
  */
public final class Instructions
{
    //  every column on; attributes and files go into settings, the months follow it
    public static String forecast(String settingsAttributes, String files, String months)
    {
        // settingsAttributes goes raw into the settings tag, so it must be whole attributes such
        // as "servlet='true'", or empty.
        return "<forecast><settings " + settingsAttributes + ">" + files
            + "<print><temperature high='true' low='true'/><sun rise='true' set='true'/>"
            + "<moonphases luna='true' celene='true'/><sky precipitation='true'/></print></settings>"
            + months + "</forecast>";
    }

    public static String month(String name, int start, int days, String terrain)
    {
        // Latitude is always 40.
        return "<month name='" + name + "'><days start='" + start + "'>" + days + "</days>"
            + "<latitude>40</latitude><terrain>" + terrain + "</terrain></month>";
    }

    //  the page that servlet mode leaves in WF's writer
    public static String servletPage(String settingsAttributes, String months)
    {
        StringWriter page = new StringWriter();
        // servlet='true' goes first so that WF writes the page into the writer and writes no file.
        new WF(forecast("servlet='true' " + settingsAttributes, "", months), new PrintWriter(page, true));
        return page.toString();
    }

    public static int rows(String page)
    {
        // The limit of -1 keeps trailing empty pieces, so pieces minus one counts row openings:
        // "a<tr>b<tr>" splits into 3 pieces, which counts 2 rows.
        return page.split("<tr class='ntext'>", -1).length - 1;
    }
}
