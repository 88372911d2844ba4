package com.alsalia.exactmoverdriver.UtilActivities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alsalia.exactmoverdriver.databinding.ActivitySecurityBinding;

/**
 * Shows the terms and conditions, shipped as an asset so they open offline too.
 */
public class SecurityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySecurityBinding binding = ActivitySecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webviewSecurity.loadUrl("file:///android_asset/terms.html");
    }
}
