package com.midarix.blibli.mta.promotion.view.impl.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voucher form's product row opens the promo product picker (the intent CreateOrEditVoucherPresenter builds). */
@RunWith(RobolectricTestRunner.class)
public class AddEditProductPromoActivityTest {

    @Test
    public void pickerOpensWithItsSummaryRow() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);

        Intent intent = new Intent(app, AddEditProductPromoActivity.class).putExtra("selectProductItems", true);
        AddEditProductPromoActivity picker = Robolectric.buildActivity(AddEditProductPromoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(picker.isFinishing());
        RecyclerView list = picker.findViewById(com.midarix.blibli.mta.R.id.listView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The summary card heads the list (the form holds no products yet).
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(list.getChildAt(0) instanceof TextView);
    }
}
