/*
 * Runs StartWF.main on an instructions file holding two months and checks the single page it
 * writes into the folder.
 */
package fi.velravan.dnd.weather.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class StartWFTest
{
    @TempDir
    Path folder;

    @Test
    public void commandLineWritesOneTablePerMonthIntoTheFolder() throws Exception
    {
        Path instructions = folder.resolve("jobinstructions.xml");
        Files.writeString(instructions, "<?xml version='1.0' encoding='UTF-8'?>"
            + Instructions.forecast("degrees='fahrenheit' time='12h'",
                "<folder>" + folder + "</folder><filename>out</filename>",
                Instructions.month("Fireseek", 1, 28, "mountains")
                + Instructions.month("Readying", 10, 7, "plains")));

        StartWF.main(new String[] { instructions.toString() });

        String page = Files.readString(folder.resolve("out.html"));
        // Splitting on "<table" gives one piece before the first table plus one per table, so
        // three pieces mean two tables. Readying starts at day 10 for seven days, so its rows run
        // from 10 to 16.
        String[] tables = page.split("<table", -1);
        assertEquals(3, tables.length);
        assertEquals(28, Instructions.rows(tables[1]));
        assertEquals(7, Instructions.rows(tables[2]));
        assertTrue(tables[2].contains("<font class='stext'>10.</font>"));
        assertTrue(tables[2].contains("<font class='stext'>16.</font>"));
        assertTrue(page.endsWith("</body></html>" + System.lineSeparator()));
    }
}
