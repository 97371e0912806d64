package app.image.wrap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

// mode 0 wraps an arbitrary drawable, any other mode an animated GifDrawable
public final class SwitchableDrawableWrapper extends DrawableWrapper {

    public final int mode;

    public SwitchableDrawableWrapper(Drawable drawable, int mode) {
        super(drawable);
        this.mode = mode;
    }

    @Override
    public final void initialize() {
        // Mode 1 casts without a type check. The default branch checks the type first and touches
        // only a bitmap or GifDrawable drawable.
        switch (this.mode) {
            case 1:
                ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        // Mode 0 releases nothing and leaves the wrapped drawable as it is.
        switch (this.mode) {
            case 0:
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Playback stops before recycle hands the frames and buffers back to their pools.
                gifDrawable.stop();
                gifDrawable.recycle();
                return;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.mode) {
            case 0:
                return this.drawable.getClass();
            default:
                // The reported class is always GifDrawable in this mode, whatever the runtime subclass.
                return GifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Estimate of 4 bytes per pixel: 100x50 gives 20,000. A zero side, or a single -1
                // side, makes the product zero or negative, and that is clamped to 1.
                return Math.max(1, intrinsicHeight * intrinsicWidth * 4);
            default:
                // The decoder's buffers plus the first frame's bytes; read it before recycle().
                return ((GifDrawable) this.drawable).getSize();
        }
    }
}
