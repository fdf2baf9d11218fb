package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.promotion.voucher.VoucherListFragment;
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

/**
 * The voucher promotion screen opens for a signed-in seller with its list of the first status tab. Its menu link is
 * routed by the remote deep-link mapping, which this build does not hold, so the test starts the screen's manifest
 * entry as that route would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class VoucherScreenTest {

    @Test
    public void voucherScreenShowsItsList() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        VoucherActivity screen = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
        Fragment list = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(list instanceof VoucherListFragment);
        assertTrue(list.isResumed());
        // The list is requested from the promo API.
        LocalApiServer.assertRequested("/backend/promo-api/api/v2/merchant-voucher/list/filter");
    }
}
