/*
 * Runs a seller-session refresh end to end: the test stores a signed-in session, marks the active
 * network validated, delivers a SESSION_UPDATE push to PushNotificationService, then polls
 * WorkManager until the unique work updateSessionWorker logs a result. The local server answers
 * the refresh with 404, so the test expects a FAILURE result, a recorded request for the refresh
 * path and login state 3. The session and network are set up before the push is delivered, and the
 * whole check is bounded by a 30-second deadline.
 */
package com.midarix.blibli.mta.base.root.core.session.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import preferences.AppVersionPreferences;

/**
 * A SESSION_UPDATE push ("CHANGED") for the signed-in seller starts the periodic session update (SessionWorkerController);
 * WorkManager runs UpdateSessionWorker through the app's injector, which refreshes the session with the partners API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class UpdateSessionWorkerTest {

    @Test
    public void sessionUpdatePushStartsTheSessionRefresh() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        // TOS-60001 is the same code that the push lists in businessPartnerCodes.
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        session.savePartnersSignature("signature-1");
        new AppVersionPreferences().setVersionCode(931019);
        // The update waits for a validated network connection: the device is online (the API is the local server).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        // What Firebase Cloud Messaging delivers to the manifest's service.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-3").putExtra("notificationType", "SESSION_UPDATE")
                .putExtra("state", "CHANGED").putExtra("businessPartnerCodes", "[\"TOS-60001\"]");
        // startCommand hands the intent to onStartCommand as the system would; idling the main
        // looper then runs what the service posted to it.
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        WorkManager workManager = WorkManager.getInstance(app);
        // Polls every 20 ms for up to 30 s, idling the main looper on each pass so main-thread
        // callbacks can run.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("updateSessionWorker").get();
            // One entry is expected under the unique name; its id picks this run's line out of
            // WorkManager's log.
            if (work.size() == 1) {
                String id = work.get(0).getId().toString();
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WM-WorkerWrapper")) {
                    if (item.msg.startsWith("Worker result ") && item.msg.contains(id)) {
                        // The refresh call's client error (the server answers 404): the worker's own rule signs the
                        // seller out (SessionManager.signOut stores login state 3) and gives up.
                        assertEquals("Worker result FAILURE", item.msg.substring(0, item.msg.indexOf(" for ")));
                        // The leading slash makes this an exact path match, on the partners API
                        // that the local server mounts at /v2/.
                        LocalApiServer.assertRequested("/v2/gw/partners-engine/session/refresh");
                        assertEquals(3, app.getApplicationComponent().userSessionProvider.get().getLoginState());
                        return;
                    }
                }
            }
            Thread.sleep(20);
        }
        // Reached only when no result line appeared before the deadline; the message shows the
        // current WorkInfo list.
        fail("the session update worker did not run: " + workManager.getWorkInfosForUniqueWork("updateSessionWorker").get());
    }
}
