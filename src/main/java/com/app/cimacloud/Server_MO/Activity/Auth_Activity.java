package com.app.cimacloud.Server_MO.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

/**
 * The settings' "Account" row: the id the application signed in with at start (currentId, empty
 * while the sign-in has not answered).
 */
public class Auth_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        ((TextView) findViewById(R.id.text_page_title)).setText(R.string.account);
        ((ImageView) findViewById(R.id.back_page)).setOnClickListener(view -> finish());
        String currentId = ((MyApplication) getApplication()).currentId;
        ((TextView) findViewById(R.id.text_page_body)).setText(currentId == null ? "" : currentId);
    }
}
