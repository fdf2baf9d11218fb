package com.midarix.blibli.mta.shared.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.config2.PushNotificationPreferences;
import app.work.WorkEnqueuer;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A changed notification sound marks the general channel for recreation (as the remote config updater stores it);
 * the program's work enqueuer queues the channel worker, WorkManager runs it through the app's injector and the
 * channel is created.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralNotificationChannelWorkerTest {

    @Test
    public void theChannelWorkerCreatesItsChannel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PushNotificationPreferences preferences = new PushNotificationPreferences();
        preferences.setGeneralNotificationRecreate(true);

        // The enqueuer's work waits for a validated network connection: the device is online.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        WorkManager workManager = WorkManager.getInstance(app);
        WorkEnqueuer.enqueue(workManager, JvmClassMappingKt.getKotlinClass(GeneralNotificationChannelWorker.class));

        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(GeneralNotificationChannelWorker.class.getName()).get();
            if (work.size() == 1 && work.get(0).getState().isFinished()) {
                assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
                assertFalse(preferences.isGeneralNotificationRecreate());
                NotificationManager manager = app.getSystemService(NotificationManager.class);
                assertNotNull(manager.getNotificationChannel(preferences.getGeneralNotificationChannelId()));
                return;
            }
            Thread.sleep(20);
        }
        fail("the channel worker did not run");
    }
}
