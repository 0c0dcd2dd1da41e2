/*
 * Rolls the day's precipitation for a month and terrain, gated by the day's low and high
 * temperatures, and gives a duration for it. The weather and its carry-over chance stay in fields
 * between calls, so one instance should follow the days in order. Each call first rolls whether
 * the stored weather persists, otherwise forecasts anew. It then applies the terrain rules to
 * whatever results.
 */
package fi.velravan.dnd.weather.core;

public class PrecipitationForecaster
{
  private int cacheInt = 0;
  private int dice = 0;
  /**
   * Percent chance that the stored weather continues on the next call; it is set with each result
   * and zeroed whenever the result is cleared.
   */
  private int again = 0;
  private Dicer dicer;
  /**
   * Kept between calls so that a carried-over result is returned unchanged.
   */
  private String weather = null;

  public PrecipitationForecaster()
  {
    dicer = new Dicer();
  }
  public String getPrecipitation(Month month,Terrain terrain,int lowTemperature,int highTemperature)
  {
    // Chance of precipitation in percent; for example, a month base of 42 with a terrain
    // adjustment of 0 gives 42.
    cacheInt = month.getBasePrecipitation()+terrain.getPrecipitationAdj();

    dice = dicer.throwDice(100);
    // A roll of at most again skips the forecast and keeps the stored weather. After Light Rain,
    // again is 45, so a roll of 45 or less repeats it.
    if(again < dice)
    {
      weather = "-";
      again = 0;

      // here we have the weather forecasting
      dice = dicer.throwDice(100);

      // A roll above the chance leaves "-" with again at 0.
      if(dice <= cacheInt)
      {
        // This roll picks the band; for example, 50 lands in 46 to 60, Light Rain, which needs a
        // low of 25 or more.
        dice = dicer.throwDice(100);
        // Each band needs the day's high under its ceiling or its low over its floor as well; if
        // those fail, the result stays "-" even though precipitation was rolled.
        if(dice <= 2)
        {
          if(highTemperature <= 10)
          {
            weather = "Arctic Gale";
            again = 5;
          }
        }
        else if(dice <= 5)
        {
          if(highTemperature <= 20)
          {
            weather = "Blizzard";
            again = 10;
          }
        }
        else if(dice <= 10)
        {
          if(highTemperature <= 25)
          {
            weather = "Heavy Snow";
            again = 20;
          }
        }
        else if(dice <= 20)
        {
          if(highTemperature <= 35)
          {
            weather = "Light Snow";
            again = 25;
          }
        }
        else if(dice <= 25)
        {
          if(highTemperature <= 35)
          {
            weather = "Sleetstorm";
            again = 20;
          }
        }
        else if(dice <= 30)
        {
          if((lowTemperature >= 20)&&(highTemperature <= 60))
          {
            weather = "Heavy Fog";
            again = 25;
          }
        }
        else if(dice <= 38)
        {
          if((lowTemperature >= 30)&&(highTemperature <= 70))
          {
            weather = "Light Fog";
            again = 30;
          }
        }
        else if(dice <= 45)
        {
          if(lowTemperature >= 25)
          {
            weather = "Drizzle";
            again = 20;
          }
        }
        else if(dice <= 60)
        {
          if(lowTemperature >= 25)
          {
            weather = "Light Rain";
            again = 45;
          }
        }
        else if(dice <= 70)
        {
          if(lowTemperature >= 25)
          {
            weather = "Heavy Rain";
            again = 30;
          }
        }
        else if(dice <= 88)
        {
          if(lowTemperature >= 30)
          {
            weather = "Thunderstorm";
            again = 15;
          }
        }
        else
        {
          // Rolls above 88 give a Sea Gale only with a low of 55 or more, and the terrain check
          // below can still clear it.
          if(lowTemperature >= 55)
          {
            weather = "Sea Gale";
            again = 30;
          }
        }
      }
    }

    // The terrain rules run on every call, carried-over weather included, so a Sea Gale kept from
    // a sea day is cleared on other terrain.
    if((weather.equals("Sea Gale"))&&
        ((!terrain.getTerrainType().equals("Sea"))&&
          (!terrain.getTerrainType().equals("Seacoast"))))
    {
      weather = "-";
      again = 0;
    }

    if(terrain.getTerrainType().equals("Desert"))
    {
      if((weather.equals("Heavy Fog"))||
         (weather.equals("Light Fog"))||
         (weather.equals("Arctic Gale"))||
         (weather.equals("Blizzard")))
      {
        weather = "-";
        again = 0;
      }

      // Thunderstorm becomes Sandstorm with its own carry-over of 15, and a kept Sandstorm passes
      // these checks unchanged.
      if(weather.equals("Thunderstorm"))
      {
        weather = "Sandstorm";
        again = 15;
      }
    }
    return weather;
  }

  /**
   * Returns the hours as text. Each weather name has its own dice sum, and any other string,
   * including "-" and "Sea Gale", gets three throwDice(8) calls.
   */
  public String getDuration(String weather)
  {
    int length = 0;

    if(weather.equals("Arctic Gale"))
    {
      length = dicer.throwDice(8)+dicer.throwDice(8)+dicer.throwDice(8);
    }
    else if(weather.equals("Blizzard"))
    {
      length = dicer.throwDice(10)+dicer.throwDice(10)+dicer.throwDice(10);
    }
    else if(weather.equals("Heavy Snow"))
    {
      length = dicer.throwDice(8)+dicer.throwDice(8)+2;
    }
    else if(weather.equals("Light Snow"))
    {
      length = dicer.throwDice(8);
    }
    else if(weather.equals("Sleetstorm"))
    {
      length = dicer.throwDice(2);
    }
    else if(weather.equals("Heavy Fog"))
    {
      length = dicer.throwDice(12);
    }
    else if(weather.equals("Light Fog"))
    {
      length = dicer.throwDice(4)+dicer.throwDice(4);
    }
    else if(weather.equals("Drizzle"))
    {
      length = dicer.throwDice(10);
    }
    else if(weather.equals("Light Rain"))
    {
      length = dicer.throwDice(12);
    }
    else if(weather.equals("Heavy Rain"))
    {
      length = dicer.throwDice(12);
    }
    else if(weather.equals("Thunderstorm"))
    {
      length = dicer.throwDice(4);
    }
    else if(weather.equals("Sandstorm"))
    {
      length = dicer.throwDice(4);
    }
    else
    {
      length = dicer.throwDice(8)+dicer.throwDice(8)+dicer.throwDice(8);
    }

    return ""+length+" hours";
  }
}
