/*
 * Passes Fireseek's fixed figures and "Winter" season to Month, and rolls fresh adjustments and
 * sky condition per call.
 */
package fi.velravan.dnd.weather.core;

public class Fireseek extends Month {

	private Dicer dicer = new Dicer();
	
	public Fireseek() {
		super(32,46,28,441,1021,"Fireseek","Winter");
	}
	
	@Override
	public int getDailyHighAdj() {
		return dicer.throwDice(10);
	}

	@Override
	public int getDailyLowAdj() {
		// Negated d20, so the low adjustment runs from -1 to -20.
		return 0 - dicer.throwDice(20);
	}

	@Override
	public String getSkyCondition() {
		int i = dicer.throwDice(100);
		if(i<=23)
			return "Clear";
		else if(i <=50)
			return "Partly Cloudy";
		else
			return "Cloudy";
	}

}
