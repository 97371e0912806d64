package com.app.cimacloud.Server_MO.Activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.cimacloud.R;

/**
 * The settings' "About" row: the application's version.
 */
public class About_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        ((TextView) findViewById(R.id.text_page_title)).setText(R.string.about);
        ((ImageView) findViewById(R.id.back_page)).setOnClickListener(view -> finish());
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.text_page_body)).setText(version);
    }
}
