/*
 * Sends BOOT_COMPLETED straight to the receiver and runs the main looper so the broadcast is
 * delivered. It then fires the alarm the receiver scheduled and runs the looper again so that
 * second broadcast is handled. Finally it checks that WorkManager holds exactly one record under
 * the unique name ORDER_AUTO_CANCEL_REMINDER.
 */
package com.midarix.blibli.mta.shared.order.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The order auto-cancel reminder: after a reboot the receiver schedules its daily alarm again; the alarm's broadcast
 * back to the receiver enqueues the reminder work.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAutoCancelReminderBroadcastReceiverTest {

    @Test
    public void bootSchedulesTheReminderAlarmWhoseBroadcastEnqueuesTheReminderWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setClass makes the broadcast explicit, so it reaches this receiver and no other.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, OrderAutoCancelReminderBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Fires the alarm's pending intent now, without waiting for its trigger time.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ORDER_AUTO_CANCEL_REMINDER").get();
        assertEquals(1, work.size());
        // The record is waiting to run; the test never runs it.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
