/*
 * Covers WF's three entry points: instructions from a file, from a string, and with a writer. It
 * also checks that malformed or missing instructions are reported through anyExceptions.
 */
package fi.velravan.dnd.weather.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class WFTest
{
    @TempDir
    Path folder;

    private String toFile(String name)
    {
        // Sunsebb days 1 to 3 in forest, written under the given name into the temp folder, so
        // each page should hold three rows.
        return Instructions.forecast("", "<folder>" + folder + "</folder><filename>" + name + "</filename>",
            Instructions.month("Sunsebb", 1, 3, "forest"));
    }

    @Test
    public void fileAndStringInstructionsWriteThePage() throws Exception
    {
        Path instructions = folder.resolve("in.xml");
        Files.writeString(instructions, toFile("fromfile"));
        assertFalse(new WF(instructions.toFile()).anyExceptions());
        assertFalse(new WF(toFile("fromstring")).anyExceptions());

        assertEquals(3, Instructions.rows(Files.readString(folder.resolve("fromfile.html"))));
        assertEquals(3, Instructions.rows(Files.readString(folder.resolve("fromstring.html"))));
    }

    @Test
    public void writerGetsThePageAndNoFileIsWritten()
    {
        String page = Instructions.servletPage("", Instructions.month("Sunsebb", 1, 3, "forest"));

        assertTrue(page.startsWith("<!DOCTYPE html"));
        assertTrue(page.contains("<font class='llabel'>Sunsebb</font>"));
        assertEquals(3, Instructions.rows(page));
        // With a writer in servlet mode the page goes only to the writer, and the temp folder
        // stays empty.
        assertEquals(0, folder.toFile().list().length);
    }

    @Test
    public void malformedOrMissingInstructionsAreReported()
    {
        // The settings element is never closed, so the XML is malformed. This is reported both
        // with and without a writer, and with a writer a message is written as well.
        String broken = "<forecast><settings></forecast>";
        StringWriter message = new StringWriter();

        assertTrue(new WF(broken).anyExceptions());
        assertTrue(new WF(broken, new PrintWriter(message, true)).anyExceptions());
        assertFalse(message.toString().isBlank());
        assertTrue(new WF(new File(folder.toFile(), "missing.xml")).anyExceptions());
    }
}
