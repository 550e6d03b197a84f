package cn.evneto.kaka.locker.meiwen.weather;

/**
 * One weather reading: the temperature in degrees Celsius and a short summary text.
 */
public class WeatherData {

	private int temperature;
	private String summary;

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * The text shown on the lock screen; the same text as the summary.
	 */
	public String getDescription() {
		return summary;
	}
}
