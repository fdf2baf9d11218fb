/*
 * Seeds a signed-in session and a stored version code, launches the splash screen, then polls
 * WorkManager until the one job tagged with the worker's class name reaches a finished state, and
 * asserts that this state is SUCCEEDED. Each poll drains the main looper, because work queued from
 * the activity and its callbacks are posted there. After 30 seconds without a finished job the
 * test fails.
 */
package com.midarix.blibli.mta.base.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * For a signed-in session the splash screen queues the app version check; WorkManager runs it, the worker takes its
 * repository from the app's injector and sends the check (which fails offline) and ends as succeeded.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckAppVersionAvailabilityWorkerTest {

    @Test
    public void theSplashsVersionCheckRuns() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        Robolectric.buildActivity(SplashScreenActivity.class).setup();

        WorkManager workManager = WorkManager.getInstance(app);
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> work = workManager.getWorkInfosByTag(CheckAppVersionAvailabilityWorker.class.getName()).get();
            // A finished job is needed to decide. If nothing is queued yet, or the job is still
            // ENQUEUED or RUNNING, the loop sleeps 20 ms and polls again. A finished job in
            // another state, such as FAILED or CANCELLED, fails the assertion at once instead of
            // waiting out the deadline.
            if (work.size() == 1 && work.get(0).getState().isFinished()) {
                assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
                return;
            }
            Thread.sleep(20);
        }
        fail("the version check did not run");
    }
}
