package com.midarix.blibli.mta.root.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import android.view.ViewGroup;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The main screen opens for a signed-in session: it stays open, shows its own layout and its first menu. Its view model
 * asks for the seller's Firebase token (MainViewModel's FirebaseTokenRepository -> FirebaseApi) while no Firebase user is
 * signed in, and the dashboard's view model loads the seller badge configs (SellerBadgeApi).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class MainActivityTest {

    @Test
    public void signedInSessionOpensTheMainScreen() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (as SplashScreenActivityTest stores it): a seller with one store.
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(main.isFinishing());
        ViewGroup content = main.findViewById(android.R.id.content);
        assertSame(main.viewBinding.getRoot(), content.getChildAt(0));
        // The first menu (the dashboard) is shown.
        assertTrue(main.hasActiveFragment());
        assertTrue(main.activeFragment.isAdded());
        LocalApiServer.assertRequested("/backend/3p/firebase/generate-token");
        LocalApiServer.assertRequested("/backend/analytics/rating/badges/config");
    }

    /** The product menu's add-product item is on the screen's toolbar; after the order list, the more menu's toolbar has none. */
    @Test
    public void moreMenuAfterOrderListHasNoAddProductItem() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.viewBinding.getToolbar().getMenu().findItem(R.id.multi_task_runnable_view));
        main.openMenuTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.viewBinding.getToolbar().getMenu().findItem(R.id.multi_task_runnable_view));
    }

    /** Turned while the more menu is shown, the screen shows its first menu alone: the more menu does not stay over it. */
    @Test
    public void turnedScreenShowsOneMenu() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity main = controller.get();
        Fragment dashboard = main.getSupportFragmentManager().findFragmentByTag("0");
        Fragment more = main.getSupportFragmentManager().findFragmentByTag("4");
        assertSame(dashboard, main.activeFragment);
        assertEquals(View.VISIBLE, dashboard.getView().getVisibility());
        assertEquals(View.GONE, more.getView().getVisibility());
    }
}
