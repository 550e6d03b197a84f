package cn.evneto.kaka.locker.meiwen.wallpaper;

/**
 * One wallpaper file in LocalWallpapers.WALLPAPER_DIR: its path, its id (the file name without
 * extension), its last-modified time and whether it is the selected wallpaper.
 */
public class LocalWallpaper {

	private String path;
	private String name;
	private long lastModified;
	private boolean selected;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getLastModified() {
		return lastModified;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
