package com.midarix.blibli.mta.order.list.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import app.nav.contract.NavigationResultContract;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.navigation.FilterOrderNavModel;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/** The order filter page opens from the order menu with the intent the order list's filter launcher builds. */
@RunWith(RobolectricTestRunner.class)
public class FilterOrderActivityTest {

    @Test
    public void orderFilterOpensFromTheOrderMenu() {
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

        Intent intent = new NavigationResultContract<FilterOrderNavModel, FilterOrderNavModel>(3)
                .createIntent(main, new FilterOrderNavModel());
        FilterOrderActivity filter = Robolectric.buildActivity(FilterOrderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(filter.isFinishing());
        // Its compose content (the filter page) is set.
        ViewGroup content = filter.findViewById(android.R.id.content);
        assertEquals(ComposeView.class, content.getChildAt(0).getClass());
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
