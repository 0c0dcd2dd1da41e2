/*
 * Terrain that derives its wind and temperature shifts from elevation.
 */
package fi.velravan.dnd.weather.core;

public class Mountains extends Terrain
{
  private int elevation = 3000;

  public Mountains()
  {
    super(-24,-24,0,15,"Mountains");
  }
  public void setElevation(int elevation)
  {
    this.elevation = elevation;
    // Only whole thousands count: 3500 gives wind 15 and -24 degrees, the same figures the
    // constructor passes.
    super.setWindSpeed(((elevation/1000)*5));
    super.setDayTemperatureAdj(((elevation/1000)*-8));
    super.setNightTemperatureAdj(((elevation/1000)*-8));
  }
}
