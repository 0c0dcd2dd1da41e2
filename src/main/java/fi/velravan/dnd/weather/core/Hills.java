/*
 * Defines the Hills terrain, passing zero for all four numeric modifiers.
 */
package fi.velravan.dnd.weather.core;

public class Hills extends Terrain {

	public Hills(){
		super(0,0,0,0,"Hills");
	}
	
}
