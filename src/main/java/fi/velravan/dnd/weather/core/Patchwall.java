/*
 * Autumn month of 28 days with base temperature 57 and precipitation 36, rolling its daily swings
 * and sky on each call.
 */
package fi.velravan.dnd.weather.core;

public class Patchwall extends Month
{
  private Dicer dicer = new Dicer();

  public Patchwall()
  {
    super(57,36,28,372,1041,"Patchwall","Autumn");
  }
  public int getDailyHighAdj()
  {
    return (dicer.throwDice(10)+5);
  }
  public int getDailyLowAdj()
  {
    // Negated so the low falls below the base when TemperatureForecaster adds it.
    return (0-(dicer.throwDice(10)+5));
  }
  public String getSkyCondition()
  {
    int cache = dicer.throwDice(100);
    if(cache <= 35)
    {
      return "Clear";
    }
    else if(cache <= 60)
    {
      return "Partly Cloudy";
    }
    return "Cloudy";
  }
}
