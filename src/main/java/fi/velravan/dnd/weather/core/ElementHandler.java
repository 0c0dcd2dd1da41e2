package fi.velravan.dnd.weather.core;

import org.xml.sax.helpers.DefaultHandler;

/**
  * Base of the element handlers that JobInstructionsHandler registers
  * by element name; a handler that does not override startElement,
  * endElement or characters does nothing there.
  */
public class ElementHandler extends DefaultHandler
{
}
