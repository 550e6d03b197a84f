/*
 * Receives the result of the weather request made in refreshWeather. A failure applies null
 * weather. A success stores "temperature#summary" and the current time as the cache, and applies
 * the data.
 */
package cn.evneto.kaka.locker.meiwen;

import cn.evneto.kaka.locker.meiwen.weather.WeatherData;
import cn.evneto.kaka.locker.meiwen.weather.WeatherListener;

class WeatherCallback implements WeatherListener {

    final LockScreenManager owner;

    WeatherCallback(LockScreenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onWeatherFailed() {
        owner.applyWeather(null);
    }

    @Override
    public void onWeatherLoaded(WeatherData weather) {
        final int temp = weather.getTemperature();
        final String weatherString = weather.getSummary();
        // update local settings
        owner.settings.setWeatherCache(temp + "#" + weatherString);
        owner.applyWeather(weather);
        // The time is written after applying; refreshWeather treats a cache younger than one
        // minute as fresh.
        owner.settings.setWeatherTime(System.currentTimeMillis());
    }
}
