/*
 * Passes the sky condition through from the month, so a base Month yields "" and the subclasses
 * roll their own.
 */
package fi.velravan.dnd.weather.core;

public class SkyConditionsForecaster
{
  public SkyConditionsForecaster()
  {
  }
  public String getSkyConditions(Month month)
  {
    return month.getSkyCondition();
  }
}
