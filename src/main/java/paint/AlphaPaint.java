package paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import v2.e_2;

/**
 * Android Paint class that clamps its alpha to 0..255 and ignores text locales
 */
public final class AlphaPaint extends Paint {

	public AlphaPaint() {
	}

	public AlphaPaint(int flags) {
		super(flags);
	}

	/**
	 * convenience method for creating a paint with custom PorterDuff mode
	 *
	 * @param mode the PorterDuff mode of this paint
	 */
	public AlphaPaint(PorterDuff.Mode mode) {
		setXfermode(new PorterDuffXfermode(mode));
	}

	/**
	 * convenience method for creating a paint with custom PorterDuff mode.
	 * Creates an ANTI_ALIAS_FLAG paint
	 *
	 * @param mode  the PorterDuff mode of this paint
	 * @param flags not used, the paint always gets ANTI_ALIAS_FLAG
	 */
	public AlphaPaint(PorterDuff.Mode mode, int flags) {
		super(Paint.ANTI_ALIAS_FLAG);
		setXfermode(new PorterDuffXfermode(mode));
	}

	// region override methods
	@Override
	public final void setAlpha(int a) {
		// The alpha is clamped to 0..255 on both paths, so an out-of-range value never reaches the
		// color or the platform setter.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			// below API 30 the clamped alpha is written into the top byte of the color
			int color = getColor();
			PointF point = e_2.a;
			// This keeps the RGB bits and replaces only the top byte. For example, a=300 on
			// 0x80112233 gives 0xFF112233, and a=-5 gives 0x00112233.
			setColor((color & 0xFFFFFF) | ((Math.max(0, Math.min(255, a)) & 0xFF) << 24));
		} else {
			PointF point = e_2.a;
			// From API 30 on, the platform setter gets the already clamped value.
			super.setAlpha(Math.max(0, Math.min(255, a)));
		}
	}

	// text locales are ignored
	@Override
	public final void setTextLocales(LocaleList locales) {
	}
	// endregion

}
