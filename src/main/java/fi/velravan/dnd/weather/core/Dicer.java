package fi.velravan.dnd.weather.core;

import java.util.Random;

/**	
 * 	Dicer is dice-rolling service for package.
 *	Dice is randomized number based on Random-object.
 */
public class Dicer {

	//Variables
	private Random generator = new Random();

	//Constructor
	public Dicer(){
	}

	//Methods
	public int throwDice(int sides)
	{
		int i;
		// Rejects zero and negatives so the remainder below is never negative.
		do{
			i=generator.nextInt();
		}
		while(i <= 0);
		// Maps a positive int onto 1..sides, e.g. 205 % 100 + 1 = 6; sides of zero or less throws or
		// gives wrong ranges.
		i=(i%sides)+1;
		return i;
	}
	
}
