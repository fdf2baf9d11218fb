package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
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
 * A voucher's detail opens, for a signed-in seller, from the intent that the voucher list builds for a tapped row
 * (VoucherListFragment.onVoucherDetailClicked: VoucherActivity.startVoucherDetail; the rows need the server's list, so
 * the test calls that builder with the list fragment); the detail stays open and asks the promo API for the voucher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class VoucherDetailActivityTest {

    @Test
    public void voucherRowOpensItsDetail() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment list = vouchers.getSupportFragmentManager().getFragments().get(0);
        VoucherActivity.Companion.startVoucherDetail(list, "VC-1", 1);
        Intent intent = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(VoucherDetailActivity.class.getName(), intent.getComponent().getClassName());
        VoucherDetailActivity detail = Robolectric.buildActivity(VoucherDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detail.isFinishing());
        LocalApiServer.assertRequested("/backend/promo-api/api/v2/merchant-voucher/detail/VC-1");
    }
}
