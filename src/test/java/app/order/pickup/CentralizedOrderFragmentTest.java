package app.order.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import app.main.MoreFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity;
import com.midarix.blibli.mta.order.view.OrderScreens;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The more menu's click-and-collect item, for a seller with a pickup point: the order menu is the centralized one, on
 * its click-and-collect list (tab 1, not the web list) showing the packages that the server answers (a tap opens one's
 * detail), and its view model asks the order API for the counts when the menu is shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class CentralizedOrderFragmentTest {

    @Test
    public void clickAndCollectItemOpensTheCncList() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), Collections.singletonList("PP-TOS-1"), null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        LocalApiServer.answer("cnc-order/api/summary/packages", "{\"content\":["
                + "{\"packageId\":\"PKG-C1\",\"orderId\":\"O-1\",\"status\":\"PU\",\"customerName\":\"Budi\"},"
                + "{\"packageId\":\"PKG-C2\",\"orderId\":\"O-2\",\"status\":\"PU\",\"customerName\":\"Sari\"}],"
                + "\"metadata\":{\"page\":0,\"size\":10,\"totalItems\":2}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();

        // The item clicked with the link that the remote menu gives it (the default menu's item has none).
        MoreFragment more = (MoreFragment) main.activeFragment;
        List<MoreMenuItem> items = more.getMoreMenuConfigRepository().getMenuItems();
        MoreMenuItem cnc = null;
        for (MoreMenuItem item : items) if ("clickAndCollect".equals(item.getId())) cnc = item;
        assertNotNull(cnc);
        more.openMenu(main, cnc.getTracker().get("value"), "More Page", "mta://manila/cnc", items.indexOf(cnc) + 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(main.isFinishing());
        assertTrue(main.activeFragment instanceof CentralizedOrderFragment);
        CentralizedOrderFragment orders = (CentralizedOrderFragment) main.activeFragment;
        assertTrue(orders.isVisible());
        // Its compose content is composed, on the click-and-collect list: the web list (tab 0) is not attached.
        assertEquals(1, ((ViewGroup) orders.getView()).getChildCount());
        assertFalse(orders.getOrderSearchFragment().isAdded());
        // The click-and-collect list requests its packages and shows their rows.
        RootForTest root = (RootForTest) ((ViewGroup) orders.getView()).getChildAt(0);
        OrderScreens.INSTANCE.waitFor(root, "Budi", true);
        OrderScreens.INSTANCE.waitFor(root, "PKG-C2", true);
        // A tap on a row opens that package's click-and-collect detail.
        OrderScreens.INSTANCE.click(root, "Sari");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AlteZaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PKG-C2", detail.getStringExtra("packageId"));

        // Back to the order menu from the bottom bar: the order counts are requested.
        main.openMenuTab(0);
        main.openMenuTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        LocalApiServer.assertRequested("/backend/order/summary/find-orderItem-counts");
    }
}
