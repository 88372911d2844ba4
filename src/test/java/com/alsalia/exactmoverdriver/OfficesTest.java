/*
 * Drives the offices screen. The list must hold six rows, the first titled Head Office, and each
 * row's direction and call buttons start a navigation or dial intent. The second test turns on
 * strict activity checks so the navigation intent fails when nothing can handle it. It then shows
 * that a toast appears and that, once another app answers the plain navigation intent, that app
 * gets it without a fixed package.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The offices list with direction and call buttons. */
@RunWith(RobolectricTestRunner.class)
public class OfficesTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /**
     * Rows exist only after the list has laid out, so callers idle first;
     * findViewHolderForAdapterPosition returns null for a position not yet bound, and this line
     * would then throw.
     */
    private static View row(OfficesActivity offices, int position) {
        return ((RecyclerView) offices.findViewById(R.id.offices_rcv_id)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void officesOpenNavigationAndTheDialer() {
        OfficesActivity offices = Host.start(OfficesActivity.class);
        // Gives the list time to bind its rows before row() looks them up.
        Host.idle(100);
        assertEquals(6, ((RecyclerView) offices.findViewById(R.id.offices_rcv_id)).getAdapter().getItemCount());
        View head = row(offices, 0);
        assertEquals("Head Office", ((TextView) head.findViewById(R.id.office_building_txt_name_id)).getText().toString());
        head.findViewById(R.id.office_direction_btn_id).performClick();
        Intent navigation = Host.next(offices);
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("google.navigation:q=31.457410,74.365640", navigation.getDataString());
        // The intent is pinned to the maps package, so only that app may take it.
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
        // Position 2 is the third office; its call button dials that office's number as a tel:
        // URI.
        row(offices, 2).findViewById(R.id.office_call_btn_id).performClick();
        Intent dial = Host.next(offices);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:04200000002", dial.getDataString());
    }

    @Test
    public void withoutMapsAnotherNavigationAppOrAToastTakesTheDirection() {
        // With checkActivities on, Robolectric throws for an intent that no installed app
        // resolves, so the pinned navigation intent fails here.
        shadowOf(Host.app()).checkActivities(true);
        OfficesActivity offices = Host.start(OfficesActivity.class);
        Host.idle(100);
        row(offices, 1).findViewById(R.id.office_direction_btn_id).performClick();
        // The failed pinned intent gives this toast instead of a start.
        assertEquals("Please install Google MAP for navigation", ShadowToast.getTextOfLatestToast());
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=31.457410,74.365640"));
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "org.example.navigator";
        other.activityInfo.name = "org.example.navigator.Navigate";
        // Registers an app for the navigation URI with no package, which the screen then uses
        // after the pinned intent fails.
        shadowOf(offices.getPackageManager()).addResolveInfoForIntent(navigation, other);
        row(offices, 1).findViewById(R.id.office_direction_btn_id).performClick();
        Intent started = Host.next(offices);
        assertEquals(navigation.getData(), started.getData());
        // A null package shows the fallback intent is left open to whichever app resolves it.
        assertNull(started.getPackage());
    }
}
