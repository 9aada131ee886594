/*
 * Opens a screen that only shows the activity_game_html layout, with no behaviour of its own.
 */
package com.st.able.deforumstablediffusion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class game_html extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_html);

    }
}
