package cn.evneto.kaka.locker.meiwen.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs work on a shared background pool or on the main thread. Work that answers a UI callback is
 * handed back to the main thread with post or runOnMainThread.
 */
public class TaskRunner {

    private static ExecutorService executor;
    private static Handler mainHandler;

    private TaskRunner() {
    }

    private static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(new DaemonThreadFactory());
        }
        return executor;
    }

    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs the task on the background pool. */
    public static void execute(Runnable task) {
        getExecutor().execute(task);
    }

    /**
     * Runs the task on the main thread after delayMillis milliseconds, so it runs after the
     * callback that asked for it has returned.
     */
    public static void execute(Runnable task, int delayMillis) {
        runDelayed(task, delayMillis);
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        getMainHandler().post(task);
    }

    /** Runs the task on the main thread after delayMillis milliseconds. */
    public static void runDelayed(Runnable task, long delayMillis) {
        getMainHandler().postDelayed(task, delayMillis);
    }

    /** Runs the task on the background pool. */
    public static void runInBackground(Runnable task) {
        execute(task);
    }

    /** Runs the task on the main thread. */
    public static void runOnMainThread(Runnable task) {
        post(task);
    }
}

/**
 * Makes the pool's threads daemon threads, so they never keep the process alive.
 */
class DaemonThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "TaskRunner");
        thread.setDaemon(true);
        return thread;
    }
}
