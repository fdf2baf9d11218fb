/*
 * Gives a short vibration on request when the app holds the vibrate permission and the system
 * haptic-feedback setting is on. initialize must run before vibrateIfReady can do anything. It
 * fetches the Vibrator, reads the setting and registers an ObserverDispatcher, which keeps
 * hapticEnabled current.
 */
package haptics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public final class HapticFeedbackHelper {
    public final Activity activity;
    public boolean hapticEnabled;
    public long lastVibrateMillis;
    public final ObserverDispatcher settingsObserver;
    public Vibrator vibrator;

    public HapticFeedbackHelper(Activity activity) {
        super();
        this.activity = activity;
        this.settingsObserver = new ObserverDispatcher(this);
    }

    public final void initialize() {
        Context activity = this.activity;
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission, vibrator stays null.
        if(activity.getPackageManager().checkPermission("android.permission.VIBRATE", activity.getPackageName()) == 0) {
            this.vibrator = (Vibrator)activity.getSystemService("vibrator");
        }
        this.hapticEnabled = Settings.System.getInt(activity.getContentResolver(), "haptic_feedback_enabled", 0) == 1;
        var observer = this.settingsObserver;
        Uri uri = Settings.System.getUriFor("haptic_feedback_enabled");
        activity.getContentResolver().registerContentObserver(uri, false, observer);
    }

    public final void vibrateIfReady() {
        if(this.vibrator != null && this.hapticEnabled) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Calls made less than 125 ms after the last vibration are dropped. For example, with
            // the last vibration at 1000, a call at 1100 is ignored and a call at 1125 vibrates
            // for 50 ms.
            if(uptimeMillis - this.lastVibrateMillis >= 125L) {
                this.vibrator.vibrate(50L);
                this.lastVibrateMillis = uptimeMillis;
            }
        }
    }
}
