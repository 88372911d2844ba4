/*
 * Shows one image full screen: the URL from the "pic" extra is loaded into the view with Glide,
 * and the back icon closes the screen.
 */
package com.alsalia.exactmoverdriver;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class FullScreenImageActivity extends AppCompatActivity {
    ImageView imageView_back;
    ImageView getImageView_show;
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        imageView_back = findViewById(R.id.iv_back_full_screen);
        getImageView_show=findViewById(R.id.img_show_full_screen);
        // If the extra is absent, url becomes null and the empty default is lost.
        url=getIntent().getStringExtra("pic");
        imageView_back.setOnClickListener(view -> finish());
        Glide.with(this).load(url).into(getImageView_show);
    }
}
