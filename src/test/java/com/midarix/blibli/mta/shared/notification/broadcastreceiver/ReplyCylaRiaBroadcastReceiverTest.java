package com.midarix.blibli.mta.shared.notification.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.core.app.NotificationCompat;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * A seller-chat push for the seller's own store posts a chat notification with a reply action; a reply typed into it
 * reaches ReplyCylaRiaBroadcastReceiver, which sends the text to the chat's text check (SessionApi.maskText), then to the
 * chat, and posts the seller's reply, as the check masked it, in a conversation notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ReplyCylaRiaBroadcastReceiverTest {

    @Test
    public void replyFromTheChatNotificationIsSentAndShown() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // The text check answers with the reply's masked text (GdnRestSingleResponse<String>); every other request
        // gets the server's 404. (The test server is package-private to LocalApiServer.)
        Field serverField = LocalApiServer.App.class.getDeclaredField("server");
        serverField.setAccessible(true);
        ((MockWebServer) serverField.get(app)).setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("/backend/banned-word/mask-text".equals(request.getRequestUrl().encodedPath())) {
                    return new MockResponse().setBody("{\"success\":true,\"value\":\"Ready *****\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // The chat settings, as the start's CylaRiaConfigWorker stores a fetched "cylaRia" config.
        Map<String, Object> settings = new HashMap<>();
        settings.put("minimumCharacter", 1);
        settings.put("maximumCharacter", 300);
        app.getApplicationComponent().getCylaRiaRepository().saveChatSettings(settings);

        // A buyer's chat message to the seller's store, as Firebase Cloud Messaging delivers it.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-2").putExtra("notificationType", "SELLER_CHAT")
                .putExtra("pushNotificationSentId", "n-2").putExtra("notificationId", "102")
                .putExtra("businessPartnerCode", "TOS-60001").putExtra("customerId", "7001").putExtra("customerName", "Budi")
                .putExtra("title_en", "Chat from Budi").putExtra("title_in", "Chat dari Budi")
                .putExtra("content_en", "Is it ready?").putExtra("content_in", "Sudah siap?")
                .putExtra("app_link", "mta://seller-chat/7001");
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);

        // The chat notification is posted off the main thread; its reply action.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification.Action reply = null;
        for (long end = System.currentTimeMillis() + 5000; reply == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Notification posted : shadowOf(manager).getAllNotifications()) {
                if (posted.actions == null) continue;
                for (Notification.Action action : posted.actions) {
                    if (action.getRemoteInputs() != null) reply = action;
                }
            }
            if (reply == null) Thread.sleep(50);
        }
        assertNotNull("no chat notification with a reply action", reply);

        // The seller types a reply into the notification and sends it.
        Intent typed = new Intent();
        Bundle results = new Bundle();
        results.putCharSequence("REPLY_CHAT", "Ready today");
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, results);
        reply.actionIntent.send(app, 0, typed);
        shadowOf(Looper.getMainLooper()).idle();

        // The chat repository's text check (SessionApi.maskText, on the app's API) gets the typed reply.
        LocalApiServer.assertRequested("/backend/banned-word/mask-text");

        // The answer lets the reply go to the chat (the realtime database's stand-in), and the seller's own reply is
        // posted as a conversation notification under the store's name, showing the masked text.
        Notification echoed = null;
        for (long end = System.currentTimeMillis() + 5000; echoed == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Notification posted : shadowOf(manager).getAllNotifications()) {
                if ("Toko Satu".equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)))) echoed = posted;
            }
            if (echoed == null) Thread.sleep(50);
        }
        assertNotNull("the reply was not posted", echoed);
        assertEquals("Ready *****", String.valueOf(echoed.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void chatPushesOfOneCustomerShowInTheOrderTheyCame() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        // Three messages of one buyer, each pushed once the notification shows the one before.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification shown = null;
        for (String text : new String[] {"First", "Second", "Third"}) {
            Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                    .putExtra("google.message_id", "m-" + text).putExtra("notificationType", "SELLER_CHAT")
                    .putExtra("pushNotificationSentId", "n-" + text).putExtra("notificationId", "102")
                    .putExtra("businessPartnerCode", "TOS-60001").putExtra("customerId", "7001").putExtra("customerName", "Budi")
                    .putExtra("title_en", "Chat from Budi").putExtra("title_in", "Chat dari Budi")
                    .putExtra("content_en", text).putExtra("content_in", text)
                    .putExtra("app_link", "mta://seller-chat/7001");
            Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
            shown = null;
            for (long end = System.currentTimeMillis() + 5000; shown == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                for (Notification posted : shadowOf(manager).getAllNotifications()) {
                    if (text.equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)))) shown = posted;
                }
                if (shown == null) Thread.sleep(50);
            }
            assertNotNull("no chat notification for " + text, shown);
        }

        // The conversation lists the three messages oldest first.
        List<String> texts = new ArrayList<>();
        for (NotificationCompat.MessagingStyle.Message m
                : NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown).getMessages()) {
            texts.add(String.valueOf(m.getText()));
        }
        assertEquals(Arrays.asList("First", "Second", "Third"), texts);
    }
}
