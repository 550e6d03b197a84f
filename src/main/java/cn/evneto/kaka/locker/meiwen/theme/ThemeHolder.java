/*
 * Mutable holder for the wallpaper Drawable that ThemeManager produces; the drawable stays null
 * until it is set.
 */
package cn.evneto.kaka.locker.meiwen.theme;

import android.graphics.drawable.Drawable;

public final class ThemeHolder {
	
	private Drawable drawable;

	public Drawable getDrawable() {
		return drawable;
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}
}
