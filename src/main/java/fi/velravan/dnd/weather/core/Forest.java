/*
 * Defines the Forest terrain by passing fixed numeric modifiers to Terrain.
 */
package fi.velravan.dnd.weather.core;

public class Forest extends Terrain {
	
	public Forest(){
		super(-5,-5,0,-5,"Forest");
	}
}
