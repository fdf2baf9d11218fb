package com.midarix.blibli.mta.shared.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The application's start enqueues the daily notification clean-up (CleanUpNotificationAction); WorkManager runs it at
 * once, the worker takes its repositories from the app's injector and finishes its clean-up.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanUpNotificationWorkerTest {

    @Test
    public void theStartsCleanUpJobRunsToSuccess() throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        String name = CleanUpNotificationWorker.class.getName();
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(name).get();
            if (work.size() == 1) {
                String id = work.get(0).getId().toString();
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WM-WorkerWrapper")) {
                    if (item.msg.startsWith("Worker result ") && item.msg.contains(id)) {
                        // A periodic job goes back to ENQUEUED either way: WorkManager's log tells the result.
                        assertEquals("Worker result SUCCESS", item.msg.substring(0, item.msg.indexOf(" for ")));
                        return;
                    }
                }
            }
            Thread.sleep(20);
        }
        fail("the clean-up job did not run");
    }
}
