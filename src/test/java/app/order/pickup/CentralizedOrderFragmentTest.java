package app.order.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.order.view.OrderScreens;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The more menu's click-and-collect item, for a seller with a pickup point: the order menu is the centralized one, on
 * its click-and-collect list (tab 1, not the web list) showing the packages that the server answers, and its view model
 * asks the order API for the counts when the menu is shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class CentralizedOrderFragmentTest {

    @Test
    public void clickAndCollectItemOpensTheCncList() {
        CentralizedOrderFragment orders = OrderScreens.INSTANCE.openCncList();
        MainActivity main = (MainActivity) orders.requireActivity();

        assertFalse(main.isFinishing());
        assertTrue(orders.isVisible());
        // Its compose content is composed, on the click-and-collect list: the web list (tab 0) is not attached.
        assertEquals(1, ((ViewGroup) orders.getView()).getChildCount());
        assertFalse(orders.getOrderSearchFragment().isAdded());
        // The click-and-collect list requests its packages and shows their rows.
        RootForTest root = OrderScreens.INSTANCE.root(orders);
        OrderScreens.INSTANCE.waitFor(root, "Budi", true);
        OrderScreens.INSTANCE.waitFor(root, "PKG-C2", true);

        // Back to the order menu from the bottom bar: the order counts are requested.
        main.openMenuTab(0);
        main.openMenuTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        LocalApiServer.assertRequested("/backend/order/summary/find-orderItem-counts");
    }
}
