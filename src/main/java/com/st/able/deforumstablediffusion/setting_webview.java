/*
 * Shows one of three remote pages in a WebView, chosen by the int extra page: 1 is security, 2 is
 * support and 3 is about. A missing extra falls back to 1, and any other value loads nothing.
 */
package com.st.able.deforumstablediffusion;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class setting_webview extends AppCompatActivity {
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_webview);
        web = findViewById(R.id.webView_page);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView rather than handing them to an
        // outside browser.
        web.setWebViewClient(new WebViewClient());
        int index = getIntent().getIntExtra("page", 1);
        switch (index) {
            case 1:
                web.loadUrl(AppManager.website_security);
                break;
            case 2:
                web.loadUrl(AppManager.website_support);
                break;
            case 3:
                web.loadUrl(AppManager.website_about);
                break;
        }
    }


}
