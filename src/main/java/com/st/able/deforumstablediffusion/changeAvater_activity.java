/*
 * Lets the user page through six avatar images and save the chosen one. The current choice is held
 * in Index, which is read from the private "data" preferences under "AvatarIndex" (default 1) when
 * the screen opens. The arrow listeners move it within 1..6. After each move, SwitshAvatar shows
 * the matching drawable and control_button hides whichever arrow has reached its end. Only the
 * validate button writes Index back; the back button returns home without saving.
 */
package com.st.able.deforumstablediffusion;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class changeAvater_activity extends AppCompatActivity {
    ImageButton back_to_home_Page;
    ImageView  arrow_forward , arrow_back ;
    Button btn_valide;
    ImageView ImgAvater;
    /**
     * Position of the displayed avatar, 1 to 6. The arrows never push it outside that range, but
     * the saved value is read as it is.
     */
    int Index=1;
    private SharedPreferences  sharedPreferences ;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_avater);
        sharedPreferences= getSharedPreferences("data", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Read before the arrows are wired, so the first SwitshAvatar call shows the saved avatar
        // rather than the first one.
        Index = sharedPreferences.getInt("AvatarIndex", 1);

        btn_valide = findViewById(R.id.btn_valide);
        btn_valide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("AvatarIndex", Index);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the home screen started next can already read the new index.
                editor.apply();
                Toast.makeText(changeAvater_activity.this, "Is changed " , Toast.LENGTH_SHORT).show();

                Intent intent=new Intent(changeAvater_activity.this, Home_MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        ImgAvater=findViewById(R.id.ImgAvater);
        arrow_forward=findViewById(R.id.arrow_forward);
        arrow_back=findViewById(R.id.arrow_back);
        // Must come after ImgAvater and both arrows are looked up, because these two calls touch
        // those views.
        SwitshAvatar(Index);
        control_button();

        arrow_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Clamps at 6: with Index already 6, a click leaves it at 6 and just repaints
                    // the same image.
                    if(Index<6){
                        Index++;
                    }
                    SwitshAvatar(Index);
                    control_button();
            }
        });
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Index>1){
                    Index--;
                }
                SwitshAvatar(Index);
                control_button();
            }
        });

        //back
        back_to_home_Page = findViewById(R.id.btn_back);
        back_to_home_Page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(changeAvater_activity.this,Home_MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Maps index 1..6 to drawables artboarda..artboardf. Any other value matches no case and
     * leaves the image unchanged.
     */
    public void SwitshAvatar(int index){
        switch (index){
            case 1:  ImgAvater.setImageResource(R.drawable.artboarda); break;
            case 2:  ImgAvater.setImageResource(R.drawable.artboardb); break;
            case 3:  ImgAvater.setImageResource(R.drawable.artboardc); break;
            case 4:  ImgAvater.setImageResource(R.drawable.artboardd); break;
            case 5:  ImgAvater.setImageResource(R.drawable.artboarde); break;
            case 6:  ImgAvater.setImageResource(R.drawable.artboardf); break;
        }
    }
    /**
     * Shows both arrows, then hides at most one: forward at 6 or above, back at 1 or below. For
     * example, Index 1 leaves only the forward arrow visible, and Index 3 leaves both.
     */
    public void control_button(){
        arrow_forward.setVisibility(View.VISIBLE);
        arrow_back.setVisibility(View.VISIBLE);
        if(Index>=6){
            arrow_forward.setVisibility(View.INVISIBLE);
        }else   if(Index<=1){
            arrow_back.setVisibility(View.INVISIBLE);
        }
    }
}
