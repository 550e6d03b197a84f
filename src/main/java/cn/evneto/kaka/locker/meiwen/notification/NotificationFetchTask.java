package cn.evneto.kaka.locker.meiwen.notification;

/**
 * Runs in the background: fetches the server's notifications, then posts the active ones. When
 * the fetch fails, the ones already stored are still posted.
 */
class NotificationFetchTask implements Runnable {

    final NotificationController controller;

    NotificationFetchTask(NotificationController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        try {
            controller.fetch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        controller.postActive();
    }
}
