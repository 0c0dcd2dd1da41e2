/*
 * Low Summer month of 28 days whose sunset value of 1119 is 18:39; its daily swings and sky are
 * rolled per call.
 */
package fi.velravan.dnd.weather.core;

public class Planting extends Month
{
  private Dicer dicer = new Dicer();

  public Planting()
  {
    super(52,42,28,324,1119,"Planting","Low Summer");
  }
  public int getDailyHighAdj()
  {
    return (dicer.throwDice(10)+6);
  }
  public int getDailyLowAdj()
  {
    return (0-(dicer.throwDice(8)+4));
  }
  public String getSkyCondition()
  {
    int cache = dicer.throwDice(100);
    // Rolls up to 20 are Clear, 21 to 55 are Partly Cloudy, and anything above is Cloudy.
    if(cache <= 20)
    {
      return "Clear";
    }
    else if(cache <= 55)
    {
      return "Partly Cloudy";
    }
    return "Cloudy";
  }
}
