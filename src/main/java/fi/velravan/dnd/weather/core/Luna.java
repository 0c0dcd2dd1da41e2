/*
 * Gives Luna's phase for a month and day by matching the month's name. Only days 4, 11, 18 and 25
 * carry a phase; every other day and any unknown name give "-". The twelve names in four groups of
 * three share one cycle of 1/4, Half, 3/4 and New. Each festival name gets a phase on day 4 only.
 */
package fi.velravan.dnd.weather.core;

public class Luna extends Moon
{
  private String cache = "";
  private String output = "-";

  public Luna()
  {
    super("Luna");
  }
  public String getPhase(Month month,int day)
  {
    cache = month.getMonthName();
    // Reset on every call because the field still holds the previous call's result.
    output = "-";
    if((cache.equals("Fireseek"))||(cache.equals("Readying"))||(cache.equals("Coldeven")))
    {
      if(day == 4)
      {
        output = "1/4";
      }
      if(day == 11)
      {
        output = "Half";
      }
      if(day == 18)
      {
        output = "3/4";
      }
      if(day == 25)
      {
        output = "New";
      }
    }
    else if(cache.equals("Growfest"))
    {
      if(day == 4)
      {
        output = "1/4";
      }
    }
    else if((cache.equals("Planting"))||(cache.equals("Flocktime"))||(cache.equals("Wealsun")))
    {
      // This group starts one step later than the first: Half on day 4, wrapping round to 1/4 on
      // day 25.
      if(day == 4)
      {
        output = "Half";
      }
      if(day == 11)
      {
        output = "3/4";
      }
      if(day == 18)
      {
        output = "New";
      }
      if(day == 25)
      {
        output = "1/4";
      }
    }
    else if(cache.equals("Needfest"))
    {
      if(day == 4)
      {
        output = "New";
      }
    }
    else if((cache.equals("Reaping"))||(cache.equals("Goodmonth"))||(cache.equals("Harvester")))
    {
      if(day == 4)
      {
        output = "3/4";
      }
      if(day == 11)
      {
        output = "New";
      }
      if(day == 18)
      {
        output = "1/4";
      }
      if(day == 25)
      {
        output = "Half";
      }
    }
    else if(cache.equals("Richfest"))
    {
      if(day == 4)
      {
        output = "Half";
      }
    }
    else if((cache.equals("Patchwall"))||(cache.equals("Ready´reat"))||(cache.equals("Sunsebb")))
    {
      // The accented name must match the name Readyreat passes to Month character for character,
      // or that month falls to "-".
      if(day == 4)
      {
        output = "New";
      }
      if(day == 11)
      {
        output = "1/4";
      }
      if(day == 18)
      {
        output = "Half";
      }
      if(day == 25)
      {
        output = "3/4";
      }
    }
    else if(cache.equals("Brewfest"))
    {
      if(day == 4)
      {
        output = "3/4";
      }
    }
    else
    {
      output = "-";
    }
    return output;
  }
}
