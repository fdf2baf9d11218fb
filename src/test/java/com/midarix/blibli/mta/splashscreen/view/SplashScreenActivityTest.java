package com.midarix.blibli.mta.splashscreen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import analytics.SessionPreferences;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.user.view.LoginActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The program's start, as Android runs it: the launcher (SplashScreenActivity) is created, its start-up runs (the
 * session check, the guest-token request (StartupPresenter -> AuthApi), which fails without a network, and the routing)
 * and it opens the next screen: the onboarding on a fresh install's first start, the login screen for a signed-out
 * user, the main screen for a signed-in session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.Offline.class)
public class SplashScreenActivityTest {

    @Test
    public void freshInstallShowsTheOnboarding() {
        // A fresh install: no saved version, signed out.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(AppOnBoardingActivity.class.getName(), nextStartedScreen(splash));
    }

    @Test
    public void signedOutUserEndsAtTheLoginScreen() {
        // The release has started before: the start-up stored its version code on the first start.
        new AppVersionPreferences().setVersionCode(931019);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), nextStartedScreen(splash));
        LocalApiServer.assertRequested("/backend/oauth/token");
    }

    @Test
    public void signedInSessionEndsAtTheMainScreen() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (SessionPreferences.saveSession, then the logged-in flag): a seller with one store.
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // The release that signed in has started before: the start-up stores its version code on the first start.
        new AppVersionPreferences().setVersionCode(931019);

        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), nextStartedScreen(splash));
    }

    /** Runs the main looper, and waits for the start-up's background work, until the splash opens a screen. */
    private static String nextStartedScreen(Activity splash) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next.getComponent().getClassName();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("the splash screen opened no screen");
        return null;
    }
}
