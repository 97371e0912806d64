package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Told about each bitmap a decode produces, together with the pool it came from. */
public interface DecodeListener {
    void onBitmap(Bitmap bitmap, BitmapPool bitmapPool);
}
