package cn.evneto.kaka.locker.meiwen.weather;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.utils.HttpReader;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

import org.json.JSONObject;

/**
 * Reads {"temperature":23,"summary":"晴"} from the weather server in the background and hands the
 * result, or null on any failure, to the main thread.
 */
class WeatherRequestTask implements Runnable {

	private final WeatherListener listener;

	WeatherRequestTask(WeatherListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		WeatherData data = null;
		try {
			String url = AppSettings.getInstance(HDApplication.getAppContext()).getWeatherUrl() + "/weather";
			JSONObject json = new JSONObject(HttpReader.readString(url));
			data = new WeatherData();
			data.setTemperature(json.getInt("temperature"));
			data.setSummary(json.getString("summary"));
		} catch (Exception e) {
			data = null;
		}
		TaskRunner.post(new WeatherResultTask(listener, data));
	}
}
