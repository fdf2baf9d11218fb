package com.midarix.blibli.mta.root.core.startup.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.CylaRiaRepository;
import analytics.SessionPreferences;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.config2.FbbPreferences;
import app.startup3.AppConfigManager;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import preferences.AppVersionPreferences;

/**
 * The start's config sync: on a connected device the splash screen's config sync and the remote config's first fetch
 * enqueue the start-up config workers; each runs with its fields from the app's injector (offline, a value that can't
 * be had is retried later), and none fails.
 */
@RunWith(RobolectricTestRunner.class)
public class StartConfigWorkersTest {

    @Test
    public void theStartsConfigWorkersRun() throws Exception {
        AppController app = startConnectedAndSignedIn();
        AppConfigManager configManager = app.getApplicationComponent().appConfigManagerProvider.get();
        List<KClass<?>> workers = new ArrayList<>(configManager.getConfigWorkers().values());
        workers.addAll(configManager.getRemoteConfigWorkers());
        WorkManager workManager = WorkManager.getInstance(app);
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            int ran = 0;
            for (KClass<?> worker : workers) {
                for (WorkInfo work : workManager.getWorkInfosByTag(kotlin.jvm.JvmClassMappingKt.getJavaClass(worker).getName()).get()) {
                    assertTrue(worker + " failed", work.getState() != WorkInfo.State.FAILED);
                    if (work.getState() == WorkInfo.State.SUCCEEDED || work.getRunAttemptCount() > 0) {
                        ran++;
                        break;
                    }
                }
            }
            if (ran == workers.size()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("not every config worker of the start ran");
    }

    /**
     * The chat's config, the start's config worker on the app's config API (CylaRiaConfigWorker): its answer from the
     * local server is saved for the chat (the reply length that the chat's notification reply keeps to).
     */
    @Test
    @Config(application = LocalApiServer.App.class)
    public void theChatConfigIsFetchedFromTheConfigApi() throws Exception {
        LocalApiServer.answer("config/cylaRia", "{\"success\":true,\"value\":{\"maximumCharacter\":500,\"minimumCharacter\":2}}");
        CylaRiaRepository chat = startConnectedAndSignedIn().getApplicationComponent().getCylaRiaRepository();
        for (long end = System.currentTimeMillis() + 60_000; chat.getMaximumCharacter() != 500 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(500, chat.getMaximumCharacter());
        LocalApiServer.assertRequested("/backend/config/cylaRia");
    }

    /**
     * The fulfilment-by-marketplace config from Remote Config (FbbConfigWorker): its URL pattern and its whole-number
     * item SKU path index are saved.
     */
    @Test
    @Config(application = LocalApiServer.App.class)
    public void theFbbConfigIsSaved() throws Exception {
        LocalApiServer.remoteConfig("fbbConfig", "{\"fbbUrlPattern\":\"https://www.example.com/p/\",\"itemSkuPathIndex\":3}");
        startConnectedAndSignedIn();
        FbbPreferences fbb = new FbbPreferences();
        for (long end = System.currentTimeMillis() + 30_000; fbb.getItemSkuPathIndex() != 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, fbb.getItemSkuPathIndex());
        assertEquals("https://www.example.com/p/", fbb.getFbbUrlPattern());
    }

    /** A signed-in seller's start on a connected device: the splash screen runs its config sync. */
    private static AppController startConnectedAndSignedIn() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // WorkManager runs the config workers on a validated connection.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return app;
    }
}
