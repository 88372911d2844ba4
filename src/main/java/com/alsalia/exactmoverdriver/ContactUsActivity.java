/*
 * onCreate binds the layout once and wires it. The email and phone labels hand off to
 * Helper.emailUs and Helper.callUs, back finishes the screen, and send runs sendMessage.
 * sendMessage checks the four form fields, then builds a mailto intent whose body joins the
 * message, name and phone. If no app can take the intent, it shows a failure toast instead of
 * crashing.
 */
package com.alsalia.exactmoverdriver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.databinding.ActivityContactUsBinding;

/**
 * Shows the contact email, phone and app version, and sends the message form to the contact
 * email through an email app. A "subject" extra prefills the subject.
 */
public class ContactUsActivity extends AppCompatActivity {
    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBackContactUsId.setOnClickListener(v -> finish());
        binding.tvEmailContactUs.setText(R.string.contact_email);
        binding.tvPhoneNumberContactUs.setText(R.string.contect_no);
        // The label is built from the build's version name, so it follows each release without
        // edits here.
        binding.tvVersionNameContactUs.setText("Version " + BuildConfig.VERSION_NAME);
        binding.tvEmailContactUs.setOnClickListener(v -> Helper.emailUs(getString(R.string.contact_email), this));
        binding.tvPhoneNumberContactUs.setOnClickListener(v -> Helper.callUs(this, getString(R.string.contect_no)));
        // Null when the caller gives no subject, which leaves the field empty.
        binding.etSubjectContactUs.setText(getIntent().getStringExtra("subject"));
        binding.btnSendContactUs.setOnClickListener(v -> sendMessage());
    }

    private void sendMessage() {
        // Every empty field is marked, and nothing is sent while any is empty.
        boolean complete = true;
        for (EditText editText : new EditText[]{binding.etNameContactUs, binding.etPhoneNoContactUs,
                binding.etSubjectContactUs, binding.etMessageContactUs}) {
            // trim makes a field holding only spaces count as empty. The text sent later is read
            // again untrimmed, so surrounding spaces in a filled field still go out.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                editText.setError("Required");
                complete = false;
            }
        }
        if (!complete) {
            return;
        }
        String email = getString(R.string.contact_email);
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email addresses.
        // EXTRA_EMAIL repeats the address for apps that read the extra rather than the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, binding.etSubjectContactUs.getText().toString());
        // The body is the message, a blank line, then name and phone on their own lines. For
        // example, message "Hi", name "N" and phone "123" give "Hi\n\nN\n123".
        intent.putExtra(Intent.EXTRA_TEXT, binding.etMessageContactUs.getText().toString()
                + "\n\n" + binding.etNameContactUs.getText().toString()
                + "\n" + binding.etPhoneNoContactUs.getText().toString());
        // startActivity throws ActivityNotFoundException when nothing handles mailto:. The catch
        // turns that into a toast, and the form keeps its text.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Helper.showToast("No email app found", this, getString(R.string.failed));
        }
    }
}
