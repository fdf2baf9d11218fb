package com.midarix.blibli.mta.root.module.promotion.view.impl.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import app.promo2.DiscountListFragment;
import app.ui.promotion.DiscountViewHolder;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.util.ArrayList;
import java.util.Arrays;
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
 * The discount promotion screen opens for a signed-in seller with its list of the first status tab. Its menu link is
 * routed by the remote deep-link mapping, which this build does not hold, so the test starts the screen's manifest
 * entry as that route would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class DiscountScreenTest {

    @Test
    public void discountScreenShowsItsList() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        LocalApiServer.answer("/backend/promo-api/api/v2/promo/list/filter", "{\"success\":true,\"content\":["
                + "{\"promoAdjustmentCode\":\"PD-1\",\"promoAdjustmentName\":\"Diskon Satu\",\"promoAdjustmentStatus\":\"ACTIVE\"},"
                + "{\"promoAdjustmentCode\":\"PD-2\",\"promoAdjustmentName\":\"Diskon Dua\",\"promoAdjustmentStatus\":\"ACTIVE\"}]}");
        DiscountActivity screen = Robolectric.buildActivity(DiscountActivity.class, new Intent(app, DiscountActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
        Fragment list = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(list instanceof DiscountListFragment);
        assertTrue(list.isResumed());
        // The list is requested from the promo API.
        LocalApiServer.assertRequested("/backend/promo-api/api/v2/promo/list/filter");
        // The two discounts answered are the list's rows.
        RecyclerView rows = ((DiscountListFragment) list).getViewBinding().recyclerView;
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((DiscountViewHolder) rows.getChildViewHolder(rows.getChildAt(i))).binding.getTvName().getText().toString());
        }
        assertEquals(Arrays.asList("Diskon Satu", "Diskon Dua"), names);
    }
}
