package cn.evneto.kaka.locker.meiwen.wallpaper;

import java.util.List;

/**
 * Runs on the main thread and adds the downloaded online wallpapers to the list they were asked
 * for.
 */
class OnlineWallpapersReadyTask implements Runnable {

	final OnlineWallpapersTask task;
	private final List wallpapers;

	OnlineWallpapersReadyTask(OnlineWallpapersTask task, List wallpapers) {
		this.task = task;
		this.wallpapers = wallpapers;
	}

	@Override
	public void run() {
		task.deliver(wallpapers);
	}
}
