/*
 * A named moon whose base getPhase returns an empty string; Luna overrides it with a phase table.
 */
package fi.velravan.dnd.weather.core;

public class Moon
{
  private String name = "";

  public Moon(String name)
  {
    this.name = name;
  }
  public String getMoonName()
  {
    return name;
  }
  public String getPhase(Month month,int day)
  {
    return "";
  }
}
