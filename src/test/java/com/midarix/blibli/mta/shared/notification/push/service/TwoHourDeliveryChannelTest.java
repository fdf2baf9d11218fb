/*
 * Runs two-hour delivery order pushes through PushNotificationService with LocalApiServer's
 * application, which serves Remote Config and the sound files. The first test reads a posted
 * push's channel sound, then polls WorkManager until the two-hour sound downloader succeeds after
 * the splash screen's start, then reads a new push's channel sound. The second test posts two
 * order pushes and fires the first one's accept action. Both helpers build the same message and
 * look up the notification by the id they were given, so they find it only if it is posted under
 * that id.
 */
package com.midarix.blibli.mta.shared.notification.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.core.startup.config.siva.TwoHourDeliverySoundDownloaderWorker;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import java.util.Collections;
import okhttp3.HttpUrl;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import preferences.AppVersionPreferences;

/**
 * A two-hour delivery order push makes the two-hour channel: with the bundled sound while the served sound is not
 * had, and anew with the downloaded file once the start's chain (Remote Config, then the sound downloaders) has
 * fetched it from the asset service. Each order's notification carries its own accept action: tapped, it opens that
 * order, whatever notification was posted after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class TwoHourDeliveryChannelTest {

    @Test
    public void theChannelIsMadeAnewWithTheDownloadedSound() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // The base URL comes from the envUrl preferences: the mtaApiUrls JSON string, under its
        // production key. The sound URLs below therefore point at the server stored there.
        HttpUrl server = HttpUrl.get(new JSONObject(app.getSharedPreferences("envUrl", Context.MODE_PRIVATE)
                .getString("mtaApiUrls", "")).getString("production"));
        // Remote Config is seeded before any start, with both sound URLs under /sounds/mta on that
        // server and an interval of 15.
        LocalApiServer.remoteConfig("pushNotificationConfig", "{\"twoHDNotificationSoundIntervalInMinutes\":\"15\","
                + "\"generalNotificationSoundUrl\":\"" + server.resolve("/sounds/mta/general_notification.mp3") + "\","
                + "\"twoHDNotificationSoundUrl\":\"" + server.resolve("/sounds/mta/twohd_notification.mp3") + "\"}");
        // The local server answers the sound files under /backend/siva/coreasset with short text
        // bodies.
        LocalApiServer.answer("/backend/siva/coreasset/general_notification.mp3", "general");
        LocalApiServer.answer("/backend/siva/coreasset/twohd_notification.mp3", "twohd");
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        // Before the start has fetched the sound: the bundled one.
        assertEquals("android.resource", channelSoundOfPush(app, 201).getScheme());

        // The start on a connected device runs the chain.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network gets the INTERNET and VALIDATED capabilities, so the device reports a
        // validated internet connection when the chain starts.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Setting up the splash screen starts the chain, and the second push below is sent only
        // once the downloader has succeeded.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        WorkManager workManager = WorkManager.getInstance(app);
        // Polls every 50 ms for up to 60 seconds, idling the main looper each turn. It breaks once
        // any run tagged with the downloader's class name has SUCCEEDED, and fails at the
        // deadline.
        for (long end = System.currentTimeMillis() + 60_000; ; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (workManager.getWorkInfosByTag(TwoHourDeliverySoundDownloaderWorker.class.getName()).get().stream()
                    .anyMatch(work -> work.getState() == WorkInfo.State.SUCCEEDED)) break;
            if (System.currentTimeMillis() > end) fail("the two-hour sound was not downloaded");
        }

        // A fresh push under id 202 reads its channel again, and the file name shows the channel
        // no longer uses the android.resource sound.
        assertEquals("twohdnotification.mp3", channelSoundOfPush(app, 202).getLastPathSegment());
    }

    @Test
    public void eachNotificationsAcceptActionOpensItsOwnOrder() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        // Two orders' pushes with consecutive notification ids, the second posted after the first.
        Notification first = postedPush(app, 301, "mta://order?packageId=PKG-301");
        // The second post is made only so that it comes after the first, whose action must still
        // carry its own order.
        postedPush(app, 302, "mta://order?packageId=PKG-302");

        // The first notification's accept action, tapped, opens the main screen on the first order.
        first.actions[0].actionIntent.send();
        // The action's tap is read from the shadow application. Its extras carry ACCEPT_ORDER
        // under action and the first push's link under APP_LINK, spelled differently from the
        // app_link extra of the message.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("ACCEPT_ORDER", tap.getStringExtra("action"));
        assertEquals("mta://order?packageId=PKG-301", tap.getStringExtra("APP_LINK"));
    }

    /** Delivers a two-hour delivery order push for the order at {@code appLink}; its posted notification. */
    private static Notification postedPush(AppController app, int notificationId, String appLink) {
        // notificationId is sent as a string, and the message and sent ids are derived from it so
        // that each push is distinct.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-" + notificationId).putExtra("notificationType", "NEW_ORDER_2HD")
                .putExtra("pushNotificationSentId", "n-" + notificationId).putExtra("notificationId", "" + notificationId)
                .putExtra("businessPartnerCode", "TOS-60001").putExtra("title_en", "New order").putExtra("title_in", "Pesanan baru")
                .putExtra("app_link", appLink);
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Answers null if nothing was posted under notificationId.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(notificationId);
    }

    /** Delivers a two-hour delivery order push as Firebase Cloud Messaging does; the sound of its posted notification's channel. */
    private static Uri channelSoundOfPush(AppController app, int notificationId) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-" + notificationId).putExtra("notificationType", "NEW_ORDER_2HD")
                .putExtra("pushNotificationSentId", "n-" + notificationId).putExtra("notificationId", "" + notificationId)
                .putExtra("businessPartnerCode", "TOS-60001").putExtra("title_en", "New order").putExtra("title_in", "Pesanan baru")
                .putExtra("app_link", "mta://order");
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification is found by the id the caller chose. Its channel is then fetched from
        // the manager, so the sound read is the channel's as created.
        Notification posted = shadowOf(manager).getNotification(notificationId);
        return manager.getNotificationChannel(posted.getChannelId()).getSound();
    }
}
