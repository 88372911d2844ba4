/*
 * Checks Helper's pure rules with no screen involved: great-circle distance in kilometres,
 * decoding an encoded route string into points, the minutes between two ride-time strings, and
 * rounding figures while the default locale uses a comma as the decimal mark. Each test calls the
 * static helpers directly and compares the results with worked values.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alsalia.exactmoverdriver.Helping.Helper;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

/** The rules the ride jobs rest on: distance, route decoding and ride minutes. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {
    @Test
    public void distanceIsTheGreatCircleInKilometres() {
        // Identical points must give zero; the tolerance only absorbs floating-point noise.
        LatLng lahore = new LatLng(Host.LAT, Host.LNG);
        assertEquals(0, Helper.CalculationByDistance(lahore, lahore), 1e-9);
        LatLng north = new LatLng(Host.LAT + 1, Host.LNG);
        // One degree of arc along a meridian is 111.195 km on a sphere of radius about 6371 km
        // (6371 × π / 180), so this pins both the formula and the radius to within a metre.
        assertEquals(111.195, Helper.CalculationByDistance(lahore, north), 0.001);
        // Swapping the two points must not change the distance.
        assertEquals(Helper.CalculationByDistance(lahore, north), Helper.CalculationByDistance(north, lahore), 1e-9);
        // A degree of longitude at 60 degrees north is about half a degree of latitude.
        assertEquals(55.597, Helper.CalculationByDistance(new LatLng(60, 10), new LatLng(60, 11)), 0.001);
    }

    @Test
    public void decodesAnEncodedRouteIntoItsPoints() {
        List<LatLng> points = Helper.decodePoly("_p~iF~ps|U_ulLnnqC_mqNvxq`@");
        assertEquals(3, points.size());
        assertEquals(38.5, points.get(0).latitude, 1e-9);
        assertEquals(-120.2, points.get(0).longitude, 1e-9);
        assertEquals(40.7, points.get(1).latitude, 1e-9);
        assertEquals(-120.95, points.get(1).longitude, 1e-9);
        assertEquals(43.252, points.get(2).latitude, 1e-9);
        assertEquals(-126.453, points.get(2).longitude, 1e-9);
        // An empty encoding yields an empty list rather than null or an exception.
        assertTrue(Helper.decodePoly("").isEmpty());
    }

    @Test
    public void timeDifferenceGivesTheMinutesBetweenTwoRideTimes() {
        assertEquals(25f, Helper.getTimeDifference("16-12-2026--10:00 AM", "16-12-2026--10:25 AM"), 0);
        // From 11:50 AM to 12:10 PM counts as 20 minutes, so the AM/PM markers are honoured across
        // noon.
        assertEquals(20f, Helper.getTimeDifference("16-12-2026--11:50 AM", "16-12-2026--12:10 PM"), 0);
        // A time without its AM/PM marker gives 0 instead of throwing, so an unreadable time
        // counts as no difference.
        assertEquals(0f, Helper.getTimeDifference("16-12-2026--10:00", "16-12-2026--10:25 AM"), 0);
    }

    @Test
    public void trimmedFiguresReadBackWhereTheDecimalMarkIsAComma() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Under the German locale 3.14159 must still come back as the number 3.14 (two
            // decimals), and 2.5f must come back unchanged.
            assertEquals(3.14, Helper.trimDouble(3.14159), 0);
            assertEquals(2.5f, Helper.trimFloat(2.5f), 0);
        } finally {
            // The locale is restored in finally so later tests in the same JVM do not run under
            // German settings, even when an assertion fails.
            Locale.setDefault(before);
        }
    }
}
