/*
 * Inflates every app layout and binds it through its generated view-binding class, which is found
 * by name through reflection. Layouts with no binding class are skipped, and the number of layouts
 * that do bind is fixed.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every layout inflates in a screen of the app's theme, and its binding class finds each view it names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutBindsToItsBindingClass() throws Exception {
        int bindings = 0;
        // The activity is built through Robolectric so that its inflater carries the app's theme
        // and themed attributes in layouts resolve.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        for (Field field : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Snake case becomes Pascal case, so activity_driver_map becomes ActivityDriverMap;
            // empty parts from doubled or leading underscores are dropped.
            for (String part : field.getName().split("_")) {
                if (!part.isEmpty()) {
                    name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            Class<?> binding;
            try {
                binding = Class.forName("com.alsalia.exactmoverdriver.databinding." + name + "Binding");
            } catch (ClassNotFoundException libraryLayout) {
                // A layout with no binding class comes from a library, so it is not counted.
                continue;
            }
            bindings++;
            // A parent is passed with attachToRoot false, so layout parameters resolve and the
            // layout's own root view is returned.
            View root = inflater.inflate(field.getInt(null), new FrameLayout(Host.app()), false);
            ViewBinding bound = (ViewBinding) binding.getMethod("bind", View.class).invoke(null, root);
            assertSame(field.getName(), root, bound.getRoot());
        }
        // Adding or removing an app layout changes this count.
        assertEquals(53, bindings);
    }
}
