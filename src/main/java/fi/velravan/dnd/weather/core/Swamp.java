/*
 * Terrain named "Swamp" that passes 5 for its first three constructor figures and -5 for the last.
 */
package fi.velravan.dnd.weather.core;

public class Swamp extends Terrain
{
  public Swamp()
  {
    super(5,5,5,-5,"Swamp");
  }
}
