package app.image.wrap;

import a6.b0;
import a6.e0_2;

import android.graphics.drawable.Drawable;

/**
 * Base for resources wrapping one Drawable. The wrapped drawable is fixed at construction.
 */
public abstract class DrawableWrapper implements e0_2, b0 {

    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        ha.a_2.g(drawable);
        this.drawable = drawable;
    }

    // hands out a fresh copy when the drawable supports it, otherwise the wrapped instance itself
    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state, every caller shares one instance, so bounds or alpha changes
        // made by one reach all.
        Drawable newDrawable = constantState == null ? drawable : constantState.newDrawable();
        return newDrawable;
    }
}
