/*
 * Holds the start-chain helpers shared with AutoCancelOrderNotificationChannelWorkerTest.
 * startWithNotificationSounds seeds Remote Config and the served sounds, marks the network
 * connected, signs in and sets up the splash screen. awaitChannelWorkers polls WorkManager until
 * each channel worker has a new succeeded run and returns those run ids, and downloadedSound
 * builds the FileProvider URI of the saved general file. The test starts twice, passing the first
 * run's ids to the second wait so that only new runs count.
 */
package com.midarix.blibli.mta.shared.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import androidx.core.content.FileProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.config2.PushNotificationPreferences;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import preferences.AppVersionPreferences;

/**
 * The start's chain (the push notification config, the sound downloads, the channel workers) makes the general channel
 * on the downloaded sound; a second start with the same Remote Config downloads nothing and keeps the channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class GeneralNotificationChannelWorkerTest {

    /**
     * The path where the local server answers the general sound, also used to count requests for
     * it.
     */
    static final String GENERAL_SOUND = "/backend/siva/coreasset/general_notification.mp3";

    @Test
    public void theGeneralChannelCarriesTheDownloadedSoundAndASecondStartKeepsIt() throws Exception {
        AppController app = startWithNotificationSounds();
        List<UUID> firstRun = awaitChannelWorkers(Collections.emptyList());
        PushNotificationPreferences preferences = new PushNotificationPreferences();
        String channelId = preferences.getGeneralNotificationChannelId();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(downloadedSound(app), manager.getNotificationChannel(channelId).getSound());

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        awaitChannelWorkers(firstRun);
        // A single recorded request for the general sound after two starts shows that the second
        // start did not fetch it again.
        assertEquals(1, LocalApiServer.requests(GENERAL_SOUND, 0).size());
        // The id is read again from preferences, and equality shows that the second chain kept the
        // same channel id.
        assertEquals(channelId, preferences.getGeneralNotificationChannelId());
        assertEquals(downloadedSound(app), manager.getNotificationChannel(channelId).getSound());
    }

    /**
     * A signed-in seller's start on a connected device (the splash screen), with the Remote Config's
     * pushNotificationConfig naming the two sounds on the local server, which answers them.
     */
    static AppController startWithNotificationSounds() {
        // The local server's base URL is recovered by removing the Remote Config path from the
        // remoteconfig.url system property.
        String server = System.getProperty("remoteconfig.url").replace(LocalApiServer.REMOTE_CONFIG, "");
        LocalApiServer.remoteConfig("pushNotificationConfig", "{\"twoHDNotificationSoundIntervalInMinutes\":\"15\","
                + "\"generalNotificationSoundUrl\":\"" + server + "/sounds/mta/general_notification.mp3\","
                + "\"twoHDNotificationSoundUrl\":\"" + server + "/sounds/mta/twohd_notification.mp3\"}");
        // Each body begins with ID3, the tag header that MP3 files start with.
        LocalApiServer.answer(GENERAL_SOUND, "ID3 general");
        LocalApiServer.answer("/backend/siva/coreasset/twohd_notification.mp3", "ID3 two-hour");
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // Setting up the splash screen starts the chain, and callers wait for its end with
        // awaitChannelWorkers.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return app;
    }

    /** Waits for the end of the start's chain: a run of each channel worker, none of {@code earlier}, succeeded. */
    static List<UUID> awaitChannelWorkers(List<UUID> earlier) throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // Both workers must each show a new finished run before the wait returns.
        Class<?>[] workers = {GeneralNotificationChannelWorker.class, AutoCancelOrderNotificationChannelWorker.class};
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            List<UUID> runs = new ArrayList<>();
            for (Class<?> worker : workers) {
                for (WorkInfo work : workManager.getWorkInfosByTag(worker.getName()).get()) {
                    // Runs listed in earlier are skipped so that a second wait does not return on
                    // the first start's runs. Any other finished run that is not SUCCEEDED fails,
                    // with the worker's simple name as the message.
                    if (!earlier.contains(work.getId()) && work.getState().isFinished()) {
                        assertEquals(worker.getSimpleName(), WorkInfo.State.SUCCEEDED, work.getState());
                        runs.add(work.getId());
                    }
                }
            }
            // Returns when the count of new finished runs equals the number of workers, here two.
            if (runs.size() == workers.length) return runs;
        }
        fail("the start's chain did not reach the channel workers");
        // fail always throws, so this return is never reached and only ends the method for the
        // compiler.
        return null;
    }

    /** The downloaded general sound, as the app shares its file. */
    static Uri downloadedSound(Context app) {
        // The general sound must already be saved in the app's private files directory as
        // general_notification.mp3.
        assertTrue(app.getFileStreamPath("general_notification.mp3").exists());
        // Uses com.midarix.blibli.mta as the FileProvider authority. The URI equals the channel's
        // sound only if the worker built it from the same authority and file.
        return FileProvider.getUriForFile(app, "com.midarix.blibli.mta", app.getFileStreamPath("general_notification.mp3"));
    }
}
