/*
 * Reports Celene's phase label for a month and day, giving a label on one listed day per month and
 * "-" on every other day.
 */
package fi.velravan.dnd.weather.core;

public class Celene extends Moon {

	public Celene() {
		super("Celene");
	}

	private String cache = "";
	private String output = "-";

	/**
	 * Month names are matched by exact, case-sensitive equals, and a null month throws; the months
	 * follow a repeating four-step pattern (day 19 "3/4", day 11 "New", day 4 "1/4", day 4
	 * "Half"), and unmatched names fall back to "-".
	 */
	@Override
	public String getPhase(Month m, int d) {
		cache = m.getMonthName();
		// Reset on each call so an earlier result never carries over.
		output = "-";
		if (cache.equals("Fireseek")) {
			if (d == 19)
				output = "3/4";
		} else if (cache.equals("Readying")) {
			if (d == 11)
				output = "New";
		} else if (cache.equals("Coldeven")) {
			if (d == 4)
				output = "1/4";
		} else if (cache.equals("Growfest")) {
			if (d == 4)
				output = "Half";
		} else if (cache.equals("Planting")) {
			if (d == 19)
				output = "3/4";
		} else if (cache.equals("Flocktime")) {
			if (d == 11)
				output = "New";
		} else if (cache.equals("Wealsun")) {
			if (d == 4)
				output = "1/4";
		} else if (cache.equals("Needfest")) {
			if (d == 4)
				output = "Half";
		} else if (cache.equals("Reaping")) {
			if (d == 19)
				output = "3/4";
		} else if (cache.equals("Goodmonth")) {
			if (d == 11)
				output = "New";
		} else if (cache.equals("Harvester")) {
			if (d == 4)
				output = "1/4";
		} else if (cache.equals("Richfest")) {
			if (d == 4)
				output = "Half";
		} else if (cache.equals("Patchwall")) {
			if (d == 19)
				output = "3/4";
		} else if (cache.equals("Ready´reat")) {
			if (d == 11)
				output = "New";
		} else if (cache.equals("Sunsebb")) {
			if (d == 4)
				output = "1/4";
		} else if (cache.equals("Brewfest")) {
			if (d == 4)
				output = "Half";
		} else
			output = "-";

		return output;
	}
}
