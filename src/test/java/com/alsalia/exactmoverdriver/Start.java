/*
 * Runs the whole app under Robolectric from a plain main method and prints a trace of the screens
 * it reaches. Starting from the launch intent, each screen's activity is built and set up, the
 * looper is idled, and the visible texts of its view tree are printed under the activity's name.
 * The next activity that screen started becomes the next screen. The directions server and mail
 * account are prepared first, and the servers are stopped in finally, even when a screen throws.
 */
package com.alsalia.exactmoverdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.servers.DirectionsServer;
import stubs.servers.MailServer;

/**
 * The start: runs the app in its host. Robolectric launches the manifest's LAUNCHER activity on
 * the stand-ins and replacements in stubs/, on a device with network, location permission and a
 * GPS fix, and prints each screen that the app reaches (the activity and its visible texts).
 * Run with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Going through JUnitCore applies the RobolectricTestRunner named on the class, which a
        // direct call to run() would skip. Each failure's trace is printed, and the exit code is 0
        // only on success.
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host.device();
        DirectionsServer.start();
        Host.mailAccount();
        try {
            Intent intent = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
            // Ends when a screen starts no activity (the next intent is null) or after 10 screens,
            // so screens that start each other in a cycle cannot loop forever.
            for (int screens = 0; intent != null && screens < 10; screens++) {
                // The class is resolved from the intent's component name, and setup() drives it
                // through create, start and resume with that intent.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                Host.idle(5000);
                List<String> texts = new ArrayList<>();
                visibleTexts(activity.getWindow().getDecorView(), texts);
                System.out.println("== " + activity.getClass().getSimpleName() + " ==");
                texts.forEach(text -> System.out.println("  " + text));
                // Only the first activity started by this screen is followed.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            MailServer.stop();
            DirectionsServer.stop();
        }
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped along with all its
     * children. An empty TextView contributes its hint instead of its text. Newlines become
     * spaces, so each entry prints on one line.
     */
    private static void visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
