/*
 * Terrain named "Seacoast", the other name that PrecipitationForecaster lets keep a Sea Gale.
 */
package fi.velravan.dnd.weather.core;

public class Seacoast extends Terrain
{
  public Seacoast()
  {
    super(0,0,5,5,"Seacoast");
  }
}
