/*
 * Shows the bonus screen, whose only wired control is a back button that finishes the activity and
 * returns to the screen below it.
 */
package com.alsalia.exactmoverdriver;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class BonusActivity extends AppCompatActivity {
    private ImageButton imageButton_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bonus_activity);
        imageButton_back = findViewById(R.id.imageButton_back);

        imageButton_back.setOnClickListener(v -> finish());

    }
}
