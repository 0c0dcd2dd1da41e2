/*
 * Builds daily high and low temperatures from the month base, the month's rolled swing, a terrain
 * shift and a latitude term. getWindEffect and usePrecipitationAdj each take a temperature and
 * return it lowered or unchanged.
 */
package fi.velravan.dnd.weather.core;

public class TemperatureForecaster
{
  private Dicer dicer = new Dicer();

  public TemperatureForecaster()
  {
  }
  public int getDailyHighTemperature(Month month,Terrain terrain,int latitude)
  {
    // getDailyHighAdj rolls anew in the shown month subclasses, so two calls can return different
    // highs.
    return (month.getBaseTemperature()+
           month.getDailyHighAdj()+
           terrain.getDayTemperatureAdj()+
           latitudeAdj(latitude));
  }
  public int getDailyLowTemperature(Month month,Terrain terrain,int latitude)
  {
    return (month.getBaseTemperature()+
           month.getDailyLowAdj()+
           terrain.getNightTemperatureAdj()+
           latitudeAdj(latitude));
  }
  /**
   * Rolls wind for the weather and returns the wind-chill temperature when the wind chills it.
   */
  public int getWindEffect(int temperature,Terrain terrain,String weather)
  {
    int wind = 0;

    // Wind is a dice sum chosen by weather name; unmatched names such as "-" leave it at 0, so
    // only the terrain wind counts.
    if(weather.equals("Arctic Gale"))
    {
      wind = dicer.throwDice(8)+dicer.throwDice(8)+dicer.throwDice(8)+
             dicer.throwDice(8)+dicer.throwDice(8)+dicer.throwDice(8)+
             40;
    }
    else if(weather.equals("Blizzard"))
    {
      wind = dicer.throwDice(8)+dicer.throwDice(8)+dicer.throwDice(8)+
             36;
    }
    else if(weather.equals("Heavy Snow"))
    {
      wind = dicer.throwDice(10)+dicer.throwDice(10)+dicer.throwDice(10);
    }
    else if(weather.equals("Light Snow"))
    {
      wind = dicer.throwDice(6)+dicer.throwDice(6)+dicer.throwDice(6)+
             dicer.throwDice(6);
    }
    else if(weather.equals("Sleetstorm"))
    {
      wind = dicer.throwDice(10)+dicer.throwDice(10)+dicer.throwDice(10);
    }
    else if(weather.equals("Heavy Fog"))
    {
      wind = dicer.throwDice(20);
    }
    else if(weather.equals("Light Fog"))
    {
      wind = dicer.throwDice(10);
    }
    else if(weather.equals("Drizzle"))
    {
      wind = dicer.throwDice(20);
    }
    else if(weather.equals("Light Rain"))
    {
      wind = dicer.throwDice(20);
    }
    else if(weather.equals("Heavy Rain"))
    {
      wind = dicer.throwDice(12)+dicer.throwDice(12)+10;
    }
    else if(weather.equals("Thunderstorm"))
    {
      wind = dicer.throwDice(10)+dicer.throwDice(10)+dicer.throwDice(10)+
             dicer.throwDice(10);
    }
    else if(weather.equals("Sandstorm"))
    {
      wind = dicer.throwDice(10)+dicer.throwDice(10)+dicer.throwDice(10)+
             dicer.throwDice(10);
    }
    else if(weather.equals("Sea Gale"))
    {
      wind = dicer.throwDice(10)+dicer.throwDice(10)+dicer.throwDice(10)+
             dicer.throwDice(10)+dicer.throwDice(10)+dicer.throwDice(10);
    }

    // Combined weather and terrain wind of at least 5 below 35 degrees chills the temperature.
    if(((wind+terrain.getWindSpeed()) >= 5)&&
       (temperature < 35))
    {
      // Wind-chill index with the wind raised to 0.16: a temperature of 20 with wind 15 gives
      // 48.17 - 55.14 + 13.19, which rounds to 6.
      double windPower = Math.pow(wind+terrain.getWindSpeed(),0.16);
      return (int)Math.round(35.74+0.6215*temperature-35.75*windPower+0.4275*temperature*windPower);
    }

    return temperature;
  }
  /**
   * Falls as latitude rises past 40, eased by a signed square: 50 gives -10+1 = -9, 30 gives 10-1
   * = 9, and 60 gives -20+4 = -16.
   */
  private int latitudeAdj(int latitude)
  {
    // The cast truncates only the squared term, so latitude 45 gives 0.25, truncated to 0, for -5
    // overall.
    return (40-latitude+(int)(((latitude-40)/10.0)*Math.abs(((latitude-40)/10.0))));
  }
  /**
   * Accepts sky conditions as well as precipitation names. Cloudy and Heavy Rain take off 10;
   * Partly Cloudy, Drizzle and Light Rain take off 5. Any other string returns the temperature as
   * given.
   */
  public int usePrecipitationAdj(int temperature,String weather)
  {
    if(weather.equals("Cloudy"))
    {
      return temperature-10;
    }
    else if(weather.equals("Partly Cloudy"))
    {
      return temperature-5;
    }
    else if(weather.equals("Drizzle"))
    {
      return temperature-5;
    }
    else if(weather.equals("Light Rain"))
    {
      return temperature-5;
    }
    else if(weather.equals("Heavy Rain"))
    {
      return temperature-10;
    }
    return temperature;
  }
}
