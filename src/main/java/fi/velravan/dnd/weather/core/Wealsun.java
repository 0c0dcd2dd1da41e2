package fi.velravan.dnd.weather.core;

/**
 * A class for Wealsun. Defines
 * static numbers for climate and returns random
 * temperature and sky condition.
 */
public class Wealsun extends Month {

    private Dicer dicer = new Dicer();

    //The constructor which gives this class' seasons
    //parameters to the base class Month.
    public Wealsun() {
        super(71, 36, 28, 272, 1172, "Wealsun", "Low Summer");     
    }
    
    public int getDailyHighAdj() {
        return dicer.throwDice(8)+8;
    }
    
    public int getDailyLowAdj() {
        // Same roll shape as the daily high, but with the sign flipped.
        return 0-(dicer.throwDice(6)+6);
    }
    
    public String getSkyCondition() {
        int roll=dicer.throwDice(100);
        
        // With throwDice(100): up to 20 is Clear, 21 to 60 is Partly Cloudy, anything higher is
        // Cloudy.
        if (roll<=20) {
            return "Clear";
        }
        else if (roll<=60) {
            return "Partly Cloudy";
        }
        else {
            return "Cloudy";
        }
    }
}
