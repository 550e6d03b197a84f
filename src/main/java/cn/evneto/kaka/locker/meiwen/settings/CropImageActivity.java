package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.utils.BitmapSampler;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;

import java.io.InputStream;

/**
 * Crops the picked image (the intent's data) to the aspect ratio of the int extras "aspectX" and
 * "aspectY". The boolean extra "isWallpaperMode" tells CropConfirmClickListener whether the crop
 * becomes the wallpaper or AppInfo.croppedImage.
 */
public class CropImageActivity extends Activity {

	boolean isWallpaperMode;
	CropImageView cropImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pandora_crop_image);
		Intent intent = getIntent();
		isWallpaperMode = intent.getBooleanExtra("isWallpaperMode", false);
		cropImageView = (CropImageView) findViewById(R.id.pandora_crop_image);
		cropImageView.setAspectRatio(intent.getIntExtra("aspectX", 1), intent.getIntExtra("aspectY", 1));
		Bitmap bitmap = loadImage(intent.getData());
		if (bitmap == null) {
			// An image that cannot be read closes the screen as cancelled.
			Toast.makeText(this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		cropImageView.setImageBitmap(bitmap);
		findViewById(R.id.pandora_crop_cancle).setOnClickListener(new CropCancelClickListener(this));
		findViewById(R.id.pandora_crop_sure).setOnClickListener(new CropConfirmClickListener(this));
		findViewById(R.id.pandora_rotate_btn).setOnClickListener(new CropRotateClickListener(this));
	}

	/**
	 * The crop outside wallpaper mode, kept by CropConfirmClickListener as AppInfo.croppedImage.
	 */
	Bitmap saveCroppedImage() {
		return cropImageView.getCroppedImage();
	}

	/**
	 * Decodes the image at uri, sampled down to about the screen size. Null when it cannot be read.
	 */
	private Bitmap loadImage(Uri uri) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			options.inSampleSize = BitmapSampler.calculateInSampleSize(options,
					ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
			options.inJustDecodeBounds = false;
			in = getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (Exception e) {
			return null;
		}
	}
}
