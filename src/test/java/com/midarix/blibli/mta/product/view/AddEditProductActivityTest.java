package com.midarix.blibli.mta.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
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
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/** The add-product screen opens from the product menu's add-product item and the upload choice of its sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AddEditProductActivityTest {

    @Test
    public void addProductItemOfTheProductMenuOpensTheAddProductScreen() {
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

        // The toolbar's add-product item, then the sheet's upload choice (throttled clicks: the time moves on).
        main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        addproduct.ProductAddBottomSheetFragment sheet = (addproduct.ProductAddBottomSheetFragment) main.activeFragment
                .getChildFragmentManager().findFragmentByTag("ProductCreationBottomSheetFragment");
        sheet.requireDialog().findViewById(R.id.first_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditProductActivity.class.getName(), add.getComponent().getClassName());

        AddEditProductActivity screen = Robolectric.buildActivity(AddEditProductActivity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertSame(screen.viewBinding.getRoot(), content.getChildAt(0));
        // The new product's code is requested from the product API.
        LocalApiServer.assertRequested("/backend/product-external/api/generators/generateProductCode");
    }
}
