/*
 * Tests how the profile and documents screens take a picture from the gallery or the camera, store
 * its bytes and save the download URL on the driver's record. pick(), camera() and shoot() act out
 * the device side of each source. stored() reads the bytes back from the file a URL points to, for
 * comparison with what was picked. The profile must have a picture before it opens the map. Each
 * document marks its step once saved, opens full screen when stored and can be replaced by a long
 * press; a cancelled camera result stores nothing, and one arriving after recreation still reaches
 * its document.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Jobs 5 and 6: the profile picture and the four documents, picked, stored and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileAndDocumentsTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /** A PNG picture, size by size pixels. */
    private static byte[] png(int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An all-black image of the given size; the size only makes each picture's bytes differ,
        // so a test can tell which one was stored.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Chooses the gallery in the camera / gallery dialog and hands back a picture with these bytes. */
    private static void pick(Activity screen, byte[] bytes) throws Exception {
        // Needs the camera/gallery dialog to be the latest dialog, so the click that opens it must
        // come first.
        ShadowDialog.getLatestDialog().findViewById(R.id.li_open_gallery).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // nanoTime keeps the file name unique when one test picks several pictures.
        File picture = new File(screen.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        Files.write(picture.toPath(), bytes);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idle lets the store and record writes finish before the caller checks them.
        Host.idle();
    }

    /** The bytes stored behind a download URL. */
    private static byte[] stored(Object url) throws Exception {
        // Works only for file: URLs, as the stored pictures here are; the URL's path names the
        // stored file.
        return Files.readAllBytes(new File(Uri.parse((String) url).getPath()).toPath());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileNeedsAPictureThenOpensTheMap() throws Exception {
        Driver driver = Host.driver("", "");
        ProfileSettingActivity profile = Host.start(ProfileSettingActivity.class,
                new Intent(Host.app(), ProfileSettingActivity.class).putExtra("from", "login"));
        assertEquals("Asad Ali", text(profile, R.id.et_first_name_profile_id));
        assertEquals(driver.getEmail(), text(profile, R.id.et_email_profile_id));
        assertEquals("03001234567", text(profile, R.id.et_phone_profile_id));
        assertEquals("3520212345671", text(profile, R.id.et_cnic_profile_id));

        profile.findViewById(R.id.update_profile_btn_id).performClick();
        Dialog mandatory = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) mandatory.findViewById(R.id.tv_message_custom_dialog_id)).getText().toString()
                .startsWith("Profile picture is mandatory"));
        // With no picture, no activity starts and the dialog is all that happens.
        assertNull(Host.next(profile));
        // Pressing the dialog's save button leads on to choosing a picture, which pick() then does
        // from the gallery.
        mandatory.findViewById(R.id.btn_save_custom_dialog).performClick();
        byte[] me = png(4);
        pick(profile, me);

        Object picture = Host.get("Drivers/" + driver.getKey() + "/picture");
        assertArrayEquals(me, stored(picture));
        // The current user keeps the same URL that was written to the record.
        assertEquals(picture, CurrentUser.getPic(profile));
        // Saving the picture also saves the name already on the form.
        assertEquals("Asad Ali", Host.get("Drivers/" + driver.getKey() + "/name"));
        profile.findViewById(R.id.update_profile_btn_id).performClick();
        // Now that a picture exists, the same button opens the map.
        assertEquals(Driver_map.class.getName(), Host.next(profile).getComponent().getClassName());
    }

    /** A camera app on the device; choosing the camera in the dialog opens it, and its request is returned. */
    private static Intent camera(Activity screen) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registering a handler for image capture lets the camera option find a camera app.
        shadowOf(Host.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowDialog.getLatestDialog().findViewById(R.id.li_open_camera).performClick();
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** The camera's photo, written where the request asked for it. */
    private static void shoot(Activity screen, Intent capture, byte[] shot) throws Exception {
        // Writes the photo into the external Pictures folder under the file name taken from
        // EXTRA_OUTPUT, where the screen reads it back.
        File photo = new File(screen.getExternalFilesDir("Pictures"),
                Uri.parse(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()).getLastPathSegment());
        Files.write(photo.toPath(), shot);
    }

    @Test
    public void cameraPhotoBecomesThePicture() throws Exception {
        Driver driver = Host.driver("4", "file:///old.png");
        ProfileSettingActivity profile = Host.start(ProfileSettingActivity.class);
        profile.findViewById(R.id.edit_profile_img_id).performClick();
        Intent capture = camera(profile);
        byte[] shot = png(5);
        shoot(profile, capture, shot);
        // The result carries no data, so the picture has to come from the file named in
        // EXTRA_OUTPUT.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, null);
        Host.idle();
        Object picture = Host.get("Drivers/" + driver.getKey() + "/picture");
        assertArrayEquals(shot, stored(picture));
        assertEquals(picture, CurrentUser.getPic(profile));
    }

    @Test
    public void fourDocumentsAreStoredSavedAndMarked() throws Exception {
        Driver driver = Host.driver("", "file:///pic.png");
        SendDocActivity docs = Host.start(SendDocActivity.class);
        // The three arrays line up by index: clicking images[i] stores into fields[i] and sets a
        // background on steps[i].
        int[] images = {R.id.im_cnic_front_iv_id, R.id.im_car_copy_ack_iv_id, R.id.im_car_copy_back_ack_iv_id, R.id.dr_license_ack_iv_id};
        int[] steps = {R.id.textView5, R.id.textView4, R.id.textView7, R.id.textView6};
        String[] fields = {"cnic_pic", "registration_copy", "registration_copy_back", "license"};
        for (int i = 0; i < 4; i++) {
            assertNull(docs.findViewById(steps[i]).getBackground());
            docs.findViewById(images[i]).performClick();
            // Sizes 2 to 5 give each document different bytes.
            byte[] doc = png(i + 2);
            pick(docs, doc);
            assertArrayEquals(doc, stored(Host.get("Drivers/" + driver.getKey() + "/" + fields[i])));
            assertNotNull(docs.findViewById(steps[i]).getBackground());
        }
        assertEquals("Asad Ali", Host.get("Drivers/" + driver.getKey() + "/name"));
        // Saving documents leaves the name and the existing picture on the record as they were.
        assertEquals("file:///pic.png", Host.get("Drivers/" + driver.getKey() + "/picture"));
    }

    @Test
    public void aClosedCameraStoresNothingAndAPhotoTakenAcrossARecreationGoesToItsDocument() throws Exception {
        Driver driver = Host.driver("", "file:///pic.png");
        ActivityController<SendDocActivity> controller = Robolectric.buildActivity(SendDocActivity.class).setup();
        SendDocActivity docs = controller.get();
        docs.findViewById(R.id.im_cnic_front_iv_id).performClick();
        Intent capture = camera(docs);
        // A cancelled camera result writes no cnic_pic.
        shadowOf(docs).receiveResult(capture, Activity.RESULT_CANCELED, null);
        Host.idle();
        assertNull(Host.get("Drivers/" + driver.getKey() + "/cnic_pic"));

        docs.findViewById(R.id.im_cnic_front_iv_id).performClick();
        capture = camera(docs);
        byte[] shot = png(7);
        shoot(docs, capture, shot);
        // Recreation replaces the activity; the result below goes to the new one, which must still
        // know the photo is for the CNIC front.
        controller.recreate();
        docs = controller.get();
        shadowOf(docs).receiveResult(capture, Activity.RESULT_OK, null);
        Host.idle();
        assertArrayEquals(shot, stored(Host.get("Drivers/" + driver.getKey() + "/cnic_pic")));
        // Only the chosen document is written.
        assertNull(Host.get("Drivers/" + driver.getKey() + "/license"));
    }

    @Test
    public void storedDocumentOpensFullScreenAndALongPressReplacesIt() throws Exception {
        Driver driver = Host.driver("", "file:///pic.png");
        SendDocActivity docs = Host.start(SendDocActivity.class);
        docs.findViewById(R.id.dr_license_ack_iv_id).performClick();
        pick(docs, png(3));
        Object licence = Host.get("Drivers/" + driver.getKey() + "/license");

        // Reopening shows the saved document's step as done.
        docs = Host.start(SendDocActivity.class);
        assertNotNull(docs.findViewById(R.id.textView6).getBackground());
        // A click on a stored document opens the viewer with its URL rather than a picker.
        docs.findViewById(R.id.dr_license_ack_iv_id).performClick();
        Intent full = Host.next(docs);
        assertEquals(FullScreenImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(licence, full.getStringExtra("pic"));

        // A long press opens the picker again, and the new bytes replace the stored ones.
        docs.findViewById(R.id.dr_license_ack_iv_id).performLongClick();
        byte[] replaced = png(6);
        pick(docs, replaced);
        assertArrayEquals(replaced, stored(Host.get("Drivers/" + driver.getKey() + "/license")));
    }
}
