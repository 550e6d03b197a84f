/*
 * Per-thumbnail record linking a selection flag, the ImageView that shows the selection mark, and
 * the wallpaper id, which LocalWallpapers stores in the path field.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.widget.ImageView;

public final class WallpaperItem {

	private boolean selected;
	private ImageView imageView;
	private String path;
	
	public ImageView getImageView() {
		return imageView;
	}
	
	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getPath() {
		return path;
	}
	
	public boolean isSelected() {
		return selected;
	}
}
