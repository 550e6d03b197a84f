package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * Stand-in for the GIF library's GifImageView: an ImageView that shows a GIF file decoded by the
 * platform's ImageDecoder (an AnimatedImageDrawable when the GIF has several frames).
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the GIF file, stopped; repeat makes it loop when played. Throws IOException when the
     * file cannot be read or decoded; the view is then left empty.
     */
    public void a(boolean repeat, File file) throws IOException {
        setImageDrawable(null);
        Drawable drawable;
        try {
            // The bytes are read first; Robolectric's legacy graphics decode a buffer, not a file.
            byte[] bytes = Files.readAllBytes(file.toPath());
            drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
        } catch (RuntimeException e) {
            // The platform may fail with an unchecked exception on data it cannot handle.
            throw new IOException("cannot decode " + file, e);
        }
        if (drawable instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) drawable).setRepeatCount(
                    repeat ? AnimatedImageDrawable.REPEAT_INFINITE : 0);
        }
        setImageDrawable(drawable);
    }

    /**
     * Plays the loaded GIF; nothing happens when none is loaded or it has one frame.
     */
    public void b() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    /**
     * Stops the loaded GIF on its current frame.
     */
    public void a() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }
}
