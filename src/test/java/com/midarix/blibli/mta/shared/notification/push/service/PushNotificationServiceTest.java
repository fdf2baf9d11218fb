/*
 * Exercises PushNotificationService under Robolectric. signedIn prepares the session and app
 * version, message builds a messaging intent, and deliver starts the service and returns the
 * notifications the shadow NotificationManager then holds. One test follows a posted
 * notification's tap through MainActivity to the splash screen. Another listens on
 * LocalBroadcastManager for the check-screen broadcast. A third polls the notification repository
 * until the stored row appears.
 */
package com.midarix.blibli.mta.shared.notification.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * A push message for a signed-in seller posts a notification; its tap opens the main screen, which hands it to
 * OpenNotificationBroadcastReceiver, and that opens the message's link. A test push is posted and tells the
 * notification check screen, by local broadcast, that it arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {

    @Test
    public void pushMessagePostsNotificationWhoseTapOpensItsLink() throws Exception {
        AppController app = signedIn();
        // The English title and link are added here, while the Indonesian title comes from
        // message.
        List<Notification> posted = deliver(app, message(app, "PRODUCT_INFO")
                .putExtra("pushNotificationSentId", "n-1").putExtra("title_en", "Product").putExtra("app_link", "mta://product"));
        assertEquals(1, posted.size());

        // Sending the content intent records the activity it would start on the shadow
        // application, where getNextStartedActivity reads it.
        posted.get(0).contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // setup() takes MainActivity through create, start and resume with the tap intent, and the
        // idle after it lets broadcasts sent meanwhile be delivered.
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // OpenNotificationBroadcastReceiver routes the link through the launcher.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("mta://product", opened.getStringExtra("app_link"));
    }

    @Test
    public void testPushIsPostedAndBroadcastToTheCheckScreen() {
        AppController app = signedIn();
        List<Intent> received = new ArrayList<>();
        // The receiver is registered before delivery so that a broadcast sent while the service
        // handles the message is not missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.midarix.blibli.mta.ACTION_CHECK_NOTIFICATION"));

        List<Notification> posted = deliver(app, message(app, "TEST_PUSH_NOTIFICATION"));
        assertEquals(1, posted.size());
        // The posted title equals title_in, the only title this message carries.
        assertEquals("Produk", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1, received.size());
        assertEquals("TEST_PUSH_NOTIFICATION", received.get(0).getStringExtra("notificationType"));
    }

    /** A shown push is stored for the notification screens, under the id it is posted with. */
    @Test
    public void pushMessageIsStoredWithItsPostedId() throws Exception {
        AppController app = signedIn();
        // The service instance is kept so its notificationRepo field can be queried once the start
        // returns.
        PushNotificationService service = Robolectric.buildService(PushNotificationService.class, message(app, "PRODUCT_INFO")
                .putExtra("pushNotificationSentId", "n-2").putExtra("title_en", "Product").putExtra("app_link", "mta://product"))
                .create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationEntity stored = null;
        // Storing may finish after the start returns, so the lookup is retried up to 100 times
        // with 50 ms sleeps, about five seconds at most. A lookup that throws counts as not yet
        // stored.
        for (int i = 0; i < 100 && stored == null; i++) {
            try {
                stored = service.notificationRepo.getNotificationById("n-2").blockingGet();
            } catch (RuntimeException notYet) {
                Thread.sleep(50);
            }
        }
        assertNotNull(stored);
        assertEquals("Product", stored.getTitleEn());
        assertEquals("Produk", stored.getTitleIn());
        assertEquals("mta://product", stored.getAppLink());
        assertEquals("TOS-60001", stored.getStoreCode());
        // 101 is message's notificationId extra, sent as the string "101" and stored as an
        // Integer.
        assertEquals(Integer.valueOf(101), stored.getPushNotificationId());
    }

    /**
     * Saves a one-store session, marks it signed in and records the app version code, then returns
     * the Robolectric application as AppController.
     */
    private static AppController signedIn() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        return app;
    }

    /** What Firebase Cloud Messaging delivers to the manifest's service. */
    private static Intent message(AppController app, String notificationType) {
        // Every message shares message id m-1, notification id 101 and the store code of
        // signedIn's session, and callers add the type-specific extras.
        return new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-1").putExtra("notificationType", notificationType)
                .putExtra("notificationId", "101").putExtra("businessPartnerCode", "TOS-60001").putExtra("title_in", "Produk");
    }

    /** Delivers the message to the service and answers the notifications then posted. */
    private static List<Notification> deliver(AppController app, Intent message) {
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // getAllNotifications lists every notification posted in this test's application, which
        // Robolectric creates afresh for each test.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }
}
