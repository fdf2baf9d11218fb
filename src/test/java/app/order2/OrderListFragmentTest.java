package app.order2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import androidx.compose.ui.node.RootForTest;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.order.view.OrderScreens;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The order menu (menu tab 2) opens from the main screen of a signed-in session and requests its first page; a keyword
 * typed into its toolbar's search field is sent with the order list request and the answered packages show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class OrderListFragmentTest {

    @Test
    public void orderMenuOpensFromTheMainScreen() {
        MainActivity main = openOrders();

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

    @Test
    public void typedKeywordSearchesTheOrders() throws InterruptedException {
        MainActivity main = openOrders();
        OrderListFragment orders = (OrderListFragment) main.activeFragment;
        LocalApiServer.assertRequested("/backend/order/summary/order-package-list");
        LocalApiServer.answer("order/summary/find-orderItem-counts", "{\"success\":true,\"value\":{\"semuaCount\":2}}");
        LocalApiServer.answer("order/summary/order-package-list", "{\"success\":true,\"content\":["
                + "{\"packageId\":\"PKG-1\",\"orderItems\":[{\"orderNo\":\"ORD-1\",\"orderItemNo\":\"ITM-1\",\"productName\":\"Kopi Susu\",\"status\":\"FP\"}]},"
                + "{\"packageId\":\"PKG-2\",\"orderItems\":[{\"orderNo\":\"ORD-2\",\"orderItemNo\":\"ITM-2\",\"productName\":\"Teh Manis\",\"status\":\"FP\"}]}],"
                + "\"metadata\":{\"page\":0,\"size\":20,\"totalItems\":2}}");
        // The toolbar's search field shows.
        assertTrue(orders.getBinding().getTitleView().isShown());

        // Typed text reaches the list once the search field's 1 s debounce has passed.
        orders.getBinding().getTitleView().getEditText().setText("Kopi");
        RecordedRequest search = null;
        for (long end = System.currentTimeMillis() + 15000; search == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (RecordedRequest r : LocalApiServer.requests("/backend/order/summary/order-package-list", 0)) {
                if (r.getBody().clone().readUtf8().contains("\"keyword\":\"Kopi\"")) search = r;
            }
        }

        assertNotNull("no order list request with the keyword", search);
        RootForTest list = (RootForTest) orders.getBinding().getContentView().getChildAt(0);
        OrderScreens.INSTANCE.waitFor(list, "Kopi Susu", true);
        OrderScreens.INSTANCE.waitFor(list, "Teh Manis", true);
    }

    /** Signs a seller in, starts the main screen and opens menu 2 as the bottom bar does. */
    private static MainActivity openOrders() {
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
        return main;
    }
}
