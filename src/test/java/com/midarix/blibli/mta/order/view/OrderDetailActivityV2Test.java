package com.midarix.blibli.mta.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/** An order's detail opens, for a signed-in session, from the intent that the order list builds for a tapped order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class OrderDetailActivityV2Test {

    @Test
    public void orderDetailOpensFromTheOrderListIntent() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // As OrderListScreen builds it for a tapped order.
        Intent intent = new Intent(app, OrderDetailActivityV2.class).putExtra("packageId", "PKG-1");

        OrderDetailActivityV2 detail = Robolectric.buildActivity(OrderDetailActivityV2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detail.isFinishing());
        ViewGroup content = detail.findViewById(android.R.id.content);
        // Its compose content (the order graph's navigation host) is composed.
        assertTrue(content.getChildAt(0) instanceof ComposeView);
        assertEquals(1, ((ComposeView) content.getChildAt(0)).getChildCount());
        // The package's detail is requested from the order API.
        LocalApiServer.assertRequested("/backend/order/order/package-detail");
    }
}
