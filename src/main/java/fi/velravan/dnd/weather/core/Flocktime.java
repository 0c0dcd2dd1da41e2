/*
 * Passes Flocktime's fixed figures and "Low Summer" season to Month, and rolls fresh adjustments
 * and sky condition per call.
 */
package fi.velravan.dnd.weather.core;

public class Flocktime extends Month{

	private Dicer dicer = new Dicer();
	
	public Flocktime() {
		super(63,42,28,285,1150,"Flocktime","Low Summer");
	}
	
	@Override
	public int getDailyHighAdj() {
		return dicer.throwDice(10)+6;
	}

	@Override
	public int getDailyLowAdj() {
		return 0 - (dicer.throwDice(10)+6);
	}

	@Override
	public String getSkyCondition() {
		int i = dicer.throwDice(100);
		// A d100 of 1–20 gives Clear, 21–53 Partly Cloudy, 54–100 Cloudy.
		if(i<=20)
			return "Clear";
		else if (i <= 53)
			return "Partly Cloudy";
		else
			return "Cloudy";
	}

}
