/*
 * Checks the forecast rules one piece at a time against fixed expectations: day names within a
 * month, sunrise and sunset times, the two moons' phases, which precipitation kinds each terrain
 * allows, and wind chill. Precipitation is random, so those tests draw many days and compare only
 * the set of distinct results.
 */
package fi.velravan.dnd.weather.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class ForecastRulesTest
{
    @Test
    public void dayOfMonthNamesWeekAndWeekday()
    {
        Month month = new Fireseek();

        // The results fit seven-day weeks. Day 1 is the 1st week's Starday and day 7 its Freeday.
        // Day 18 falls in the 3rd week, days 15 to 21, as its fourth weekday, which is Godsday.
        assertEquals("<font class='stext'>1st&nbsp;&nbsp;</font>Starday<font class='stext'>&nbsp;&nbsp;(work)</font>", month.getDayOfMonth(1));
        assertEquals("<font class='stext'>1st&nbsp;&nbsp;</font>Freeday<font class='stext'>&nbsp;&nbsp;(rest)</font>", month.getDayOfMonth(7));
        assertTrue(month.getDayOfMonth(8).startsWith("<font class='stext'>2nd&nbsp;&nbsp;</font>Starday"));
        assertTrue(month.getDayOfMonth(18).startsWith("<font class='stext'>3rd&nbsp;&nbsp;</font>Godsday"));
        assertTrue(month.getDayOfMonth(22).startsWith("<font class='stext'>4th&nbsp;&nbsp;</font>Starday"));
    }

    @Test
    public void sunTimesIn12And24HoursShiftWithLatitude()
    {
        LightTimeForecaster sun = new LightTimeForecaster();
        Month fireseek = new Fireseek();

        // At latitude 40 Fireseek's sunrise is 7:21; at 45 it comes ten minutes later. The 24h
        // form of 5:01 p.m is 17:01, and the 12h form ends in "a.m" or "p.m" with no final period.
        assertEquals("7:21 a.m", sun.getSunrise(fireseek, 40, "12h"));
        assertEquals("5:01 p.m", sun.getSunset(fireseek, 40, "12h"));
        assertEquals("17:01", sun.getSunset(fireseek, 40, "24h"));
        assertEquals("7:31 a.m", sun.getSunrise(fireseek, 45, "12h"));
    }

    @Test
    public void moonPhasesFollowTheMonth()
    {
        Luna luna = new Luna();
        Celene celene = new Celene();

        // A day without a named phase gives "-". The same day number gives different phases in
        // different months, for example day 4 gives 1/4 in Fireseek, Half in Wealsun and New in
        // Readyreat.
        assertEquals("1/4", luna.getPhase(new Fireseek(), 4));
        assertEquals("-", luna.getPhase(new Fireseek(), 5));
        assertEquals("Half", luna.getPhase(new Wealsun(), 4));
        assertEquals("New", luna.getPhase(new Readyreat(), 4));
        assertEquals("3/4", luna.getPhase(new Readyreat(), 25));
        assertEquals("New", celene.getPhase(new Readyreat(), 11));
        assertEquals("-", celene.getPhase(new Readyreat(), 4));
        assertEquals("3/4", celene.getPhase(new Fireseek(), 19));
    }

    //  weather met in a season of rolls where every kind but Sea Gale can fall
    private Set<String> weathers(Terrain terrain, int low, int high)
    {
        // Each draw uses a fresh Needfest with the same terrain and arguments. Five thousand draws
        // are meant to make even rare kinds show up, and the set keeps only which strings
        // appeared.
        PrecipitationForecaster forecaster = new PrecipitationForecaster();
        Set<String> met = new HashSet<String>();
        for (int day = 0; day < 5000; day++)
        {
            met.add(forecaster.getPrecipitation(new Needfest(), terrain, low, high));
        }
        return met;
    }

    @Test
    public void desertDropsFogAndColdStormsAndTurnsThunderIntoSand()
    {
        // Both terrains use the same arguments, so any kind missing from the desert set is a
        // terrain rule rather than a difference in rolls.
        Set<String> plains = weathers(new Plains(), 30, 5);
        Set<String> desert = weathers(new Desert(), 30, 5);

        assertTrue(plains.contains("Thunderstorm") && plains.contains("Heavy Fog") && plains.contains("Arctic Gale"));
        assertTrue(desert.contains("Sandstorm"));
        for (String dropped : new String[] { "Heavy Fog", "Light Fog", "Arctic Gale", "Blizzard", "Thunderstorm" })
        {
            assertFalse(desert.contains(dropped), dropped);
        }
    }

    @Test
    public void seaGaleStaysOnlyAtSea()
    {
        // With 60 in place of 30, Sea Gale can appear, but only for Sea and Seacoast.
        assertTrue(weathers(new Sea(), 60, 5).contains("Sea Gale"));
        assertTrue(weathers(new Seacoast(), 60, 5).contains("Sea Gale"));
        assertFalse(weathers(new Plains(), 60, 5).contains("Sea Gale"));
    }

    @Test
    public void windChillsColdTemperaturesOnly()
    {
        TemperatureForecaster temperature = new TemperatureForecaster();

        // Mountains take 14 degrees off 20 but leave 40 alone, and Hills leave 20 alone, so the
        // effect depends on both terrain and temperature.
        assertEquals(6, temperature.getWindEffect(20, new Mountains(), "-"));
        assertEquals(40, temperature.getWindEffect(40, new Mountains(), "-"));
        assertEquals(20, temperature.getWindEffect(20, new Hills(), "-"));
    }
}
