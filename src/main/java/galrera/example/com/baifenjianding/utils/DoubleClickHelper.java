package galrera.example.com.baifenjianding.utils;

import android.os.SystemClock;

/**
 * Tells a tap that comes within 500 ms of the last accepted one.
 */
public class DoubleClickHelper {

    private static final long INTERVAL = 500;
    private static long lastClick;

    /** true = too soon after the last accepted tap (ignore it); otherwise the tap is accepted. */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        long gap = now - lastClick;
        // A clock that went back (a restarted test clock) does not count as a quick second tap.
        if (lastClick != 0 && gap >= 0 && gap < INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
