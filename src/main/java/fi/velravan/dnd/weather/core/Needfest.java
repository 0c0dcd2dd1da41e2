/*
 * Seven-day Midwinter Fest month whose daily swings and sky condition are rolled anew on each
 * call.
 */
package fi.velravan.dnd.weather.core;

public class Needfest extends Month
{
  private Dicer dicer = new Dicer();

  public Needfest()
  {
    super(32,44,7,440,1005,"Needfest","Midwinter Fest");
  }
  public int getDailyHighAdj()
  {
    return dicer.throwDice(8);
  }
  public int getDailyLowAdj()
  {
    return (0-dicer.throwDice(20));
  }
  public String getSkyCondition()
  {
    int cache = dicer.throwDice(100);
    // A roll up to 24 is Clear, 25 to 50 is Partly Cloudy, and anything higher is Cloudy.
    if(cache <= 24)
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
