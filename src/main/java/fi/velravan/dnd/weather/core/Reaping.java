/*
 * High Summer month of 28 days with base temperature 77, rising at 4:45 (285) and setting at 19:29
 * (1169).
 */
package fi.velravan.dnd.weather.core;

public class Reaping extends Month
{
  private Dicer dicer = new Dicer();

  public Reaping()
  {
    super(77,33,28,285,1169,"Reaping","High Summer");
  }
  public int getDailyHighAdj()
  {
    return (dicer.throwDice(6)+4);
  }
  public int getDailyLowAdj()
  {
    return (0-(dicer.throwDice(6)+6));
  }
  public String getSkyCondition()
  {
    int cache = dicer.throwDice(100);
    // Clear up to 22, Partly Cloudy from 23 to 62, otherwise Cloudy.
    if(cache <= 22)
    {
      return "Clear";
    }
    else if(cache <= 62)
    {
      return "Partly Cloudy";
    }
    return "Cloudy";
  }
}
