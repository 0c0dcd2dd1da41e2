/*
 * Passes Goodmonth's fixed figures and "High Summer" season to Month, and rolls fresh adjustments
 * and sky condition per call.
 */
package fi.velravan.dnd.weather.core;

public class Goodmonth extends Month {

	private Dicer dicer = new Dicer();
	
	public Goodmonth() {
		super(75,33,28,313,1137,"Goodmonth","High Summer");
	}
	
	@Override
	public int getDailyHighAdj() {
		return dicer.throwDice(4)+6;
	}

	@Override
	public int getDailyLowAdj() {
		return 0 - (dicer.throwDice(6)+6);
	}

	@Override
	public String getSkyCondition() {
		int i = dicer.throwDice(100);
		// A d100 of 1–25 gives Clear, 26–60 Partly Cloudy, 61–100 Cloudy.
		if(i<=25)
			return "Clear";
		else if (i<=60)
			return "Partly Cloudy";
		else 
			return "Cloudy";
	}

}
