/*
 * Autumn month of 28 days with base temperature 46 and precipitation 40, rolling its swings and
 * sky on each call.
 */
package fi.velravan.dnd.weather.core;

public class Readyreat extends Month
{
  private Dicer dicer = new Dicer();

  public Readyreat()
  {
    // The name keeps the acute accent, and Luna compares against exactly this string.
    super(46,40,28,406,1005,"Ready´reat","Autumn");
  }
  public int getDailyHighAdj()
  {
    return (dicer.throwDice(10)+6);
  }
  public int getDailyLowAdj()
  {
    return (0-(dicer.throwDice(10)+4));
  }
  public String getSkyCondition()
  {
    int cache = dicer.throwDice(100);
    if(cache <= 20)
    {
      return "Clear";
    }
    else if(cache <= 50)
    {
      return "Partly Cloudy";
    }
    return "Cloudy";
  }
}
