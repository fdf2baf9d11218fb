/*
 * Drives a two-hour delivery order push through the real push service under Robolectric, fires the
 * alarm the service scheduled, and checks that WorkManager holds exactly one unique work entry
 * under the sound repeater's name. The session is saved and marked signed in before the push. The
 * main looper is idled after the push and again after the alarm, so work posted there runs before
 * each check.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowAlarmManager;

/** A two-hour delivery order push sets the daily 2HD alarm; when it rings, its receiver enqueues the sound repeater. */
@RunWith(RobolectricTestRunner.class)
public class TwoHourDeliveryAlarmBroadcastReceiverTest {

    @Test
    public void twoHourDeliveryPushSetsTheAlarmWhoseRingEnqueuesTheSoundWork() throws Exception {
        // The Robolectric application is cast to AppController to reach its injector's session
        // manager.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        // The same store is both the current store and the only one in the list, and its code
        // matches the push's businessPartnerCode.
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);

        // The extras mirror the data Firebase Cloud Messaging puts in a message intent, with
        // NEW_ORDER_2HD as the type under test.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-2").putExtra("notificationType", "NEW_ORDER_2HD")
                .putExtra("pushNotificationSentId", "n-2").putExtra("notificationId", "102")
                .putExtra("businessPartnerCode", "TOS-60001").putExtra("app_link", "mta://order");
        // startCommand(0, 1) hands the intent to the service as a start with flags 0 and start id
        // 1.
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // getNextScheduledAlarm answers null when nothing was scheduled, so the assertNotNull
        // fails a push that set no alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Sending the alarm's PendingIntent delivers its broadcast as a ring would, and the idle
        // that follows lets the receiver run.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        // get() blocks on the ListenableFuture, and a size of one means exactly one entry exists
        // under that unique name.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("NotificationSoundRepeaterWorker").get();
        assertEquals(1, work.size());
    }
}
