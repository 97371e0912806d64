package app.image.wrap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import b6.d_2;

import com.bumptech.glide.o_2;

import j6.e_2;
import j6.h_2;

// mode 0 wraps an arbitrary drawable, any other mode an animated j6.c_2
public final class SwitchableDrawableWrapper extends DrawableWrapper {

    public final int mode;

    public SwitchableDrawableWrapper(Drawable drawable, int mode) {
        super(drawable);
        this.mode = mode;
    }

    @Override
    public final void a() {
        // Mode 1 casts without a type check. The default branch checks the type first and touches
        // only a bitmap or j6.c_2 drawable.
        switch (this.mode) {
            case 1:
                h_2 gifFrameLoader = ((j6.c_2) this.drawable).b.a;
                gifFrameLoader.l.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof j6.c_2) {
                    ((j6.c_2) drawable).b.a.l.prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final void b() {
        // Mode 0 releases nothing and leaves the wrapped drawable as it is.
        switch (this.mode) {
            case 0:
                return;
            default:
                j6.c_2 gifDrawable = (j6.c_2) this.drawable;
                // Playback stops and f is set before any frame or buffer below is handed back.
                gifDrawable.stop();
                gifDrawable.f = true;
                h_2 gifFrameLoader = gifDrawable.b.a;
                gifFrameLoader.c.clear();
                Bitmap bitmap = gifFrameLoader.l;
                if (bitmap != null) {
                    // The current frame returns to pool e and the field is nulled, so a repeat
                    // call won't return it twice.
                    gifFrameLoader.e.b(bitmap);
                    gifFrameLoader.l = null;
                }
                gifFrameLoader.f = false;
                e_2 imageTarget = gifFrameLoader.i;
                o_2 manager = gifFrameLoader.d;
                if (imageTarget != null) {
                    // Each of the targets i, k and m is passed to manager.k once and then nulled.
                    manager.k(imageTarget);
                    gifFrameLoader.i = null;
                }
                e_2 imageTarget2 = gifFrameLoader.k;
                if (imageTarget2 != null) {
                    manager.k(imageTarget2);
                    gifFrameLoader.k = null;
                }
                e_2 imageTarget3 = gifFrameLoader.m;
                if (imageTarget3 != null) {
                    manager.k(imageTarget3);
                    gifFrameLoader.m = null;
                }
                w5.e_2 gifDecoder = (w5.e_2) gifFrameLoader.a;
                // Buffers i, j and e go back to the array pool only when one is configured.
                gifDecoder.l = null;
                byte[] blockBuffer = gifDecoder.i;
                if (blockBuffer != null) {
                    b6.h_2 arrayPool = (b6.h_2) gifDecoder.c.d;
                    if (arrayPool != null) {
                        arrayPool.h(blockBuffer);
                    }
                }
                int[] pixels = gifDecoder.j;
                if (pixels != null) {
                    b6.h_2 arrayPool2 = (b6.h_2) gifDecoder.c.d;
                    if (arrayPool2 != null) {
                        arrayPool2.h(pixels);
                    }
                }
                Bitmap bitmap2 = gifDecoder.m;
                // Bitmap m returns to the bitmap pool when present and is nulled on every path.
                if (bitmap2 != null) {
                    ((d_2) gifDecoder.c.c).b(bitmap2);
                }
                gifDecoder.m = null;
                gifDecoder.d = null;
                gifDecoder.s = null;
                byte[] mainBuffer = gifDecoder.e;
                if (mainBuffer != null) {
                    b6.h_2 arrayPool3 = (b6.h_2) gifDecoder.c.d;
                    if (arrayPool3 != null) {
                        arrayPool3.h(mainBuffer);
                    }
                }
                gifFrameLoader.j = true;
                return;
        }
    }

    @Override
    public final Class c() {
        switch (this.mode) {
            case 0:
                return this.drawable.getClass();
            default:
                // The reported class is always j6.c_2 in this mode, whatever the runtime subclass.
                return j6.c_2.class;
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
                h_2 gifFrameLoader = ((j6.c_2) this.drawable).b.a;
                w5.e_2 gifDecoder = (w5.e_2) gifFrameLoader.a;
                // Sums the pixel array at 4 bytes per int, the data buffer limit, the block buffer
                // length and n. This needs j, d and i non-null, so it must run before b() nulls d.
                return (gifDecoder.j.length * 4) + gifDecoder.d.limit() + gifDecoder.i.length + gifFrameLoader.n;
        }
    }
}
