/*
 * Signs in a one-store seller, posts a bare notification under id 102, and starts
 * PushNotificationService with a NOTIF_ACK_2HD message that carries only a package id. It then
 * polls the unique work named after CleanUpTwoHDNotificationWorker until its single entry
 * finishes. The run must end SUCCEEDED, and the shadow NotificationManager must then hold no
 * notifications.
 */
package com.midarix.blibli.mta.shared.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * For a signed-in session a 2HD acknowledge push (NOTIF_ACK_2HD) queues the clean-up worker; WorkManager runs it through the app's injector,
 * its cancel broadcast clears the notification tray.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanUpTwoHDNotificationWorkerTest {

    @Test
    public void theAcknowledgePushsCleanUpClearsTheTray() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // An empty Notification is enough to put something in the tray, and the check below counts
        // every notification, not just id 102.
        manager.notify(102, new Notification());

        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-3").putExtra("notificationType", "NOTIF_ACK_2HD")
                .putExtra("packageId", "PKG-1");
        // No idle follows the start here, because the loop below idles the main looper on each
        // turn.
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);

        WorkManager workManager = WorkManager.getInstance(app);
        long deadline = System.currentTimeMillis() + 30_000;
        // Polls every 20 ms for up to 30 seconds. isFinished is true for SUCCEEDED, FAILED and
        // CANCELLED, so a failed run reaches the assertion instead of timing out.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(CleanUpTwoHDNotificationWorker.class.getName()).get();
            if (work.size() == 1 && work.get(0).getState().isFinished()) {
                assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
                // A second idle delivers the worker's cancel broadcast before the tray is counted.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0, shadowOf(manager).size());
                return;
            }
            Thread.sleep(20);
        }
        fail("the clean-up worker did not run");
    }
}
