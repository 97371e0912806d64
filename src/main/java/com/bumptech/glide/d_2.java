package com.bumptech.glide;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The splash screen's root-check lists, the same as RootBeer 0.1.0's standard lists
 * (com.scottyab.rootbeer.Const, which is not public). p holds the root management apps, q the
 * potentially dangerous apps, s the paths that should not be writable, and p() the directories
 * an su binary is looked for in; y resolves a player page for the source screens.
 */
public final class d_2 {
    /** Known root management apps' packages. */
    public static final String[] p = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
    };

    /** Potentially dangerous apps' packages. */
    public static final String[] q = {
            "com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro",
            "com.android.vending.billing.InAppBillingService.COIN",
            "com.android.vending.billing.InAppBillingService.LUCK",
            "com.chelpus.luckypatcher",
            "com.blackmartalpha",
            "org.blackmart.market",
            "com.allinone.free",
            "com.repodroid.app",
            "org.creeplays.hack",
            "com.baseappfull.fwd",
            "com.zmapp",
            "com.dv.marketmod.installer",
            "org.mobilism.android",
            "com.android.wp.net.log",
            "com.android.camera.update",
            "cc.madkite.freedom",
            "com.solohsu.android.edxp.manager",
            "org.meowcat.edxposed.manager",
            "com.xmodgame",
            "com.cih.game_cih",
            "com.charles.lpoqasert",
            "catch_.me_.if_.you_.can_"
    };

    /** Directories an su binary is looked for in. */
    private static final String[] r = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/cache/",
            "/data/",
            "/dev/"
    };

    /** Mount points that should not be mounted read-write. */
    public static final String[] s = {
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc"
    };

    private d_2() {
    }

    /**
     * The su directories r followed by each directory of the PATH variable not already listed,
     * each ending in a slash.
     */
    public static String[] p() {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(r));
        String path = System.getenv("PATH");
        if (path == null || "".equals(path)) {
            return paths.toArray(new String[0]);
        }
        for (String dir : path.split(":")) {
            if (!dir.endsWith("/")) {
                dir = dir + '/';
            }
            if (!paths.contains(dir)) {
                paths.add(dir);
            }
        }
        return paths.toArray(new String[0]);
    }

    /**
     * Resolves the player page at url and reports its direct link to the listener, as the link
     * resolver's type 9 does.
     */
    public static void y(String url, app.data.PairResultCallback listener) {
        new com.google.android.gms.internal.measurement.m3_2(null, 9, listener).u(url);
    }
}
