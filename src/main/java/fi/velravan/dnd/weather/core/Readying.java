/*
 * Spring month of 28 days with base temperature 34, rising at 6:55 (415) and setting at 17:36
 * (1056), with rolled daily values.
 */
package fi.velravan.dnd.weather.core;

public class Readying extends Month
{
  private Dicer dicer = new Dicer();

  public Readying()
  {
    super(34,40,28,415,1056,"Readying","Spring");
  }
  public int getDailyHighAdj()
  {
    return (dicer.throwDice(6)+4);
  }
  public int getDailyLowAdj()
  {
    return (0-(dicer.throwDice(10)+4));
  }
  public String getSkyCondition()
  {
    int cache = dicer.throwDice(100);
    // Clear up to 25, Partly Cloudy up to 50, otherwise Cloudy.
    if(cache <= 25)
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
