/*
 * Runs a 2HD order push end to end under Robolectric. A seller session is stored first, then the
 * push service handles the message and schedules an alarm. The test fires that alarm's pending
 * intent by hand, and WorkManager runs the unique work named NotificationSoundRepeaterWorker. The
 * test then polls WorkManager's records together with the WM-WorkerWrapper log until that work's
 * result line appears. It checks that the result is SUCCESS and that the scheduled alarm is gone.
 */
package com.midarix.blibli.mta.shared.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.AlarmManager;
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
import org.robolectric.shadows.ShadowLog;

/**
 * A 2HD order push sets the repeating sound alarm; when the alarm rings WorkManager runs the sound repeater through the
 * app's injector. No unread 2HD order is stored on the device (the list comes from the server), so it dismisses the
 * alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSoundRepeaterWorkerTest {

    @Test
    public void withNoUnread2HDOrderTheRepeaterDismissesTheAlarm() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        // The store code TOS-60001 matches the push's businessPartnerCode extra, so the push
        // belongs to the signed-in seller's store.
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);

        // This is built the way Firebase delivers a data message: the MESSAGING_EVENT action, a
        // google.message_id, and each data key as a plain string extra.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-2").putExtra("notificationType", "NEW_ORDER_2HD")
                .putExtra("pushNotificationSentId", "n-2").putExtra("notificationId", "102")
                .putExtra("businessPartnerCode", "TOS-60001").putExtra("app_link", "mta://order");
        // startCommand(0, 1) hands the intent to the service as start id 1 with no flags, as the
        // system would.
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The first scheduled alarm is the one the push set. Sending its operation fires it now
        // instead of at its time. If no alarm was scheduled, this throws and the test fails.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();

        WorkManager workManager = WorkManager.getInstance(app);
        // The worker runs on WorkManager's background executor, so the test waits against
        // wall-clock time, up to 30 s.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // get() blocks on the future. The list stays empty until the alarm's handler has
            // enqueued the work.
            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("NotificationSoundRepeaterWorker").get();
            if (work.size() == 1) {
                String id = work.get(0).getId().toString();
                // The work's id is matched in the log line so that another worker's result line
                // cannot pass.
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WM-WorkerWrapper")) {
                    if (item.msg.startsWith("Worker result ") && item.msg.contains(id)) {
                        // The text before " for " is just "Worker result X", so a FAILURE or RETRY
                        // result fails here.
                        assertEquals("Worker result SUCCESS", item.msg.substring(0, item.msg.indexOf(" for ")));
                        // Its count query answers in the background.
                        for (int i = 0; i < 50 && shadowOf(alarms).getNextScheduledAlarm() != null; i++) {
                            // Each pass runs main-thread callbacks and then sleeps 100 ms, for at
                            // most 50 passes (5 s).
                            shadowOf(Looper.getMainLooper()).idle();
                            Thread.sleep(100);
                        }
                        assertNull(shadowOf(alarms).getNextScheduledAlarm());
                        return;
                    }
                }
            }
            // Sleeps briefly between polls so the background threads can make progress.
            Thread.sleep(20);
        }
        fail("the sound repeater did not run");
    }
}
