/*
 * Terrain named "Plains" that passes zero for its first three constructor figures and 5 for the
 * last.
 */
package fi.velravan.dnd.weather.core;

public class Plains extends Terrain
{
  public Plains()
  {
    super(0,0,0,5,"Plains");
  }
}
