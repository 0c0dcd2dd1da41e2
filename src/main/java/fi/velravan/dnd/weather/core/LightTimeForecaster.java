/*
 * Turns a month's base sunrise or sunset, given in minutes after midnight, plus a latitude shift
 * into a clock string in 24-hour or "12h" form.
 */
package fi.velravan.dnd.weather.core;

public class LightTimeForecaster
{
  private int hours = 0;
  private int minutes = 0;

  public LightTimeForecaster()
  {
  }
  public String getSunrise(Month month,int latitude,String timeFormat)
  {
    return timeFormer(month.getBaseSunrise()+latitudeAdj(latitude),timeFormat);
  }
  public String getSunset(Month month,int latitude,String timeFormat)
  {
    return timeFormer(month.getBaseSunset()+latitudeAdj(latitude),timeFormat);
  }
  /**
   * Two minutes per degree away from 40: latitude 50 adds 20 minutes and latitude 30 subtracts 20.
   */
  private int latitudeAdj(int latitude)
  {
    return (latitude-40)*2;
  }
  /**
   * Splits the minutes into the shared hour and minute fields and pads minutes below 10 with a
   * zero, so 1005 gives "16:45", or "4:45 p.m" in 12h form.
   */
  private String timeFormer(int time,String timeFormat)
  {
    hours = time/60;
    minutes = time%60;

    if(timeFormat.equals("12h"))
    {
      if(hours > 12)
      {
        if(minutes < 10)
        {
          return ""+(hours-12)+":0"+minutes+" p.m";
        }
        else
        {
          return ""+(hours-12)+":"+minutes+" p.m";
        }
      }
      else
      {
        if(minutes < 10)
        {
          return ""+hours+":0"+minutes+" a.m";
        }
        else
        {
          return ""+hours+":"+minutes+" a.m";
        }
      }
    }
    else
    {
      if(minutes < 10)
      {
        return ""+hours+":0"+minutes;
      }
      else
      {
        return ""+hours+":"+minutes;
      }
    }
  }
}
