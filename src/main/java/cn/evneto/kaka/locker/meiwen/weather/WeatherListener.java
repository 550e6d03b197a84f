package cn.evneto.kaka.locker.meiwen.weather;

/**
 * Answers a weather request on the main thread.
 */
public interface WeatherListener {

	public void onWeatherLoaded(WeatherData weather);

	public void onWeatherFailed();
}
