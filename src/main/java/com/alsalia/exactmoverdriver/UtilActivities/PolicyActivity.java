package com.alsalia.exactmoverdriver.UtilActivities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alsalia.exactmoverdriver.databinding.ActivityPolicyBinding;

/**
 * Shows the privacy policy, shipped as an asset so it opens offline too.
 */
public class PolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPolicyBinding binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webviewPolicy.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
