/*
 * Seven-day Midsummer Fest month with base temperature 73, rising at 4:32 (272) and setting at
 * 19:30 (1170).
 */
package fi.velravan.dnd.weather.core;

public class Richfest extends Month
{
  private Dicer dicer = new Dicer();

  public Richfest()
  {
    super(73,34,7,272,1170,"Richfest","Midsummer Fest");
  }
  public int getDailyHighAdj()
  {
    return (dicer.throwDice(8)+4);
  }
  public int getDailyLowAdj()
  {
    return (0-(dicer.throwDice(10)+4));
  }
  public String getSkyCondition()
  {
    int cache = dicer.throwDice(100);
    // Clear up to 21, Partly Cloudy from 22 to 61, otherwise Cloudy.
    if(cache <= 21)
    {
      return "Clear";
    }
    else if(cache <= 61)
    {
      return "Partly Cloudy";
    }
    return "Cloudy";
  }
}
