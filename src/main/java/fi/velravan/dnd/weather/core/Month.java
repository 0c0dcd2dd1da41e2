/*
 * Holds one month's fixed figures and gives neutral defaults for the daily temperature swings and
 * sky condition, which the month subclasses replace with dice rolls. getDayOfMonth builds an HTML
 * label naming the week and weekday for a day number.
 */
package fi.velravan.dnd.weather.core;

public class Month
{
  private int baseTemp = 0;
  private int basePrec = 0;
  private int days = 0;
  /**
   * Sunrise and sunset are minutes after midnight, and LightTimeForecaster divides them by 60 to
   * get hours.
   */
  private int sunrise = 0;
  private int sunset = 0;
  /**
   * Scratch values that each getDayOfMonth call overwrites.
   */
  private int cacheInt = 0;
  private String cacheString = "";
  private String name = "";
  private String season = "";

  public Month(int baseTemp,int basePrec,int days,int sunrise,int sunset,String name,String season)
  {
    this.baseTemp = baseTemp;
    this.basePrec = basePrec;
    this.days = days;
    this.sunrise = sunrise;
    this.sunset = sunset;
    this.name = name;
    this.season = season;
  }
  public int getBaseTemperature()
  {
    return baseTemp;
  }
  public int getBasePrecipitation()
  {
    return basePrec;
  }
  public int getBaseSunrise()
  {
    return sunrise;
  }
  public int getBaseSunset()
  {
    return sunset;
  }
  public int getDays()
  {
    return days;
  }
  public String getMonthName()
  {
    return name;
  }
  public String getSeason()
  {
    return season;
  }
  public int getDailyHighAdj()
  {
    return 0;
  }
  public int getDailyLowAdj()
  {
    return 0;
  }
  public String getSkyCondition()
  {
    return "";
  }
  /**
   * The week comes from the day's range and the weekday from day%7. Day 10 is "2nd", and 10%7=3
   * gives Moonday. Day 7 leaves 0, which gives Freeday. Every day past 21 counts as the 4th week.
   */
  public String getDayOfMonth(int day)
  {
    if(day <= 7)
    {
      cacheString = "<font class='stext'>1st&nbsp;&nbsp;</font>";
    }
    else if(day <= 14)
    {
      cacheString = "<font class='stext'>2nd&nbsp;&nbsp;</font>";
    }
    else if(day <= 21)
    {
      cacheString = "<font class='stext'>3rd&nbsp;&nbsp;</font>";
    }
    else
    {
      cacheString = "<font class='stext'>4th&nbsp;&nbsp;</font>";
    }
    // A negative day gives a negative remainder in Java, so it falls through to Earthday.
    cacheInt = day%7;
    if(cacheInt == 0)
    {
      cacheString = cacheString+"Freeday<font class='stext'>&nbsp;&nbsp;(rest)</font>";
    }
    else if(cacheInt == 1)
    {
      cacheString = cacheString+"Starday<font class='stext'>&nbsp;&nbsp;(work)</font>";
    }
    else if(cacheInt == 2)
    {
      cacheString = cacheString+"Sunday<font class='stext'>&nbsp;&nbsp;(work)</font>";
    }
    else if(cacheInt == 3)
    {
      cacheString = cacheString+"Moonday<font class='stext'>&nbsp;&nbsp;(work)</font>";
    }
    else if(cacheInt == 4)
    {
      cacheString = cacheString+"Godsday<font class='stext'>&nbsp;&nbsp;(worship)</font>";
    }
    else if(cacheInt == 5)
    {
      cacheString = cacheString+"Waterday<font class='stext'>&nbsp;&nbsp;(work)</font>";
    }
    else
    {
      cacheString = cacheString+"Earthday<font class='stext'>&nbsp;&nbsp;(work)</font>";
    }
    return cacheString;
  }
}
