package cn.evneto.kaka.locker.meiwen.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.evneto.kaka.locker.meiwen.R;

/**
 * Shows the image to crop with a crop frame of the wanted aspect ratio, as large as fits and
 * centred on the image. The area outside the frame is dimmed.
 */
public class CropImageView extends ImageView {

	private Bitmap bitmap;
	private int aspectX = 1;
	private int aspectY = 1;
	private final Paint dimPaint = new Paint();
	private final Paint framePaint = new Paint();

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
		dimPaint.setColor(getResources().getColor(R.color.photo_crop_dim_color));
		framePaint.setColor(getResources().getColor(R.color.photo_crop_highlight_color));
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(getResources().getDimension(R.dimen.photo_crop_stroke_width));
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		bitmap = bm;
		super.setImageBitmap(bm);
	}

	/**
	 * Sets the frame's ratio of width to height, e.g. 56 by 100 for a portrait screen.
	 */
	public void setAspectRatio(int aspectX, int aspectY) {
		this.aspectX = aspectX;
		this.aspectY = aspectY;
		invalidate();
	}

	/**
	 * Turns the image by the given degrees clockwise; the frame is fitted to the turned image.
	 */
	public void rotateImage(int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
	}

	/**
	 * The part of the image inside the crop frame.
	 */
	public Bitmap getCroppedImage() {
		Rect r = getCropRect();
		return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
	}

	/**
	 * The frame in image pixels: the largest aspectX:aspectY rectangle inside the image, centred.
	 * Example: a 1000x1000 image with 56:100 gives 560x1000 at x 220.
	 */
	private Rect getCropRect() {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int cw = w;
		int ch = w * aspectY / aspectX;
		if (ch > h) {
			ch = h;
			cw = h * aspectX / aspectY;
		}
		int left = (w - cw) / 2;
		int top = (h - ch) / 2;
		return new Rect(left, top, left + cw, top + ch);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap == null) {
			return;
		}
		// The frame is mapped from image pixels to the view by the image's own matrix.
		RectF frame = new RectF(getCropRect());
		getImageMatrix().mapRect(frame);
		frame.offset(getPaddingLeft(), getPaddingTop());
		canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
		canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
		canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
		canvas.drawRect(frame, framePaint);
	}
}
