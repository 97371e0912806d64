/*
 * Wraps a non-null Drawable as a Glide resource that can also be initialized, and leaves the rest
 * of the resource contract to subclasses. get() returns a fresh copy when the drawable has a
 * constant state.
 */
package app.image.wrap;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper implements Resource, Initializable {

    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        // A null drawable is rejected here, so later methods can use the field without checking
        // it.
        com.bumptech.glide.util.Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    // hands out a fresh copy when the drawable supports it, otherwise the wrapped instance itself
    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        Drawable newDrawable = constantState == null ? drawable : constantState.newDrawable();
        return newDrawable;
    }
}
