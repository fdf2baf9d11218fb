package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The more menu (the main screen's last tab) opens for a signed-in session, shows the seller's account and requests its
 * menu order (MoreMenuViewModel -> MenuRepositoryImpl -> the partners API's MoreMenuApi).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class MoreFragmentTest {

    @Test
    public void moreTabShowsTheAccount() {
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

        assertFalse(main.isFinishing());
        assertTrue(main.activeFragment instanceof MoreFragment);
        MoreFragment more = (MoreFragment) main.activeFragment;
        assertTrue(more.isVisible());
        assertEquals("Seller", more.getBinding().getTvUserName().getText().toString());
        assertEquals("seller@example.com", more.getBinding().getTvUserEmail().getText().toString());
        LocalApiServer.assertRequested("/v2/user/menu-sequence");
    }
}
