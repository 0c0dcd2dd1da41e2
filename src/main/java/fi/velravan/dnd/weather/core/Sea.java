/*
 * Terrain named "Sea", one of the two names PrecipitationForecaster lets keep a Sea Gale.
 */
package fi.velravan.dnd.weather.core;

public class Sea extends Terrain
{
  public Sea()
  {
    super(-15,-15,15,10,"Sea");
  }
}
