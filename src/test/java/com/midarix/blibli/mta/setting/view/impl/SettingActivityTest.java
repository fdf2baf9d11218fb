/*
 * Two Robolectric tests follow the real navigation path. Each saves a signed-in seller session
 * with one active store and a version code, then builds MainActivity and switches to tab 4. It
 * taps the account button in the MoreFragment shown there and builds SettingActivity from the
 * intent MainActivity started. The session and version code are written before MainActivity is
 * built so that its setup sees them. The first test checks the started component and the settings
 * layout; the second checks that the delete-account item is visible.
 */
package com.midarix.blibli.mta.setting.view.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.main.MoreFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/** The account settings open from the more menu's account button and stay open with their own layout. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void accountButtonOpensTheSettings() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        // The same store object is passed to SessionResponse twice, once alone and once as the
        // only entry of a one-item list.
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's queued setup work before the tab switch, so the switch acts on a
        // fully started activity.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 4 must select the tab whose fragment is a MoreFragment, or the cast below throws
        // ClassCastException.
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();

        MoreFragment more = (MoreFragment) main.activeFragment;
        more.getBinding().getBtnEditAccount().getBinding().getBtnContainer().performClick();
        // Advances the main looper's clock by 500 ms, not just its due tasks, so work that the
        // click posts with a delay also runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // This is null if the click started nothing, and then the next line throws
        // NullPointerException.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric does not launch the started intent by itself, so the test builds
        // SettingActivity from that intent to give it the same extras.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Under the saved signed-in session, the settings screen must not finish itself during
        // setup.
        assertFalse(settings.isFinishing());
        ViewGroup content = settings.findViewById(android.R.id.content);
        // Being the first child of android.R.id.content shows that setContentView received the
        // binding's root and not another layout.
        assertSame(settings.getBinding().getRoot(), content.getChildAt(0));
    }

    /** A signed-in seller's account settings offer the delete-account item. */
    @Test
    public void signedInSellerIsOfferedDeleteAccount() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();

        MoreFragment more = (MoreFragment) main.activeFragment;
        more.getBinding().getBtnEditAccount().getBinding().getBtnContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent intent = shadowOf(main).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Both the item's root layout and its divider must be VISIBLE; GONE or INVISIBLE on either
        // one fails the test.
        assertEquals(View.VISIBLE, settings.getBinding().deleteAccountItem.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, settings.getBinding().deleteAccountDivider.getVisibility());
    }
}
