package app.productlist;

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

/** The product menu (menu 1 of the main screen) opens for a signed-in seller: its tabs and its first page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ProductListFragmentTest {

    @Test
    public void productMenuOpensFromTheMainScreen() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (as MainActivityTest stores it): a seller with one store.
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

        assertFalse(main.isFinishing());
        assertTrue(main.activeFragment instanceof ProductListFragment);
        ProductListFragment products = (ProductListFragment) main.activeFragment;
        assertTrue(products.isVisible());
        // One tab per product status, and the first page (the active products) is shown in the pager.
        assertEquals(products.getMenuTabs().size(), products.getBinding().getTabLayout().getTabCount());
        assertTrue(products.getChildFragmentManager().findFragmentByTag("f0") instanceof ProductTabsFragment);
        // The first page's list is requested from the product API.
        LocalApiServer.assertRequested("/backend/product-external/api/products-v2/filterProductSkus");
    }
}
