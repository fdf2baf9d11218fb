/*
 * Sends a two-hour delivery action broadcast straight to its receiver. It checks that the receiver
 * starts the splash screen with the order link from the notification data as the app_link extra.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.midarix.blibli.mta.shared.notification.model.Action2HdNotification;
import com.midarix.blibli.mta.shared.notification.push.model.TwoHoursDeliveryNotificationData;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A two-hour delivery notification's action: the receiver opens the order's link through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class TwoHourDeliveryBroadcastReceiverTest {

    @Test
    public void twoHourDeliveryActionOpensTheOrderLink() {
        Application app = RuntimeEnvironment.getApplication();
        // The data travels under the PARAM_2HD_DATA extra, and the link given here is the one
        // asserted below.
        app.sendBroadcast(new Intent(app, TwoHourDeliveryBroadcastReceiver.class).putExtra("PARAM_2HD_DATA",
                new TwoHoursDeliveryNotificationData("n-2", 102, "mta://order/detail?orderNo=1", "TOS-60001",
                        Action2HdNotification.ACCEPT_ORDER)));
        // The broadcast is delivered on the main looper, so the looper is idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity reads the activity the receiver started from the shadow
        // application's record, since nothing is actually launched.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("mta://order/detail?orderNo=1", opened.getStringExtra("app_link"));
    }
}
