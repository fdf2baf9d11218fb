package com.midarix.blibli.mta.cylaria.view.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import app.auth.compose.LoginActivityAction;
import com.midarix.blibli.mta.user.view.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's live chat (its action step 3) opens the seller chat room, which shows its chat. */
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
}
