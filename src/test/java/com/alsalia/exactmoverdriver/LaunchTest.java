/*
 * Drives the splash screen and checks where it routes: to login when signed out, through a retry
 * loop while offline, to the map for an online driver, and to profile setup for a driver with no
 * picture. setUp gives each test a ready device and writes the Config values that the launch
 * copies to local storage, which the tests then read back through Helper. Host.idle with a
 * duration advances the main looper's clock past the splash delay and the retry waits.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The splash screen routes by network, sign-in and the driver record. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        Host.device();
        Host.put("Config/InCity/CompanyComission", "15");
        Host.put("Config/LocationUpdateInterval/interval", "5");
    }

    @Test
    public void signedOutGoesToLogin() {
        // a device with Wi-Fi and no mobile radio
        shadowOf(Host.app().getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        Driver_app_slash splash = Host.start(Driver_app_slash.class);
        // The tests idle 1500 ms of looper time after start before expecting the next screen.
        Host.idle(1500);
        assertEquals(LoginActiv.class.getName(), Host.next(splash).getComponent().getClassName());
        // The commission written to Config/InCity in setUp is copied to local storage even on the
        // signed-out path.
        assertEquals("15", Helper.getCompanyCommissionFromLocalDB(splash));
    }

    @Test
    public void offlineRetriesUntilTheNetworkIsBack() {
        Host.network(false);
        Driver_app_slash splash = Host.start(Driver_app_slash.class);
        // After the 1500 ms delay plus one 3000 ms wait with no network, nothing has been started
        // yet.
        Host.idle(1500 + 3000);
        assertNull(Host.next(splash));
        Host.network(true);
        // One more 3000 ms wait after the network returns is enough for the retry to reach login.
        Host.idle(3000);
        assertEquals(LoginActiv.class.getName(), Host.next(splash).getComponent().getClassName());

        // a splash left while offline opens nothing later
        Host.network(false);
        ActivityController<Driver_app_slash> left = Robolectric.buildActivity(Driver_app_slash.class).setup();
        Host.idle(1500);
        // Destroying the splash while it still waits must end its retries, so nothing opens once
        // the network is back.
        left.pause().stop().destroy();
        Host.network(true);
        Host.idle(3000);
        assertNull(Host.next(left.get()));
    }

    @Test
    public void onlineDriverGetsItsOnlineMinutesAndGoesToTheMap() {
        Driver driver = Host.driver("4", "file:///pic.png");
        driver.setOnline(Host.app().getString(R.string.online));
        driver.setOnlineTime("10");
        Host.save(driver);
        // Seven online minutes kept on the device, plus the 10 on the record, give the "17.0" that
        // the launch writes back to onlineTime; the local count is then reset to "0".
        Helper.setDriverOnlineDuration(Host.app(), "7");
        Driver_app_slash splash = Host.start(Driver_app_slash.class);
        Host.idle(1500);
        Intent next = Host.next(splash);
        assertEquals(Driver_map.class.getName(), next.getComponent().getClassName());
        // The interval of 5 that setUp wrote to Config ends up in local storage.
        assertEquals("5", Helper.getLocationUpdateIntervalFromLocalDB(splash));
        assertEquals("17.0", Host.get("Drivers/" + driver.getKey() + "/onlineTime"));
        assertEquals("0", Helper.getDriverOnlineDuration(splash));
        assertEquals("500", Helper.getMyMaxDues(splash));
    }

    @Test
    public void driverWithoutPictureGoesToProfileSetup() {
        // With an empty vehicle type and picture the record exists but has no picture, so the
        // splash routes to profile setup tagged from=login instead of to the map.
        Host.driver("", "");
        Driver_app_slash splash = Host.start(Driver_app_slash.class);
        Host.idle(1500);
        Intent next = Host.next(splash);
        assertEquals(ProfileSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("from"));
    }
}
