/*
 * Passes Harvester's fixed figures and "High Summer" season to Month, and rolls fresh adjustments
 * and sky condition per call.
 */
package fi.velravan.dnd.weather.core;

public class Harvester extends Month {

	private Dicer dicer = new Dicer();
	
	public Harvester() {
		super(68,33,28,342,1090,"Harvester","High Summer");
	}
	
	@Override
	public int getDailyHighAdj() {
		return dicer.throwDice(8)+6;
	}

	@Override
	public int getDailyLowAdj() {
		return 0 - (dicer.throwDice(8)+6);
	}

	@Override
	public String getSkyCondition() {
		int i=dicer.throwDice(100);
		// A d100 of 1–33 gives Clear, 34–54 Partly Cloudy, 55–100 Cloudy.
		if(i<=33)
			return "Clear";
		else if (i<=54)
			return "Partly Cloudy";
		else
			return "Cloudy";
	}

}
