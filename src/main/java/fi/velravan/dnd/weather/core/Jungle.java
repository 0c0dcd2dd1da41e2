/*
 * Jungle terrain, passing fixed values and the name "Jungle" to Terrain.
 */
package fi.velravan.dnd.weather.core;

/**
  *  Jungle terrain
  */
public class Jungle extends Terrain
{
   //  constructor
   public Jungle()
   {
     super(5,5,10,-10,"Jungle");
   }
}
