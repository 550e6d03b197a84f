/*
 * Keeps Weibo login data in the "sina" SharedPreferences file: a uid, an access token, an expiry
 * value and the time passed in at save. saveToken writes all four keys in one commit. loadToken
 * rebuilds a b_2 from the first three, the getters read single keys, and clearToken removes every
 * key in the file.
 */
package cn.evneto.kaka.locker.meiwen.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.a.b_2;

public class WeiboTokenStore {
    private static final String PREFS_NAME = "sina";
    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_EXPIRES_IN = "expires_in";
    private static final String KEY_SSO_TIME = "userSSOTime";

    public static b_2 loadToken(Context context) {
        // A null context gives null instead of a token; when nothing was saved, the token's calls
        // receive empty strings and 0.
        if(context == null){
            return null;
        }
        b_2 token = new b_2();
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);

        token.b(preferences.getString(KEY_UID, ""));
        token.c(preferences.getString(KEY_ACCESS_TOKEN, ""));
        token.a(preferences.getLong(KEY_EXPIRES_IN, 0));

        return token;
    }

    public static void saveToken(Context context, b_2 token,long ssotime) {
        // A null context or token writes nothing. commit() writes synchronously, so the values are
        // stored before the method returns.
        if(context==null||token==null){
            return ;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_UID, token.c());
        editor.putString(KEY_ACCESS_TOKEN, token.d());
        editor.putLong(KEY_EXPIRES_IN, token.f());
        editor.putLong(KEY_SSO_TIME, ssotime);
        editor.commit();
    }

    public static String getAccessToken(Context context){
        // An unsaved token gives the empty string here, and getSsoTime gives 0 in the same case.
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        return preferences.getString(KEY_ACCESS_TOKEN,"");
    }

    public static long getSsoTime(Context context){
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        return preferences.getLong(KEY_SSO_TIME,0);
    }

    public static void clearToken(Context context){
        if(context==null){
            return ;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }
}
