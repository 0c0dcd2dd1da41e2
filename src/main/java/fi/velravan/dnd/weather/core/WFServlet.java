/*
 * Servlet answering GET and POST alike: it reads the instructions parameter, prepends an XML
 * declaration and DOCTYPE, and has WF parse it and write the result to the response.
 */
package fi.velravan.dnd.weather.core;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WFServlet extends HttpServlet { 
    
    //GET=POST
    public void doGet(HttpServletRequest request,HttpServletResponse response)
        throws ServletException,IOException {
        
        doPost(request,response);
        
    }
    
    //Here we have the work
    public void doPost(HttpServletRequest request,HttpServletResponse response)
        throws ServletException,IOException {
        
        response.setContentType("text/html");
        PrintWriter out=response.getWriter();
        
        String cache=request.getParameter("instructions");
        
        // The literal value testi skips parsing and returns a fixed HTML page.
        if ("testi".equals(cache)) {
            out.println("<html><head></head><body>Servlets are running! test 6</body></html>");
        }
        else {
            cache="<?xml version='1.0' encoding='UTF-8' ?><!DOCTYPE dnd SYSTEM 'http://forecaster.example/weatherforecaster/dnd.dtd'>"+cache;
            // WF prints either the handler's output or the exception message to out, so nothing
            // more is written here.
            new WF(cache,out);
        }

    }
}
