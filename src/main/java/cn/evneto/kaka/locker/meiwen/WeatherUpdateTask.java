/*
 * Runnable that writes weather into the host's views. With data, it appends the temperature once
 * to temperatureText and shows the description; with null data, it shows a text chosen for the
 * current hour instead. Each text also goes to weatherView when that view exists.
 */
package cn.evneto.kaka.locker.meiwen;

import android.view.View;

import cn.evneto.kaka.locker.meiwen.weather.WeatherData;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;

import java.util.Calendar;

class WeatherUpdateTask implements Runnable {
    final LockScreenManager host;
    private final WeatherData weather;
    
    WeatherUpdateTask(LockScreenManager host, WeatherData data)
    {
        this.host = host;
        this.weather = data;
    }
    
    @Override
    public void run() {
        // Nothing happens, weatherView included, when weatherText is null.
        if(host.weatherText != null)
        {
            if(weather == null)
            {
                // HOUR_OF_DAY gives 0–23 in the device's default time zone, e.g. 14 at 2:30 pm.
                String timeOfDayText = AppInfo.getTextForHour(host.context, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                host.weatherText.setText(timeOfDayText);
                host.weatherText.setVisibility(View.VISIBLE);
                if(host.weatherView != null)
                {
                    host.weatherView.setWeatherString(timeOfDayText);
                }
            }else
            {
                int temp = weather.getTemperature();
                String description = weather.getDescription();
                // The ºC suffix check keeps a rerun from appending twice: "Mon" becomes "Mon
                // 21ºC", and a second run sees the suffix and skips.
                if(host.temperatureText != null && host.temperatureText.getText() != null && !host.temperatureText.getText().toString().endsWith("ºC"))
                {
                    host.temperatureText.append(" "+temp+"ºC");
                    if(host.weatherView != null)
                    {
                        host.weatherView.setTemperature(" "+temp+"ºC");
                    }
                }
                if(host.weatherText != null)
                {
                    host.weatherText.setVisibility(View.VISIBLE);
                    host.weatherText.setText(description);
                    if(host.weatherView != null)
                    {
                        host.weatherView.setWeatherString(description);
                    }
                }
            }
        }
    }
}
