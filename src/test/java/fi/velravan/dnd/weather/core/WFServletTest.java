/*
 * Calls WFServlet.doPost directly with Mockito mocks instead of a container. It checks a forecast
 * page, the "testi" answer, and that two threads sharing one servlet each get their own page.
 */
package fi.velravan.dnd.weather.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

public class WFServletTest
{
    private String post(WFServlet servlet, String instructions) throws Exception
    {
        // The request yields the given text as the "instructions" parameter, and the response
        // writer collects the page into a string.
        HttpServletRequest request = mock(HttpServletRequest.class);
        HttpServletResponse response = mock(HttpServletResponse.class);
        StringWriter page = new StringWriter();
        when(request.getParameter("instructions")).thenReturn(instructions);
        when(response.getWriter()).thenReturn(new PrintWriter(page, true));

        servlet.doPost(request, response);
        return page.toString();
    }

    @Test
    public void postedInstructionsGetTheForecastPage() throws Exception
    {
        String page = post(new WFServlet(), Instructions.forecast("servlet='true'", "", Instructions.month("Harvester", 1, 4, "jungle")));

        assertTrue(page.contains("<font class='llabel'>Harvester</font>"));
        assertEquals(4, Instructions.rows(page));
    }

    @Test
    public void testiAnswersThatServletsAreRunning() throws Exception
    {
        // The literal "testi" as the instructions is answered with a running message instead of a
        // forecast.
        assertTrue(post(new WFServlet(), "testi").contains("Servlets are running!"));
    }

    @Test
    public void concurrentRequestsEachGetTheirOwnPage() throws Exception
    {
        //  one servlet serves both threads, as in the container
        WFServlet servlet = new WFServlet();
        String harvester = Instructions.forecast("servlet='true'", "", Instructions.month("Harvester", 1, 1, "jungle"));
        // For three seconds the other thread keeps posting "testi" while this thread posts
        // Harvester. Every Harvester page must still carry its own heading, so output from one
        // request must not reach the other's page.
        long end = System.currentTimeMillis() + 3000;
        ExecutorService other = Executors.newSingleThreadExecutor();
        Future<?> testi = other.submit(() ->
        {
            while (System.currentTimeMillis() < end) { post(servlet, "testi"); }
            return null;
        });
        try
        {
            while (System.currentTimeMillis() < end)
            {
                assertTrue(post(servlet, harvester).contains("<font class='llabel'>Harvester</font>"));
            }
            // get rethrows any failure from the other thread, and shutdownNow in finally stops it
            // even when an assertion fails here.
            testi.get();
        }
        finally
        {
            other.shutdownNow();
        }
    }
}
