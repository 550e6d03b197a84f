package cn.evneto.kaka.locker.meiwen.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Cache keys for URLs.
 */
public class KeyUtils {

    private KeyUtils() {
    }

    /**
     * The MD5 of the URL as 32 lower-case hex digits, usable as a file name and disk cache key.
     */
    public static String toKey(String url) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                sb.append(String.format("%02x", bytes[i] & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(url.hashCode());
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(url.hashCode());
        }
    }
}
