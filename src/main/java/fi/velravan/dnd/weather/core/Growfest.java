/*
 * Passes Growfest's fixed figures and "Fest" season to Month, and rolls fresh adjustments and sky
 * condition per call.
 */
package fi.velravan.dnd.weather.core;

public class Growfest extends Month {

	private Dicer dicer = new Dicer();
	
	public Growfest() {
		super(47,43,7,360,1095,"Growfest","Fest");
	}
	
	@Override
	public int getDailyHighAdj() {
		return dicer.throwDice(8)+4;
	}

	@Override
	public int getDailyLowAdj() {
		return 0 - (dicer.throwDice(10)+4);
	}

	@Override
	public String getSkyCondition() {
		int i=dicer.throwDice(100);
		// A d100 of 1–22 gives Clear, 23–55 Partly Cloudy, 56–100 Cloudy.
		if(i<=22)
			return "Clear";
		else if (i <= 55)
			return "Partly Cloudy";
		else 
			return "Cloudy";
	}

}
