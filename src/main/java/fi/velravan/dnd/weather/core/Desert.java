/*
 * Defines the Desert terrain by passing fixed numeric modifiers to Terrain.
 */
package fi.velravan.dnd.weather.core;

public class Desert extends Terrain {

	public Desert(){
		super(10,-10,-30,5,"Desert");
	}
}
