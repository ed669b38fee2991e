/*
 * Drives the city picker screen under Robolectric. The first test jumps through the letter index
 * and picks a listed city. The other two tests use the locate button: a permission denial, a grant
 * with no last fix, and a seeded GPS fix that the geocoder turns into a city. The HefeiGeocoder
 * shadow is active only in the test that names it in @Config, so in the last test the lookup names
 * no city. lastFix grants both location permissions and seeds the shadow location manager, and
 * each test that uses it calls it before opening the screen.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.utils.LetterListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressActivityTest extends ScreenTestBase {

    /** The geocoder answers every position with 合肥. */
    @Implements(Geocoder.class)
    public static class HefeiGeocoder {
        /**
         * Replaces Geocoder.getFromLocation while the shadow is active, so any coordinates and any
         * max give a one-element list whose only Address has the locality 合肥, whatever the seeded
         * fix says.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("合肥");
            return Collections.singletonList(address);
        }
    }

    /** Location granted, with a last GPS fix in 合肥. */
    private static void lastFix() {
        // Both fine and coarse location are granted on the application itself, so any permission
        // check the screen makes passes before the fix is read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.82);
        fix.setLongitude(117.23);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider gets a last known location, and its coordinates reach the
        // geocoder, which the shadow answers the same way for every position.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void letterIndexJumpsToItsSectionAndAListedCityIsChosen() {
        AddressActivity address = open(AddressActivity.class);
        LetterListView letters = address.findViewById(R.id.total_city_letters_lv);
        ListView cities = address.findViewById(R.id.total_city_lv);
        // The strip is split into 28 equal bands, and the touch aims at the centre of band 20,
        // counting from zero. For a 560-pixel strip that is 560 × 20.5 / 28 = 410.
        float y = letters.getHeight() * 20.5f / 28; // 定位, 热门, A ... S is the 21st label
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        advance(0);
        // Position 13 holds the S header, so after the jump the header is the first visible row.
        assertEquals(13, cities.getFirstVisiblePosition());
        assertTrue(visibleTexts(cities).startsWith("S\n上海\n深圳\n苏州\n"));

        // The S header is drawn inside row 13 together with 上海, so row 14 is 深圳, the city the
        // assertion below expects.
        shadowOf(cities).performItemClick(14);
        advance(500);
        assertTrue(address.isFinishing());
        assertEquals("深圳", MyApplication.getInstance().getCity());
    }

    @Test
    @Config(shadows = HefeiGeocoder.class)
    public void locatingAsksThePermissionAndNamesTheCityOfTheLastFix() {
        AddressActivity address = open(AddressActivity.class);
        View root = address.getWindow().getDecorView();
        assertEquals("去定位", text(root, R.id.address_dingwei));
        click(root, R.id.address_dingwei);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(address).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the denial is delivered by calling the
        // callback directly with request code 200.
        address.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败", latestToast());

        // Permission is granted now, but no last fix is seeded yet, so the next press reports 定位失败
        // and closes the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(root, R.id.address_dingwei);
        assertEquals("定位失败", latestToast());
        assertTrue(address.isFinishing());

        lastFix();
        // A new screen is opened after the fix is seeded, because the first one is already
        // finishing.
        AddressActivity located = open(AddressActivity.class);
        // Toasts are counted from here, so the wait below counts only the two lookups of this
        // screen and not the earlier failure toasts.
        int toasts = ShadowToast.shownToastCount();
        click(located.getWindow().getDecorView(), R.id.address_dingwei);
        // A second press starts a second lookup. The test waits for both toasts so that no lookup
        // is still running when the city is read.
        click(located.getWindow().getDecorView(), R.id.address_dingwei);
        waitUntil("both lookups", () -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("合肥", text(located.getWindow().getDecorView(), R.id.address_dingwei));
        assertEquals("合肥", MyApplication.getInstance().getCity());
        assertEquals("地址修改成功", latestToast());
    }

    @Test
    public void aLookupThatNamesNoCityFailsTheLocating() {
        lastFix();
        AddressActivity address = open(AddressActivity.class);
        click(address.getWindow().getDecorView(), R.id.address_dingwei);
        waitUntil("the failure", address::isFinishing);
        assertEquals("定位失败", latestToast());
    }
}
