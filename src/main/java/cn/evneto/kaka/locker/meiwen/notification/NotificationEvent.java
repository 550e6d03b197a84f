package cn.evneto.kaka.locker.meiwen.notification;

/**
 * An event on a notification, handed to NotificationDao.saveEvent, which stores nothing of it.
 */
public class NotificationEvent {
}
