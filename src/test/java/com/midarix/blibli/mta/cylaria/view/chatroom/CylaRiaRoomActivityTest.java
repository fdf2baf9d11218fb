package com.midarix.blibli.mta.cylaria.view.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.auth.compose.LoginActivityAction;
import app.chat2.CylaRiaRepository;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.user.view.LoginActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login screen's live chat (its action step 3) opens the seller chat room, which shows its chat; a room opened with
 * a customer (the extras it reads) shows the messages at the config's chat-room path, where the chat writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class CylaRiaRoomActivityTest {

    @Test
    public void liveChatOpensTheChatRoom() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new LoginActivityAction(3, login).invoke();

        Intent intent = shadowOf(login).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(CylaRiaRoomActivity.class.getName(), intent.getComponent().getClassName());
        CylaRiaRoomActivity room = Robolectric.buildActivity(CylaRiaRoomActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(room.isFinishing());
        // Its chat screen is composed in the content view.
        View screen = ((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(screen instanceof ComposeView);
        assertTrue(((ComposeView) screen).getChildCount() > 0);
    }

    /** A customer's two messages in their room with the store show in the room; a message the seller sends follows, written there. */
    @Test
    @Config(application = LocalApiServer.App.class)
    public void customersMessagesShowThenASentOne() throws InterruptedException {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        Intent intent = new Intent(app, CylaRiaRoomActivity.class).putExtra("customerId", "7001").putExtra("customerName", "Budi");
        CylaRiaRoomActivity room = Robolectric.buildActivity(CylaRiaRoomActivity.class, intent).setup().get();
        CylaRiaRepository chat = room.getViewModel().getFirebaseRealTimeDatabaseController();

        // Where a customer's messages land: the customer's session with the store, and the messages in their room.
        Map<String, Object> customer = new HashMap<>();
        customer.put("customerId", 7001L);
        customer.put("customerName", "Budi");
        chat.getDatabase().getReference(chat.buildSessionPath("TOS-60001")).child("7001").setValue(customer);
        String roomPath = String.format(chat.getPathKeys().getChatRoomRtdbPath(), "7001_TOS-60001");
        DatabaseReference messages = chat.getDatabase().getReference(roomPath);
        messages.push().setValue(message(1L, "Halo kak"));
        messages.push().setValue(message(2L, "Masih ada stok?"));
        List<String> shown = shownTexts(room, "Masih ada stok?");
        assertTrue(shown.contains("Halo kak"));
        // The bar shows the customer and their status: "-" while neither online nor a last-seen time is known.
        shown = shownTexts(room, "-");
        assertTrue(shown.toString(), shown.contains("Budi"));
        assertTrue(shown.contains("-"));

        // The seller types a reply and sends it: the text check answers with the text, which is written to the room.
        LocalApiServer.answer("banned-word/mask-text", "{\"success\":true,\"value\":\"Masih, kak\"}");
        assertTrue(send(screen(room), "Masih, kak"));
        shown = shownTexts(room, "Masih, kak");
        assertTrue(shown.contains("Masih, kak"));
        assertTrue(shown.contains("Halo kak"));
        List<Object> written = new ArrayList<>();
        messages.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot c : snapshot.getChildren()) written.add(c.child("text").child("body").getValue());
            }
            @Override public void onCancelled(DatabaseError error) {}
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Halo kak", "Masih ada stok?", "Masih, kak"), written);
    }

    private static Map<String, Object> message(long createdDate, String text) {
        Map<String, Object> body = new HashMap<>();
        body.put("body", text);
        Map<String, Object> chat = new HashMap<>();
        chat.put("type", "TEXT");
        chat.put("sender", "CUSTOMER");
        chat.put("createdDate", createdDate);
        chat.put("hasBeenRead", false);
        chat.put("text", body);
        return chat;
    }

    /** The texts that the room shows, laid out, once {@code expected} is among them (or after 10 s). */
    private static List<String> shownTexts(CylaRiaRoomActivity room, String expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; !texts.contains(expected) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            texts.clear();
            collect(screen(room), texts);
        }
        return texts;
    }

    /** The room's compose screen, laid out. */
    private static SemanticsNode screen(CylaRiaRoomActivity room) {
        ComposeView screen = (ComposeView) ((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0);
        RootForTest root = (RootForTest) screen.getChildAt(0);
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Types {@code text} into the room's input and taps the send button beside it; false if the input isn't found. */
    @SuppressWarnings("unchecked")
    private static boolean send(SemanticsNode node, String text) {
        List<SemanticsNode> row = node.getChildren();
        for (SemanticsNode input : row) {
            if (!input.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) continue;
            input.getConfig().get(SemanticsActions.INSTANCE.getSetText())
                    .getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
            shadowOf(Looper.getMainLooper()).idle();
            SemanticsNode button = row.get(row.indexOf(input) + 1);
            return button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        }
        for (SemanticsNode child : row) if (send(child, text)) return true;
        return false;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(t.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
