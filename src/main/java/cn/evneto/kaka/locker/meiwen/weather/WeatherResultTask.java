package cn.evneto.kaka.locker.meiwen.weather;

/**
 * Runs on the main thread: a null reading is the listener's failure path.
 */
class WeatherResultTask implements Runnable {

	private final WeatherListener listener;
	private final WeatherData data;

	WeatherResultTask(WeatherListener listener, WeatherData data) {
		this.listener = listener;
		this.data = data;
	}

	@Override
	public void run() {
		if (data == null) {
			listener.onWeatherFailed();
		} else {
			listener.onWeatherLoaded(data);
		}
	}
}
