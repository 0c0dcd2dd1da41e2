package fi.velravan.dnd.weather.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

public class WFServletTest
{
    private String post(String instructions) throws Exception
    {
        HttpServletRequest request = mock(HttpServletRequest.class);
        HttpServletResponse response = mock(HttpServletResponse.class);
        StringWriter page = new StringWriter();
        when(request.getParameter("instructions")).thenReturn(instructions);
        when(response.getWriter()).thenReturn(new PrintWriter(page, true));

        new WFServlet().doPost(request, response);
        return page.toString();
    }

    @Test
    public void postedInstructionsGetTheForecastPage() throws Exception
    {
        String page = post(Instructions.forecast("servlet='true'", "", Instructions.month("Harvester", 1, 4, "jungle")));

        assertTrue(page.contains("<font class='llabel'>Harvester</font>"));
        assertEquals(4, Instructions.rows(page));
    }

    @Test
    public void testiAnswersThatServletsAreRunning() throws Exception
    {
        assertTrue(post("testi").contains("Servlets are running!"));
    }
}
