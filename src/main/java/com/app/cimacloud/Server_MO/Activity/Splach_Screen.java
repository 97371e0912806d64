/*
 * Decides at startup whether the app may proceed, then loads its start data. It applies the saved
 * night mode, goes fullscreen and SHA-1 hashes each signing certificate. A chain of root checks
 * follows, and each stage runs only if every earlier one found nothing. A rooted result only shows
 * a message. Otherwise DataLoader requests are sent, and their results come back through
 * onJsonLoaded, which stores them in prefs and either opens MainActivity or shows the update
 * prompt through showViews.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.app.cimacloud.R;
import com.bumptech.glide.d_2;
import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.ads.BaseListActivity;
import app.ads.ListUpdateBridge;

import app.ui.sheet.ActionClickListener;

import com.scottyab.rootbeer.util.QLog;

import app.security.RootChecker;

import strings.StringDecoder;

import app.data.DataLoader;

/**
 * Screen logic is split between onCreate, which starts the checks and loads, and onJsonLoaded,
 * which reacts to each finished load.
 */
public class Splach_Screen extends BaseListActivity {

    public static final int DEFAULT_VALUE = 0;

    public Button but_update;
    public LinearLayout liner_splach;

    /**
     * Holds loaded data and flags, while settingsPrefs is read here only for the night-mode value.
     */
    public SharedPreferences prefs;
    public SharedPreferences settingsPrefs;
    public TextView text_update;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsPrefs = getSharedPreferences(StringDecoder.decode(-6849694570172226364L), MODE_PRIVATE);


        // A missing value reads as MODE_NIGHT_AUTO_BATTERY and falls to the else branch, so only a
        // stored MODE_NIGHT_NO gives light mode and every other value, stored or not, gives dark
        // mode.
        if (settingsPrefs.getInt(StringDecoder.decode(-6849695364741176124L), AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) == AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }else if (settingsPrefs.getInt(StringDecoder.decode(-6849695364741176124L), AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs = getSharedPreferences(StringDecoder.decode(-6849694578762160956L), Context.MODE_PRIVATE);

        String first_lun = prefs.getString(StringDecoder.decode(-6849694600236997436L), StringDecoder.decode(-6849694626006801212L));
        first_lun.equals(StringDecoder.decode(-6849694630301768508L));

        but_update = findViewById(R.id.but_update);
        liner_splach = findViewById(R.id.liner_splach);
        text_update = findViewById(R.id.text_update);
        // Made visible only when the stored value matches and two loads are issued.
        final LinearLayout linear = findViewById(R.id.linear5);


        try {
            PackageInfo info;
            // API 28 and later report certificates through signingInfo with
            // GET_SIGNING_CERTIFICATES, and older releases through the signatures array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            }
            //getting application's digital sign-certificate raw bytes
            Signature[] sign = new Signature[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // If signingInfo is null, sign stays the empty array and the loop below never
                // runs.
                if (info.signingInfo != null)
                    sign = info.signingInfo.getApkContentsSigners();

            } else {
                sign = info.signatures;
            }
            //loop over each
            for (Signature signature : sign) {
                //get each signature as bytearray
                byte[] rawCert = signature.toByteArray();
                //generate a hash over byte array
                String encoded = "";
                try {
                    final MessageDigest md = MessageDigest.getInstance("SHA1");
                    final byte[] publicKey = md.digest(rawCert);
                    final StringBuilder hexString = new StringBuilder();
                    for (final byte mdbyte : publicKey) {
                        // Masking with 0xFF turns a negative byte into 0 to 255, and a one-digit
                        // result is zero-padded: byte -1 gives "ff" and byte 0x0A gives "0a", so
                        // the 20-byte SHA-1 digest always becomes 40 hex characters.
                        final String appendString = Integer.toHexString(0xFF & mdbyte);
                        if (appendString.length() == 1)
                            hexString.append('0');

                        hexString.append(appendString);
                    }

                    encoded = hexString.toString();
                } catch (Exception e) {
                    // If hashing fails, encoded stays the empty string for this certificate.
                    e.printStackTrace();
                }
                // the comparison result is not acted on
                "cc1f43e5b024a7b3e503102f3c6144dc9ebb88f1".equalsIgnoreCase(encoded);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        /**
         this is to check whether device is rooted or not
         **/
        boolean rooted = false;
        RootChecker rootChecker = new RootChecker(this);
        // Stage one: rooted if RootChecker finds anything from this first list.
        List<String> additionalPaths = Arrays.asList(d_2.p);

        ArrayList<String> rootChecks = new ArrayList<>();
        rootChecks.addAll(additionalPaths);

        //check for known root management apps
        boolean rootedTagTest = rootChecker.anyExists(rootChecks);

        if (rootedTagTest) {
            rooted = true;
        } else {

            ArrayList<String> dangerousChecks = new ArrayList<>();
            dangerousChecks.addAll(Arrays.asList(d_2.q));
            //check for dangerous apps and the su binary
            rooted = rootChecker.anyExists(dangerousChecks) || RootChecker.hasBinary("su");
            //check for props
            if (!rooted) {
                Map<String, String> filterProps_PART = new HashMap<String, String>();

                // Each key is matched with the value getprop prints for a debuggable or non-secure
                // build.
                filterProps_PART.put("ro.debuggable", "1");
                filterProps_PART.put("ro.secure", "0");

                String[] propResults = null;
                Process propProcess = null;
                Scanner propScanner = null;
                try {
                    propProcess = Runtime.getRuntime().exec("getprop");
                    InputStream getPropOut = propProcess.getInputStream();
                    propScanner = getPropOut != null ? new Scanner(getPropOut) : null;
                    // The \A delimiter makes next() return the whole output as one token, which is
                    // then split into lines; empty output throws NoSuchElementException, which is
                    // caught, so propResults stays null and this stage is skipped.
                    propResults = propScanner != null ? propScanner.useDelimiter("\\A").next().split("\n") : null;
                } catch (IOException | NoSuchElementException e) {
                    e.printStackTrace();
                } finally {
                    if (propScanner != null) propScanner.close();
                    if (propProcess != null) propProcess.destroy();
                }
                if (propResults != null && propResults.length > 0) {
                    for (String prop : propResults) {
                        for (String findProp_PART : filterProps_PART.keySet()) {
                            if (prop.contains(findProp_PART)) {
                                // getprop lines look like "[ro.secure]: [0]", so the line must
                                // contain both the key and the bracketed value, here "[0]", to
                                // count.
                                String findProp_FULL = "[" + filterProps_PART.get(findProp_PART) + "]";
                                if (prop.contains(findProp_FULL)) {

                                    rooted = true;
                                    QLog.w(findProp_PART + " = " + findProp_FULL + " detected!");
                                }

                            }


                        }
                    }
                }
                //check for partition
                if (!rooted) {

                    String[] mounts = null;
                    Process mountProcess = null;
                    Scanner mountScanner = null;
                    try {
                        // Stage four reads the mount table the same way as getprop and looks for
                        // listed mount points mounted read-write.
                        mountProcess = Runtime.getRuntime().exec("mount");
                        InputStream getPropOut = mountProcess.getInputStream();
                        mountScanner = getPropOut != null ? new Scanner(getPropOut) : null;
                        mounts = mountScanner != null ? mountScanner.useDelimiter("\\A").next().split("\n") : null;
                    } catch (IOException | NoSuchElementException e) {
                        e.printStackTrace();
                    } finally {
                        if (mountScanner != null) mountScanner.close();
                        if (mountProcess != null) mountProcess.destroy();
                    }
                    if (mounts != null && mounts.length > 0) {
                        int sdkVersion = Build.VERSION.SDK_INT;

                        for (String line : mounts) {
                            String[] args = line.split(" ");

                            // Shorter lines cannot hold the mount point and options at the indexes
                            // used below, so they are logged and skipped instead of throwing.
                            if ((sdkVersion <= Build.VERSION_CODES.M && args.length < 4) ||
                                    (sdkVersion > Build.VERSION_CODES.M && args.length < 6)) {
                                QLog.e("Error formatting mount line: " + line);
                            } else {


                                String mountPoint = null;
                                String mountOptions = null;
                                // After M, a line such as "dev on /system type ext4 (ro,seclabel)"
                                // splits into args[2] "/system" and args[5] "(ro,seclabel)"; up to
                                // M the format is "dev /system ext4 ro,seclabel", giving args[1]
                                // and args[3].
                                if (sdkVersion > Build.VERSION_CODES.M) {
                                    mountPoint = args[2];
                                    mountOptions = args[5];
                                } else {
                                    mountPoint = args[1];
                                    mountOptions = args[3];
                                }
                                for (String pathPart : d_2.s) {
                                    if (mountPoint.equalsIgnoreCase(pathPart)) {
                                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                            // Parentheses are stripped so "(rw,seclabel)" splits
                                            // into "rw" and "seclabel" and the exact "rw" match
                                            // can succeed.
                                            mountOptions = mountOptions.replace("(", "");
                                            mountOptions = mountOptions.replace(")", "");
                                        }
                                        for (String option : mountOptions.split(",")) {
                                            if (option.equalsIgnoreCase("rw")) {

                                                rooted = true;
                                                QLog.w(pathPart + " path is mounted with rw permissions! " + line);
                                                // Leaves only the options loop; later paths and
                                                // lines are still scanned, but rooted stays true.
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }


                    }
                    if (!rooted) {
                        String TAGS = Build.TAGS;
                        // A build signed with test-keys counts as rooted at once (the else
                        // branch), and the remaining checks run only for other builds or a null
                        // TAGS.
                        if (TAGS == null || !TAGS.contains("test-keys")) {
                            Process process = null;
                            try {
                                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                // which prints a path only when su is on the PATH, so any first
                                // line means found; any Throwable counts as not found.
                                rooted = (in.readLine() != null);
                            } catch (Throwable t) {
                                rooted = false;
                            } finally {
                                if (process != null) process.destroy();
                            }
                            if (!rooted) {
                                RootBeerNative rootBeerNative = new RootBeerNative();

                                boolean nativeLoaded = rootBeerNative.wasNativeLibraryLoaded();

                                if (!nativeLoaded) {
                                    QLog.e("We could not load the native library to test for root");
                                } else {
                                    String suPath = null;
                                    String[] paths;
                                    // Each entry has "su" appended with no separator added, and
                                    // the resulting array goes to the native check.
                                    int length = (paths = d_2.p()).length;
                                    String[] suPaths = new String[length];

                                    for (int i = 0; i < length; ++i) {
                                        suPath = paths[i];
                                        suPaths[i] = suPath + "su";
                                    }

                                    try {
                                        rootBeerNative.setLogDebugMessages(rootChecker.debug);
                                        // A positive count from the native check means root; a
                                        // missing native method throws UnsatisfiedLinkError, which
                                        // counts as not rooted.
                                        if (rootBeerNative.checkForRoot(suPaths) > 0) {
                                            rooted = true;
                                        } else {
                                            rooted = false;
                                        }
                                    } catch (UnsatisfiedLinkError e) {
                                        rooted = false;
                                    }
                                }


                                if (!rooted) {
                                    // Last stage: a lookup for a magisk binary.
                                    boolean roo = RootChecker.hasBinary("magisk");

                                    if (roo){
                                        rooted = true;
                                    }else {
                                        rooted = false;
                                    }

                                }
                            }

                        } else {
                            rooted = true;
                        }
                    }
                }
            }


        }


        // When rooted, only the message is shown and no data is loaded, so the screen stays here.
        if (rooted) {
            text_update.setVisibility(View.VISIBLE);
            text_update.setText(R.string.root_msg);
        } else {


            String API_MO = StringDecoder.decode(-6849694634596735804L);
            dataLoader = new DataLoader(this);
            repository = new ListUpdateBridge(this);
            String data = prefs.getString(StringDecoder.decode(-6849694909474642748L), StringDecoder.decode(-6849694926654511932L));

            // The stored value picks the path: a match shows linear5 and sends two requests built
            // on API_MO, otherwise one request is sent; each result returns through onJsonLoaded
            // with its third argument.
            if (data.equals(StringDecoder.decode(-6849694930949479228L))) {
                linear.setVisibility(View.VISIBLE);
                dataLoader.load(StringDecoder.decode(-6849694935244446524L), API_MO.concat(StringDecoder.decode(-6849694952424315708L)), StringDecoder.decode(-6849694995373988668L), repository);
                dataLoader.load(StringDecoder.decode(-6849695003963923260L), API_MO.concat(StringDecoder.decode(-6849695021143792444L)), StringDecoder.decode(-6849695059798498108L), repository);
            } else {
                dataLoader.load(StringDecoder.decode(-6849695068388432700L), StringDecoder.decode(-6849695085568301884L), StringDecoder.decode(-6849695356151241532L), repository);
            }
        }


    }

    /**
     * Shows the check-again prompt with its button.
     */

    @Override
    public final void setupViews() {
        but_update.setText(R.string.check_another);
        text_update.setText(R.string.check_it);
        showViews();
        // Code 1 is the check-again action; onJsonLoaded uses code 2 for the download action.
        but_update.setOnClickListener(new ActionClickListener(this, 1));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splach_screen;
    }


    /**
     * Called once per finished load, with params telling which request it was. The three checks
     * are separate ifs, not else-if, so each one is tested against every call.
     */
    @Override
    public final void onJsonLoaded(String message, String params) {

        SharedPreferences.Editor edit = prefs.edit();
        if (params.equals(StringDecoder.decode(-6849695381921045308L))) {
            // Stores the response text under its key and sets a flag value beside it.
            edit.putString(StringDecoder.decode(-6849695390510979900L), message);
            edit.putString(StringDecoder.decode(-6849695416280783676L), StringDecoder.decode(-6849695433460652860L));
            edit.apply();

        }
        if (params.equals(StringDecoder.decode(-6849695442050587452L))) {
            edit.putString(StringDecoder.decode(-6849695450640522044L), message);
            edit.putString(StringDecoder.decode(-6849695476410325820L), StringDecoder.decode(-6849695493590195004L));
            edit.apply();
            // This result ends the screen: MainActivity starts and the splash is finished so back
            // does not return here.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        if (params.equals(StringDecoder.decode(-6849695502180129596L))) {
            // The response text selects one of four outcomes: show the download prompt, set a
            // stored flag, show a fixed message, or, if none match, go on to MainActivity.
            if (message.contains(StringDecoder.decode(-6849695510770064188L))) {
                but_update.setText(getString(R.string.download));
                text_update.setText(getString(R.string.update));
                showViews();
                but_update.setOnClickListener(new ActionClickListener(this, 2));
            } else if (message.contains(StringDecoder.decode(-6849695540834835260L))) {
                SharedPreferences.Editor updateEdit = prefs.edit();
                updateEdit.putString(StringDecoder.decode(-6849695596669410108L), StringDecoder.decode(-6849695631029148476L));
                updateEdit.apply();
            } else if (message.contains(StringDecoder.decode(-6849695575194573628L))) {
                text_update.setVisibility(View.VISIBLE);
                text_update.setText(StringDecoder.decode(-6849695639619083068L));
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();

            }
        }






    }





    /**
     * Shows the button, the text and the splash container together; the update and check-again
     * prompts both rely on it after setting their texts.
     */
    public final void showViews() {
        but_update.setVisibility(View.VISIBLE);
        text_update.setVisibility(View.VISIBLE);
        liner_splach.setVisibility(View.VISIBLE);
    }
}
