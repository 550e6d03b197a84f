package cn.evneto.kaka.locker.meiwen.weather;

import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

/**
 * Asks the weather server for the current weather. The request runs off the main thread and the
 * listener is answered on the main thread.
 */
public class WeatherManager {

	private static WeatherManager instance;

	public static WeatherManager getInstance() {
		if (instance == null) {
			instance = new WeatherManager();
		}
		return instance;
	}

	/**
	 * Starts one request to AppSettings' weather URL + "/weather".
	 */
	public void requestWeather(WeatherListener listener) {
		TaskRunner.execute(new WeatherRequestTask(listener));
	}
}
