/*
 * Checks the map screen's navigation drawer and three small screens with Robolectric. A saved
 * driver is loaded as the current user before the map starts, so the drawer header shows that
 * driver's name, rating and picture. Each menu item is tapped through the menu and judged by the
 * intent it starts. Logout is tried offline, cancelled and confirmed, and the sign-in and session
 * state are read back afterwards. The last test opens the full-screen picture, bonus and layout
 * screens and uses their back buttons.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.RideSession;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.alsalia.exactmoverdriver.UtilActivities.PolicyActivity;
import com.alsalia.exactmoverdriver.UtilActivities.SecurityActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Jobs 27 and 28: the map's drawer (header, items, rate, share, logout) and the small screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /**
     * The rating is saved with the driver before getCurrentUserCall runs. Idling lets that load
     * finish before the map starts, so the header reads the stored values.
     */
    private static Driver_map map() {
        Driver driver = Host.driver("4", "file:///pic.png");
        driver.setRating("4.5");
        Host.save(driver);
        DatabaseCall.getCurrentUserCall(Host.app(), driver.getKey());
        Host.idle();
        Driver_map map = Host.start(Driver_map.class);
        // Drains every intent the map started while opening, so later Host.next calls return only
        // what a tap started.
        while (Host.next(map) != null) {
            // what the map opened on its own
        }
        return map;
    }

    /** Taps a drawer item and returns what it started. */
    private static Intent select(Driver_map map, int item) {
        ((NavigationView) map.findViewById(R.id.navigation_homeActivity)).getMenu().performIdentifierAction(item, 0);
        // Idling lets the item's handler run before the started intent is read. A null return
        // means the item started nothing.
        Host.idle();
        return Host.next(map);
    }

    @Test
    public void headerShowsTheDriverAndItemsOpenTheirScreens() {
        Driver_map map = map();
        NavigationView drawer = map.findViewById(R.id.navigation_homeActivity);
        assertEquals("Asad Ali", ((TextView) drawer.getHeaderView(0).findViewById(R.id.tv_header_name_id)).getText().toString());
        assertEquals("4.5", ((TextView) drawer.getHeaderView(0).findViewById(R.id.tv_rating_header_id)).getText().toString());
        drawer.getHeaderView(0).findViewById(R.id.deriver_profile_img_id).performClick();
        Intent picture = Host.next(map);
        assertEquals(FullScreenImageActivity.class.getName(), picture.getComponent().getClassName());
        // The header picture tap passes the driver's picture URI on under the "pic" extra.
        assertEquals("file:///pic.png", picture.getStringExtra("pic"));

        assertEquals(ProfileSettingActivity.class.getName(), select(map, R.id.nav_profile_id).getComponent().getClassName());
        assertEquals(SecurityActivity.class.getName(), select(map, R.id.nav_termsncondi_id).getComponent().getClassName());
        assertEquals(PolicyActivity.class.getName(), select(map, R.id.nav_privacy_policy_id).getComponent().getClassName());
        Intent rate = select(map, R.id.nav_rate_id);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store listing through a market: URI naming the app's package.
        assertEquals(Uri.parse("market://details?id=com.alsalia.exactmoverdriver"), rate.getData());
        Intent share = select(map, R.id.nav_share_id);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps its ACTION_SEND intent in a chooser, so the text is checked on the wrapped
        // intent taken from EXTRA_INTENT.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.alsalia.exactmoverdriver"));
    }

    @Test
    public void logoutAsksThenSignsOutAndClearsTheSession() {
        Driver_map map = map();
        Host.network(false);
        // The dialog already showing is kept, so the test can tell that offline logout opens no
        // new dialog and only shows the no-internet toast.
        Dialog before = ShadowDialog.getLatestDialog();
        assertNull(select(map, R.id.nav_logout_id));
        assertEquals(map.getString(R.string.chkIntrnt), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        Host.network(true);
        select(map, R.id.nav_logout_id);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Tapping No only closes the dialog, and the Firebase user stays signed in.
        confirm.findViewById(R.id.tv_no).performClick();
        assertFalse(confirm.isShowing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        // A ride is stored in the session first, so the confirmed logout can be seen to clear it.
        RideSession.setRideModel(map, new Ride());
        select(map, R.id.nav_logout_id);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // Idling lets sign-out and session clearing finish before the state is read. The stored
        // name and key become empty strings, not null.
        Host.idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(RideSession.getRideModel(map));
        assertEquals("", CurrentUser.getName(map));
        assertEquals("", CurrentUser.getKey(map));
        assertEquals(LoginActiv.class.getName(), Host.next(map).getComponent().getClassName());
    }

    @Test
    public void smallScreensShowTheirPictureAndGoBack() throws Exception {
        File file = new File(Host.app().getCacheDir(), "full.png");
        // Writes a real 8 by 8 PNG into the cache dir, so the picture screen has a file URI to
        // load.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        FullScreenImageActivity full = Host.start(FullScreenImageActivity.class,
                new Intent(Host.app(), FullScreenImageActivity.class).putExtra("pic", Uri.fromFile(file).toString()));
        ImageView shown = full.findViewById(R.id.img_show_full_screen);
        // The picture is set after the screen starts, so the test polls for up to 100 rounds of 50
        // ms before requiring a drawable.
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
            Thread.sleep(50);
            Host.idle();
        }
        assertNotNull(shown.getDrawable());
        full.findViewById(R.id.iv_back_full_screen).performClick();
        assertTrue(full.isFinishing());

        BonusActivity bonus = Host.start(BonusActivity.class);
        bonus.findViewById(R.id.imageButton_back).performClick();
        assertTrue(bonus.isFinishing());

        // The layout screen is checked only for two of its views being present.
        Activity layout = Host.start(testing.class);
        assertNotNull(layout.findViewById(R.id.next_btn_id));
        assertNotNull(layout.findViewById(R.id.edt_pickup));
    }
}
