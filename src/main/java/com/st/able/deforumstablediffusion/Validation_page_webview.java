/*
 * Gates entry to the web screen behind a flag in AppManager. When the flag is off, it forwards
 * straight to WebView_Activity and finishes. When the flag is on, it shows two buttons. Both the
 * code button and the positive choice of the validate dialog open WebView_Activity and close this
 * screen.
 */
package com.st.able.deforumstablediffusion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.shashank.sony.fancygifdialoglib.FancyGifDialog;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;

public class Validation_page_webview extends AppCompatActivity {

    Button btn_valide,btn_getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validation_page_webview);

        // Read only once, in onCreate, so changing the flag later has no effect on an activity
        // that already exists.
        if (AppManager.Validation_Page_webView) {

            setContentView(R.layout.activity_validation_page_webview);

            btn_valide = findViewById(R.id.btn_valide);

            btn_getCode = findViewById(R.id.btn_getCode);


            // Opens the web screen directly, with no dialog, and finish() removes this screen so
            // that back from the web screen does not return here.
            btn_getCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Starting the activity
                   Intent intent = new Intent(Validation_page_webview.this, WebView_Activity.class);
                    startActivity(intent);
                    finish();

                }
            });

            btn_valide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The validate button checks no code; it only builds a dialog whose positive
                    // button leads to the same web screen as the code button.
                    new FancyGifDialog.Builder(Validation_page_webview.this)
                            .setTitle("GET CODE")
                            .setMessage("If you don't have a code, click 'OK' to get your code.")
                            .setTitleTextColor(R.color.titleText)
                            .setDescriptionTextColor(R.color.descriptionText)
                            .setNegativeBtnText("Cancel")
                            .setPositiveBtnBackground(R.color.positiveButton)
                            .setPositiveBtnText("Ok")
                            .setNegativeBtnBackground(R.color.negativeButton)
                            .isCancellable(true)
                            .OnPositiveClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {

                                    // Starting the activity
                                    Intent webviewIntent = new Intent(Validation_page_webview.this, WebView_Activity.class);
                                    startActivity(webviewIntent);
                                    finish();

                                }
                            })
                            .OnNegativeClicked(new FancyGifDialogListener() {
                                // Cancel adds no action of its own, so the user stays on this
                                // screen.
                                @Override
                                public void OnClick() {

                                }
                            })
                            .build();
                }
            });
        }else {

            // With the flag off, the layout set above is shown only until this screen finishes.
            Intent intent = new Intent(this,WebView_Activity.class);
            startActivity(intent);
            finish();
        }
    }
}
