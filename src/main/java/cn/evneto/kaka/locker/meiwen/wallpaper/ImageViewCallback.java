/*
 * Shows each delivered bitmap in the one ImageView it was built for and ignores the path;
 * LocalWallpapers creates one per thumbnail.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageViewCallback implements BitmapCallback {

	private final ImageView imageView;
	final LocalWallpapers owner;

	ImageViewCallback(LocalWallpapers owner, ImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public void onBitmapReady(Bitmap bitmap, String path) {
		// This touches a view, so it relies on being delivered on the main thread.
		imageView.setImageBitmap(bitmap);
	}
}
