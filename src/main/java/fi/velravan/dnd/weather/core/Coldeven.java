/*
 * Passes Coldeven's fixed figures and "Spring" season to Month, and rolls fresh temperature
 * adjustments and sky condition per call.
 */
package fi.velravan.dnd.weather.core;

public class Coldeven extends Month {

	private Dicer dicer = new Dicer();
	
	public Coldeven() {
		super(42,42,28,372,1089,"Coldeven","Spring");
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
		int i = dicer.throwDice(100);
		// A d100 of 1–27 gives Clear, 28–54 Partly Cloudy, 55–100 Cloudy.
		if(i <= 27)
			return "Clear";
		else if(i <= 54)
			return "Partly Cloudy";
		else 
			return "Cloudy";
	}

}
