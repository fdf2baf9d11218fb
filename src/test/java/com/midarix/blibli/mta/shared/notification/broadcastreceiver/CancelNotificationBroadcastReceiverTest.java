/*
 * Posts one notification and sends the broadcast built by
 * CancelNotificationBroadcastReceiver.create for a NOTIF_ACK_2HD parameter. It then runs the main
 * looper so the receiver gets the broadcast, and expects the manager's shadow to hold no
 * notifications.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import com.midarix.blibli.mta.shared.notification.model.CancelNotificationParamModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cancel broadcast that the 2HD clean-up worker sends clears the notification tray. */
@RunWith(RobolectricTestRunner.class)
public class CancelNotificationBroadcastReceiverTest {

    @Test
    public void cleanUpBroadcastCancelsPostedNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.notify(101, new Notification());
        // Precondition: exactly one notification is posted, so a final count of 0 shows that
        // something was cancelled.
        assertEquals(1, shadowOf(manager).size());

        // What CleanUpTwoHDNotificationWorker broadcasts after a NOTIF_ACK_2HD push.
        app.sendBroadcast(CancelNotificationBroadcastReceiver.create(app,
                new CancelNotificationParamModel(null, "NOTIF_ACK_2HD", null, "PKG-1", true)));
        // Robolectric delivers the sent broadcast to the receiver when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf(manager).size());
    }
}
