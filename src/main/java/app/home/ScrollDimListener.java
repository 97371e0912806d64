/*
 * Fades in an app bar's background as content scrolls: each scroll event reads the
 * black_transparent color, scales its alpha by min(scrollY, 255) / 255 and writes the result to
 * one fragment's app bar. The type code picks the fragment class and the view field, and the
 * fifteen branches (0 to 13 and default) share the same arithmetic, differing only in those two.
 * The fragment given to the constructor must be of the class its type's branch casts to, or the
 * first scroll throws ClassCastException.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.cimacloud.R;

import androidx.core.content.ContextCompat;
import theme.ThemeHolder;

public final class ScrollDimListener implements View.OnScrollChangeListener {
    // Selects which fragment's app bar is dimmed on scroll.
    public final int type;
    /**
     * Held as the base Fragment type; each branch downcasts it to the concrete class its type
     * needs.
     */
    public final Fragment fragment;

    /**
     * The parameter named fragmentManager is the fragment whose app bar is dimmed; type comes
     * first in this constructor, unlike the other listeners here.
     */
    public ScrollDimListener(int type, Fragment fragmentManager) { this .type = type;
        this .fragment = fragmentManager;
    }

    /**
     * Only scrollY is used; the horizontal offset, the old positions and the view v passed in are
     * ignored, so the result depends on scrollY and type alone.
     */
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every case returns after a single setBackgroundColor call, so none falls through; any
        // type above 13 or below 0 reaches the default ServerListFragment branch.
        switch(type) {
            case 0: {
                Object view = this .fragment;
                HomeFragment homeFragment = (HomeFragment) view;
                // The color is looked up again through the fragment's context on every scroll
                // event rather than cached.
                Context context = homeFragment.getContext();
                Object themeHolder = ThemeHolder.palette;
                int i = R.color.black_transparent;
                int intColor = ContextCompat.getColor(context, i);
                int i2 = 255;
                // Only the top is clamped: a scroll of 300 pixels is treated as 255, giving the
                // full ratio of 1, so the bar stops darkening past that point.
                int scrollAlpha = Math.min(i2, scrollY);
                // The ratio is computed in float, then widened to double; scrollY 51 gives 51 /
                // 255 = 0.2.
                double min = (double) ((float) scrollAlpha / 255.0f);
                int red = Color.red(intColor);
                int green = Color.green(intColor);
                int blue = Color.blue(intColor);
                // Only alpha is scaled; red, green and blue are kept. With a color alpha of 200
                // and scrollY 51, alpha becomes (int)(200 * 0.2) = 40; the cast truncates, so
                // scrollY 1 gives (int)(200 / 255) = 0 and the bar stays clear.
                int alpha = (int) (Color.alpha(intColor) * min);
                int argb = Color.argb(alpha, red, green, blue);
                // Type 0 writes to this package's HomeFragment through its appBar field.
                homeFragment.appBar.setBackgroundColor(argb);
                return;
            }
            // Type 1 repeats the computation for app.ui.HomeFragment, again on its appBar field.
            case 1: {
                Object view1 = this .fragment;
                app.ui.HomeFragment homeFragment2 = (app.ui.HomeFragment) view1;
                Context context2 = homeFragment2.getContext();
                Object themeHolder2 = ThemeHolder.palette;
                int i3 = R.color.black_transparent;
                int intColor2 = ContextCompat.getColor(context2, i3);
                int scrollAlpha2 = Math.min(255, scrollY);
                double min2 = (double) ((float) scrollAlpha2 / 255.0f);
                int red2 = Color.red(intColor2);
                int green2 = Color.green(intColor2);
                int blue2 = Color.blue(intColor2);
                int alphaStack2 = (int) (Color.alpha(intColor2) * min2);
                int argb = Color.argb(alphaStack2, red2, green2, blue2);
                homeFragment2.appBar.setBackgroundColor(argb);
                return;
            }
            // Type 2 targets app.home2.HomeFragment and its appBar.
            case 2: {
                Object view2 = this .fragment;
                app.home2.HomeFragment homeFragment3 = (app.home2.HomeFragment) view2;
                Context context3 = homeFragment3.getContext();
                Object themeHolder3 = ThemeHolder.palette;
                int i4 = R.color.black_transparent;
                int intColor3 = ContextCompat.getColor(context3, i4);
                int alphaStack3 = Math.min(255, scrollY);
                double min3 = (double) ((float) alphaStack3 / 255.0f);
                int red3 = Color.red(intColor3);
                int green3 = Color.green(intColor3);
                int blue3 = Color.blue(intColor3);
                // At scrollY 255 or more the ratio is exactly 1.0, so the bar takes the resource
                // color's own alpha unchanged.
                int alphaStack4 = (int) (Color.alpha(intColor3) * min3);
                int argb = Color.argb(alphaStack4, red3, green3, blue3);
                homeFragment3.appBar.setBackgroundColor(argb);
                return;
            }
            // Type 3 casts to app.home4.HomeFragment, whose bar field is appBarLayout rather than
            // appBar.
            case 3: {
                Object view3 = this .fragment;
                app.home4.HomeFragment homeFragment4 = (app.home4.HomeFragment) view3;
                Context context4 = homeFragment4.getContext();
                Object themeHolder4 = ThemeHolder.palette;
                int i5 = R.color.black_transparent;
                int intColor4 = ContextCompat.getColor(context4, i5);
                int alpha2 = Math.min(255, scrollY);
                double min4 = (double) ((float) alpha2 / 255.0f);
                int red4 = Color.red(intColor4);
                int green4 = Color.green(intColor4);
                int blue4 = Color.blue(intColor4);
                int alphaStack5 = (int) (Color.alpha(intColor4) * min4);
                int argb = Color.argb(alphaStack5, red4, green4, blue4);
                homeFragment4.appBarLayout.setBackgroundColor(argb);
                return;
            }
            // Type 4 uses app.obretec.files.HomeFragment and its appBar.
            case 4: {
                Object view4 = this .fragment;
                app.obretec.files.HomeFragment homeFragment5 = (app.obretec.files.HomeFragment) view4;
                Context context5 = homeFragment5.getContext();
                Object themeHolder5 = ThemeHolder.palette;
                int i6 = R.color.black_transparent;
                int intColor5 = ContextCompat.getColor(context5, i6);
                int alphaStack6 = Math.min(255, scrollY);
                double min5 = (double) ((float) alphaStack6 / 255.0f);
                int red5 = Color.red(intColor5);
                int green5 = Color.green(intColor5);
                int blue5 = Color.blue(intColor5);
                // Example with a color alpha of 128: scrollY 100 gives a ratio of about 0.392 and
                // an alpha of (int)(128 * 0.392) = 50.
                int alphaStack7 = (int) (Color.alpha(intColor5) * min5);
                int argb = Color.argb(alphaStack7, red5, green5, blue5);
                homeFragment5.appBar.setBackgroundColor(argb);
                return;
            }
            // Type 5 uses app.ui.task2.HomeFragment and its appBar.
            case 5: {
                Object view5 = this .fragment;
                app.ui.task2.HomeFragment homeFragment6 = (app.ui.task2.HomeFragment) view5;
                Context context6 = homeFragment6.getContext();
                Object themeHolder6 = ThemeHolder.palette;
                int i7 = R.color.black_transparent;
                int intColor6 = ContextCompat.getColor(context6, i7);
                int alphaStack8 = Math.min(255, scrollY);
                double min6 = (double) ((float) alphaStack8 / 255.0f);
                int red6 = Color.red(intColor6);
                int green6 = Color.green(intColor6);
                int blue6 = Color.blue(intColor6);
                int alphaStack9 = (int) (Color.alpha(intColor6) * min6);
                int argb = Color.argb(alphaStack9, red6, green6, blue6);
                homeFragment6.appBar.setBackgroundColor(argb);
                return;
            }
            // Type 6 uses app.search.HomeFragment and writes to appBarLayout.
            case 6: {
                Object view6 = this .fragment;
                app.search.HomeFragment homeFragment7 = (app.search.HomeFragment) view6;
                Context context7 = homeFragment7.getContext();
                Object themeHolder7 = ThemeHolder.palette;
                int i8 = R.color.black_transparent;
                int intColor7 = ContextCompat.getColor(context7, i8);
                int alphaStack10 = Math.min(255, scrollY);
                double min7 = (double) ((float) alphaStack10 / 255.0f);
                int red7 = Color.red(intColor7);
                int green7 = Color.green(intColor7);
                int blue7 = Color.blue(intColor7);
                int alphaStack11 = (int) (Color.alpha(intColor7) * min7);
                int argb = Color.argb(alphaStack11, red7, green7, blue7);
                homeFragment7.appBarLayout.setBackgroundColor(argb);
                return;
            }
            // Type 7 is the only branch for an AlbumFragment, from app.ui2; it writes to appBar.
            case 7: {
                Object view7 = this .fragment;
                app.ui2.AlbumFragment albumFragment = (app.ui2.AlbumFragment) view7;
                Context context8 = albumFragment.getContext();
                Object themeHolder8 = ThemeHolder.palette;
                int i9 = R.color.black_transparent;
                int intColor8 = ContextCompat.getColor(context8, i9);
                int alphaStack12 = Math.min(255, scrollY);
                double min8 = (double) ((float) alphaStack12 / 255.0f);
                int red8 = Color.red(intColor8);
                int green8 = Color.green(intColor8);
                int blue8 = Color.blue(intColor8);
                int alphaStack13 = (int) (Color.alpha(intColor8) * min8);
                int argb = Color.argb(alphaStack13, red8, green8, blue8);
                albumFragment.appBar.setBackgroundColor(argb);
                return;
            }
            // Type 8 uses app.home3.HomeFragment and writes to appBarLayout.
            case 8: {
                Object view8 = this .fragment;
                app.home3.HomeFragment homeFragment8 = (app.home3.HomeFragment) view8;
                Context context9 = homeFragment8.getContext();
                Object themeHolder9 = ThemeHolder.palette;
                int i10 = R.color.black_transparent;
                int intColor9 = ContextCompat.getColor(context9, i10);
                int alphaStack14 = Math.min(255, scrollY);
                double min9 = (double) ((float) alphaStack14 / 255.0f);
                int red9 = Color.red(intColor9);
                int green9 = Color.green(intColor9);
                int blue9 = Color.blue(intColor9);
                // Each event sets an absolute color derived from the current scrollY alone, so
                // scrolling back to 0 returns the bar to a fully transparent alpha.
                int alphaStack15 = (int) (Color.alpha(intColor9) * min9);
                int argb = Color.argb(alphaStack15, red9, green9, blue9);
                homeFragment8.appBarLayout.setBackgroundColor(argb);
                return;
            }
            // Type 9 uses app.home5.HomeFragment and writes to appBarLayout.
            case 9: {
                Object view9 = this .fragment;
                app.home5.HomeFragment homeFragment9 = (app.home5.HomeFragment) view9;
                Context context10 = homeFragment9.getContext();
                Object themeHolder10 = ThemeHolder.palette;
                int i11 = R.color.black_transparent;
                int intColor10 = ContextCompat.getColor(context10, i11);
                int alphaStack16 = Math.min(255, scrollY);
                double min10 = (double) ((float) alphaStack16 / 255.0f);
                int red10 = Color.red(intColor10);
                int green10 = Color.green(intColor10);
                int blue10 = Color.blue(intColor10);
                int alphaStack17 = (int) (Color.alpha(intColor10) * min10);
                int argb = Color.argb(alphaStack17, red10, green10, blue10);
                homeFragment9.appBarLayout.setBackgroundColor(argb);
                return;
            }
            // Type 10 uses app.feed.HomeFragment and its appBar.
            case 10: {
                Object view10 = this .fragment;
                app.feed.HomeFragment homeFragment10 = (app.feed.HomeFragment) view10;
                Context context11 = homeFragment10.getContext();
                Object themeHolder11 = ThemeHolder.palette;
                int i12 = R.color.black_transparent;
                int intColor11 = ContextCompat.getColor(context11, i12);
                int scrollAlpha11 = Math.min(255, scrollY);
                double min11 = (double) ((float) scrollAlpha11 / 255.0f);
                int red11 = Color.red(intColor11);
                int green11 = Color.green(intColor11);
                int blue11 = Color.blue(intColor11);
                int alphaStack18 = (int) (Color.alpha(intColor11) * min11);
                int argb = Color.argb(alphaStack18, red11, green11, blue11);
                homeFragment10.appBar.setBackgroundColor(argb);
                return;
            }
            // Type 11 dims a ProfileFragment from app.sync through its appBarLayout.
            case 11: {
                Object view11 = this .fragment;
                app.sync.ProfileFragment profileFragment = (app.sync.ProfileFragment) view11;
                Context context12 = profileFragment.getContext();
                Object themeHolder12 = ThemeHolder.palette;
                int i13 = R.color.black_transparent;
                int intColor12 = ContextCompat.getColor(context12, i13);
                int alphaStack19 = Math.min(255, scrollY);
                double min12 = (double) ((float) alphaStack19 / 255.0f);
                int red12 = Color.red(intColor12);
                int green12 = Color.green(intColor12);
                int blue12 = Color.blue(intColor12);
                // Color.argb packs the scaled alpha back into the top byte; for any scrollY from 0
                // upward the alpha stays between 0 and the color's own alpha.
                int alphaStack20 = (int) (Color.alpha(intColor12) * min12);
                int argb = Color.argb(alphaStack20, red12, green12, blue12);
                profileFragment.appBarLayout.setBackgroundColor(argb);
                return;
            }
            // Type 12 uses app.browse.HomeFragment and writes to appBarLayout.
            case 12: {
                Object view12 = this .fragment;
                app.browse.HomeFragment homeFragment11 = (app.browse.HomeFragment) view12;
                Context context13 = homeFragment11.getContext();
                Object themeHolder13 = ThemeHolder.palette;
                int i14 = R.color.black_transparent;
                int intColor13 = ContextCompat.getColor(context13, i14);
                int alphaStack21 = Math.min(255, scrollY);
                double min13 = (double) ((float) alphaStack21 / 255.0f);
                int red13 = Color.red(intColor13);
                int green13 = Color.green(intColor13);
                int blue13 = Color.blue(intColor13);
                int alphaStack22 = (int) (Color.alpha(intColor13) * min13);
                int argb = Color.argb(alphaStack22, red13, green13, blue13);
                homeFragment11.appBarLayout.setBackgroundColor(argb);
                return;
            }
            // Type 13 dims an InfoFragment; here alphaStack23 holds the whole resolved color, not
            // just an alpha, and its channels are split out below.
            case 13: {
                Object view13 = this .fragment;
                app.server.ui.InfoFragment infoFragment = (app.server.ui.InfoFragment) view13;
                Context context14 = infoFragment.getContext();
                Object themeHolder14 = ThemeHolder.palette;
                int i15 = R.color.black_transparent;
                int alphaStack23 = ContextCompat.getColor(context14, i15);
                int alpha3 = Math.min(255, scrollY);
                double min14 = (double) ((float) alpha3 / 255.0f);
                int red14 = Color.red(alphaStack23);
                int green14 = Color.green(alphaStack23);
                int blue14 = Color.blue(alphaStack23);
                int alphaStack24 = (int) (Color.alpha(alphaStack23) * min14);
                int argb = Color.argb(alphaStack24, red14, green14, blue14);
                infoFragment.appBar.setBackgroundColor(argb);
                return;
            }
            // Default branch: a ServerListFragment, written through its appBar field.
            default: {
                Object view14 = this .fragment;
                app.server.ui2.ServerListFragment serverListFragment = (app.server.ui2.ServerListFragment) view14;
                Context context15 = serverListFragment.getContext();
                Object themeHolder15 = ThemeHolder.palette;
                int i16 = R.color.black_transparent;
                int intColor14 = ContextCompat.getColor(context15, i16);
                int scrollAlpha15 = Math.min(255, scrollY);
                double min15 = (double) ((float) scrollAlpha15 / 255.0f);
                int red15 = Color.red(intColor14);
                int green15 = Color.green(intColor14);
                int blue15 = Color.blue(intColor14);
                // For a color alpha of 255 the resulting alpha equals scrollY up to 255, or one
                // less where float rounding of the ratio falls just under.
                int alphaStack25 = (int) (Color.alpha(intColor14) * min15);
                int argb = Color.argb(alphaStack25, red15, green15, blue15);
                serverListFragment.appBar.setBackgroundColor(argb);
                return;
            }
        }
    }
}
