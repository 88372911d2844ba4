/*
 * Shows the activity_testing layout and has no other behaviour.
 */
package com.alsalia.exactmoverdriver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class testing extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
    }
}
