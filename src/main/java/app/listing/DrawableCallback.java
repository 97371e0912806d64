/*
 * Image load listener whose kind selects a branch. Each branch casts the loaded object to
 * Drawable, which throws ClassCastException for any other type. A failed load returns without
 * action.
 */
package app.listing;

import app.data.ApiConfig;
import app.image.ImageLoadListener;

import android.graphics.drawable.Drawable;

public final class DrawableCallback implements ImageLoadListener {
    public final int kind;

    public DrawableCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                return;
            default:
                Drawable drawable2 = (Drawable) obj;
                return;
        }
    }

    @Override
    public final void onFailed(ApiConfig config) {
    }
}
