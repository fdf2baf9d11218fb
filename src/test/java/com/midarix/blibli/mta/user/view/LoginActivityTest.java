package com.midarix.blibli.mta.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The login screen, as the start opens it for a new user: it shows its form, and a sign-in with entered credentials
 * reaches the partners API's sign-in path (SessionApi) and, the connection dropped, ends in the screen's own error path,
 * the no-connection dialog, with the screen still open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.Offline.class)
public class LoginActivityTest {

    @Test
    public void signInWithoutAServerShowsTheConnectionError() throws InterruptedException {
        // A user who has started this release before (a fresh install's first start shows the onboarding).
        new AppVersionPreferences().setVersionCode(931019);
        Intent toLogin = nextStartedScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ViewGroup content = login.findViewById(android.R.id.content);
        assertSame(login.binding.root, content.getChildAt(0));
        assertFalse(login.binding.loginButton.isEnabled());

        login.binding.loginIdField.setText("seller@example.com");
        login.binding.passwordField.setText("secret-123");
        assertTrue(login.binding.loginButton.isEnabled());
        login.binding.loginButton.performClick();
        long deadline = System.currentTimeMillis() + 30_000;
        while (login.noInternetDialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        LocalApiServer.assertRequested("/v2/gw/partners-engine/authentication/sign-in");
        assertNotNull(login.noInternetDialog);
        assertTrue(login.noInternetDialog.isShowing());
        assertFalse(login.isFinishing());
    }

    /** A wrong password: the sign-in's error answer (HTTP 200, success false) shows its message in the screen's banner. */
    @Test
    @Config(application = LocalApiServer.App.class)
    public void wrongPasswordShowsTheServersMessage() throws InterruptedException {
        LocalApiServer.answer("authentication/sign-in",
                "{\"success\":false,\"errorCode\":\"ERR-PE401001\",\"errorMessage\":\"Kata sandi salah\"}");
        new AppVersionPreferences().setVersionCode(931019);
        Intent toLogin = nextStartedScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        login.binding.loginIdField.setText("seller@example.com");
        login.binding.passwordField.setText("wrong-123");
        login.binding.loginButton.performClick();
        long deadline = System.currentTimeMillis() + 30_000;
        while (login.failureCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        PopupWindow banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(banner.isShowing());
        TextView message = banner.getContentView().findViewById(com.midarix.blibli.mta.R.id.extraView);
        assertEquals("Kata sandi salah", message.getText().toString());
    }

    /** Runs the main looper, and waits for the start-up's background work, until the splash opens a screen. */
    private static Intent nextStartedScreen(Activity splash) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        fail("the splash screen opened no screen");
        return null;
    }
}
