package app.security;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bumptech.glide.d_2;

import java.io.File;
import java.util.List;

/**
 * The splash screen's root checks that RootBeer keeps to itself: whether any package of a list is
 * installed, and whether a named binary lies in one of the su directories (d_2.p()).
 */
public final class RootChecker {
    public final Context context;
    /** Whether the native check logs its steps. */
    public boolean debug = true;

    public RootChecker(Context context) {
        this.context = context;
    }

    /** True when at least one of the packages is installed. */
    public boolean anyExists(List<String> packages) {
        PackageManager manager = context.getPackageManager();
        for (String name : packages) {
            try {
                manager.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed; try the next
            }
        }
        return false;
    }

    /** True when a file of that name exists in one of the directories su is looked for in. */
    public static boolean hasBinary(String name) {
        for (String dir : d_2.p()) {
            if (new File(dir + name).exists()) {
                return true;
            }
        }
        return false;
    }
}
