/*
 * Holds a terrain's type name and four integer adjustments (day and night temperature,
 * precipitation, wind speed), all given through the constructor and read back by getters.
 */
package fi.velravan.dnd.weather.core;

public class Terrain
{
    private int dayTemperature=0,nightTemperature=0,precipitation=0,windSpeed=0;
    private String type="";
    
    public Terrain(int dayTemperatureVar,int nightTemperatureVar,int precipitationVar,int windSpeedVar,String typeVar)
    {
        dayTemperature=dayTemperatureVar;
        nightTemperature=nightTemperatureVar;
        precipitation=precipitationVar;
        windSpeed=windSpeedVar;
        type=typeVar;
    }
    
    public String getTerrainType() {
        return type;
    }
    
    public int getDayTemperatureAdj() {
        return dayTemperature;
    }
    
    public int getNightTemperatureAdj() {
        return nightTemperature;
    }
    
    public int getPrecipitationAdj() {
        return precipitation;
    }
    
    public int getWindSpeed() {
        return windSpeed;
    }
    
    /**
     * Type and precipitation have no setter, so only wind speed and the two temperature
     * adjustments can change after construction.
     */
    public void setWindSpeed(int windSpeedVar) {
        windSpeed=windSpeedVar;
    }
    
    public void setDayTemperatureAdj(int dayTemperatureVar) {
        dayTemperature=dayTemperatureVar;
    }
    
    public void setNightTemperatureAdj(int nightTemperatureVar) {
        nightTemperature=nightTemperatureVar;
    }
    
}
