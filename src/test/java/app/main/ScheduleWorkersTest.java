/*
 * Builds the main screen for a signed-in session and then asks WorkManager about two unique work
 * names, expecting exactly one work entry under each, so the main screen must queue both once and
 * only once.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/** Opening the main screen of a signed-in session queues the stale token check and the promo calendar sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ScheduleWorkersTest {

    @Test
    public void mainScreenQueuesItsDailyWorks() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // setup drives the activity through create, start and resume; flushing the looper
        // afterwards runs the tasks queued by then.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        WorkManager workManager = WorkManager.getInstance(app);
        for (String name : new String[] {"DailyScheduleCheckWorker", "SyncPromoCalendarWorker"}) {
            // getWorkInfosForUniqueWork returns a future, and get blocks until the list of works
            // under that unique name is ready.
            List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(name).get();
            // The name is the failure message, so a failure shows which work was missing or queued
            // more than once.
            assertEquals(name, 1, works.size());
        }
    }
}
