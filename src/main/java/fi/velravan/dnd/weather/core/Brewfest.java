/*
 * Passes Brewfest's fixed figures and "Fest" season to Month, and rolls fresh temperature
 * adjustments and sky condition on each call.
 */
package fi.velravan.dnd.weather.core;

public class Brewfest extends Month {

	private Dicer dicer = new Dicer();
	
	public Brewfest() {
		super(60,34,7,350,1079,"Brewfest","Fest");
	}
	
	@Override
	public int getDailyHighAdj() {
		return dicer.throwDice(8)+6;
	}

	@Override
	public int getDailyLowAdj() {
		return 0 - (dicer.throwDice(10)+4); 
	}

	@Override
	public String getSkyCondition() {
		// A d100 of 1–34 gives Clear, 35–57 Partly Cloudy, 58–100 Cloudy.
		int i=dicer.throwDice(100);
		if(i <= 34)
			return "Clear";
		else if ( i <= 57)
			return "Partly Cloudy";
		else
			return "Cloudy";
	}

}
