/*
 * Wires the three settings buttons to one helper that starts setting_webview with the chosen page
 * as an int extra under the key "page", so the buttons differ only in the number they pass.
 */
package com.st.able.deforumstablediffusion;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen: each entry opens setting_webview on its page (1 security, 2 support, 3 about).
 */
public class Setting_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Each lambda passes a fixed number, so all three clicks run the same openPage path.
        findViewById(R.id.btn_Security).setOnClickListener(v -> openPage(1));
        findViewById(R.id.btn_Support).setOnClickListener(v -> openPage(2));
        findViewById(R.id.btn_About).setOnClickListener(v -> openPage(3));
    }

    private void openPage(int page) {
        Intent intent = new Intent(Setting_activity.this, setting_webview.class);
        intent.putExtra("page", page);
        startActivity(intent);
    }
}
