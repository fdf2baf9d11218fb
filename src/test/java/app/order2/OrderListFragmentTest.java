package app.order2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

/** The order menu (menu tab 2) opens from the main screen of a signed-in session and requests its first page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class OrderListFragmentTest {

    @Test
    public void orderMenuOpensFromTheMainScreen() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        main.openMenuTab(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(main.isFinishing());
        assertTrue(main.activeFragment instanceof OrderListFragment);
        OrderListFragment orders = (OrderListFragment) main.activeFragment;
        assertTrue(orders.isVisible());
        // Its compose content (the order list) is composed.
        assertEquals(1, orders.getBinding().getContentView().getChildCount());
        // The first page is requested: the view model's loading state is set.
        assertNotNull(orders.getOrderViewModel().messages.getValue());
        // The first page is requested from the order API.
        LocalApiServer.assertRequested("/backend/order/summary/order-package-list");
    }
}
