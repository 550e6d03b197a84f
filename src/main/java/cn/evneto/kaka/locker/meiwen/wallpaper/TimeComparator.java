/*
 * Orders LocalWallpaper records by last-modified time, oldest first.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import java.util.Comparator;

class TimeComparator implements Comparator {

	public int compareByTime(LocalWallpaper lw1,LocalWallpaper lw2) {
		// The sign of the long difference is returned rather than casting it to int, since a cast
		// could flip the sign for large gaps. For example, 5000 - 2000 = 3000 returns 1.
		long ret = lw1.getLastModified()-lw2.getLastModified();
		return ret > 0 ? 1 : (ret < 0 ? -1 : 0);
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// Any element that is not a LocalWallpaper causes a ClassCastException during sorting.
		return compareByTime((LocalWallpaper)lhs, (LocalWallpaper)rhs);
	}
	
}
