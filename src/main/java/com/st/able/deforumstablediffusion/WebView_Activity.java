/*
 * Shows a layout with one button and opens the site URL from AppManager in a Custom Tab, both
 * right away on creation and again on each button press, so a user who comes back from the tab can
 * reopen it.
 */
package com.st.able.deforumstablediffusion;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

public class WebView_Activity extends AppCompatActivity {

    WebView  web;
    RelativeLayout banaer;

    TopOnManager topOnManager;
    AdManager adManager;
    AppLovingManager appLovingManager;


    private ReviewManager manager;
    ReviewInfo reviewInfo;
    Task<ReviewInfo> request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Button btn_continue = findViewById(R.id.btn_continue);

        btn_continue.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(WebView_Activity.this, Uri.parse(AppManager.website_site));
        });

        // Launched in onCreate, so the tab opens without a tap; the button above only repeats this
        // same launch.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(WebView_Activity.this, Uri.parse(AppManager.website_site));
    }

}
