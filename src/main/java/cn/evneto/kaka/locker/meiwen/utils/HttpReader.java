package cn.evneto.kaka.locker.meiwen.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GETs to the app's servers: content, notifications, weather and online wallpapers.
 * Call them off the main thread.
 */
public final class HttpReader {

	private static final int TIMEOUT = 10000;

	private HttpReader() {
	}

	/**
	 * Returns the body of a GET as UTF-8 text. A status other than 200 throws IOException.
	 */
	public static String readString(String url) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		read(url, out);
		return out.toString("UTF-8");
	}

	/**
	 * Writes the body of a GET to the file at path.
	 */
	public static void saveToFile(String url, String path) throws IOException {
		File file = new File(path);
		OutputStream out = new FileOutputStream(file);
		try {
			read(url, out);
		} catch (IOException e) {
			// A half-written file is removed, so it is fetched again next time.
			out.close();
			file.delete();
			throw e;
		}
		out.close();
	}

	/**
	 * Writes the body of a GET to out. A status other than 200 throws IOException.
	 */
	public static void read(String url, OutputStream out) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
			}
			InputStream in = conn.getInputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
		} finally {
			conn.disconnect();
		}
	}
}
