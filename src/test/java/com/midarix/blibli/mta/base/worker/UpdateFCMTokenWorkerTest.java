/*
 * Calls the messaging service's onNewToken for a signed-in seller on a validated network, then
 * reads the outcome of the unique work named UpdateFCMTokenWorker from WorkManager's WorkerWrapper
 * log. The first test answers the update path on the local API server and checks that the sent
 * body pairs the previously stored token with the new one. The second registers no answer and
 * checks the retry counter. runTokenUpdate holds the setup and polling loop that both tests share.
 */
package com.midarix.blibli.mta.base.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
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

/**
 * A new messaging token for a signed-in seller queues the token update; WorkManager runs it through the app's
 * injector and the update is sent to the user service: the answered update succeeds and stores the token, a refused
 * one counts a retry in the session store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class UpdateFCMTokenWorkerTest {

    @Test
    public void aNewTokenIsSentToTheUserService() throws Exception {
        LocalApiServer.answer("user/user/update-token", "{\"success\":true}");
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // The token stored here becomes oldToken in the request body checked below.
        app.getApplicationComponent().getConfigHelper().setFcmToken("token-1");

        assertEquals("Worker result SUCCESS", runTokenUpdate(app, "token-2"));
        String body = LocalApiServer.assertRequested("/backend/user/user/update-token").getBody().readUtf8();
        assertTrue(body, body.contains("\"oldToken\":\"token-1\",\"newToken\":\"token-2\""));
        // The counter is 0 here but 1 in the refused case, so it grows only on a retry.
        assertEquals(0, app.getApplicationComponent().getSessionManager().getUpdateTokenRetryCount());
    }

    @Test
    public void aRefusedUpdateCountsARetry() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();

        // No answer is registered for the update path in this test, and the worker is expected to
        // report RETRY.
        assertEquals("Worker result RETRY", runTokenUpdate(app, "token-2"));
        // The request is still sent, so the retry follows a made call rather than a skipped one.
        LocalApiServer.assertRequested("/backend/user/user/update-token");
        assertEquals(1, app.getApplicationComponent().getSessionManager().getUpdateTokenRetryCount());
    }

    /** Signs a seller in, hands [token] to the messaging service as new and returns the update worker's result. */
    private static String runTokenUpdate(AppController app, String token) throws Exception {
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // The update waits for a validated network connection: the device is online.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        // The service is only created; onNewToken is called on it directly rather than through a
        // delivered token event.
        Robolectric.buildService(PushNotificationService.class).create().get().onNewToken(token);

        WorkManager workManager = WorkManager.getInstance(app);
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("UpdateFCMTokenWorker").get();
            // WorkInfo state alone can't tell the outcome, because a RETRY result puts the work
            // back to enqueued. The test therefore reads the WorkerWrapper log line that names
            // this work's id.
            if (work.size() == 1) {
                String id = work.get(0).getId().toString();
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WM-WorkerWrapper")) {
                    if (item.msg.startsWith("Worker result ") && item.msg.contains(id)) {
                        // Returns the text before " for ", such as "Worker result SUCCESS" when
                        // the line continues with " for " and the work's description.
                        return item.msg.substring(0, item.msg.indexOf(" for "));
                    }
                }
            }
            Thread.sleep(20);
        }
        fail("the token update did not run: " + workManager.getWorkInfosForUniqueWork("UpdateFCMTokenWorker").get());
        // fail() throws, so this return is never reached; Java still requires one after the loop.
        return null;
    }
}
