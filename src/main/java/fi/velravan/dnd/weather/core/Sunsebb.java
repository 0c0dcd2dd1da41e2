/*
 * Winter month of 28 days with base temperature 33 and precipitation 43; its swings and sky are
 * rolled on each call.
 */
package fi.velravan.dnd.weather.core;

public class Sunsebb extends Month
{
  private Dicer dicer = new Dicer();

  public Sunsebb()
  {
    super(33,43,28,439,996,"Sunsebb","Winter");
  }
  public int getDailyHighAdj()
  {
    return (dicer.throwDice(8)+5);
  }
  public int getDailyLowAdj()
  {
    // Negated so the low sits below the base when it is added.
    return (0-dicer.throwDice(20));
  }
  public String getSkyCondition()
  {
    int cache = dicer.throwDice(100);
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
