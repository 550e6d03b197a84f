package cn.evneto.kaka.locker.meiwen.notification;

import android.app.NotificationManager;
import android.content.Context;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.database.NotificationDao;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.utils.HttpReader;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 推送通知：从内容服务器取通知存入 NotificationDao，并把有效的通知发到系统通知栏。
 * create a instance: NotificationController.getInstance(context);
 */
public class NotificationController {

    /**
     * Created on first use by getInstance, which does no locking.
     */
    private static NotificationController instance = null;

    final Context context;
    private final NotificationManager notificationManager;

    private NotificationController(Context context) {
        // The singleton holds the application context, not an activity.
        this.context = context.getApplicationContext();
        notificationManager =
            (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationController getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationController(context);
        }
        return instance;
    }

    /**
     * Removes the expired notifications from the table, and takes the posted ones off the status
     * bar; start posts the active ones again.
     */
    public void reset() {
        NotificationDao.getInstance().deleteExpired();
        notificationManager.cancelAll();
    }

    /**
     * Fetches the server's notifications and posts the active ones, off the main thread.
     */
    public void start() {
        TaskRunner.execute(new NotificationFetchTask(this));
    }

    /**
     * GET serverUrl + "/notifications": {"notifications":[{...}]}, each item with the fields of
     * Notification but id (cloudId is the server's id). Saved into NotificationDao by cloudId.
     */
    void fetch() throws Exception {
        String body = HttpReader.readString(
            AppSettings.getInstance(context).getServerUrl() + "/notifications");
        JSONArray items = new JSONObject(body).getJSONArray("notifications");
        List notifications = new ArrayList();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Notification notification = new Notification();
            notification.setCloudId(item.getInt("cloudId"));
            notification.setTitle(item.optString("title"));
            notification.setContent(item.optString("content"));
            notification.setIcon(item.optString("icon"));
            notification.setType(item.optInt("type"));
            notification.setLevel(item.optInt("level"));
            notification.setTimes(item.optInt("times"));
            notification.setStartTime(item.optLong("startTime"));
            notification.setEndTime(item.optLong("endTime"));
            notification.setTargetApp(item.optString("targetApp"));
            notification.setTargetUrl(item.optString("targetUrl"));
            notification.setExtra(item.optString("extra"));
            notifications.add(notification);
        }
        NotificationDao.getInstance().saveAll(notifications);
    }

    /**
     * Posts each active notification of the table with its title and content, under its cloudId,
     * so posting again replaces it.
     */
    void postActive() {
        List notifications = NotificationDao.getInstance().getActiveNotifications();
        if (notifications == null) {
            return;
        }
        for (Iterator iterator = notifications.iterator(); iterator.hasNext();) {
            Notification notification = (Notification) iterator.next();
            android.app.Notification.Builder builder = new android.app.Notification.Builder(context);
            builder.setSmallIcon(R.drawable.notification_message)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setAutoCancel(true);
            notificationManager.notify(notification.getCloudId(), builder.build());
        }
    }
}
