/*
 * Sends an explicit broadcast to OpenLocalNotificationBroadcastReceiver with an app link, an
 * origin and a store code. It expects the receiver to start SplashScreenActivity carrying the
 * link.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A local notification opened from the tray: the receiver opens its app link through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class OpenLocalNotificationBroadcastReceiverTest {

    @Test
    public void openedLocalNotificationOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, OpenLocalNotificationBroadcastReceiver.class).putExtra("openFrom", "pushNotification")
                .putExtra("APP_LINK", "mta://order").putExtra("businessPartnerCode", "TOS-60001"));
        shadowOf(Looper.getMainLooper()).idle();

        // Read from the application's shadow, where the activity started during the broadcast is
        // recorded.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
        // The link arrives under the APP_LINK extra and must leave under the app_link key; the two
        // keys differ in case.
        assertEquals("mta://order", opened.getStringExtra("app_link"));
    }
}
