package com.midarix.blibli.mta.root.module.promotion.view.impl.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/** The discount screen's add button opens the add-discount form, for a signed-in seller; the form stays open. */
@RunWith(RobolectricTestRunner.class)
public class CreateDiscountAddActivityTest {

    @Test
    public void addButtonOpensTheDiscountForm() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        DiscountActivity discounts = Robolectric.buildActivity(DiscountActivity.class, new Intent(app, DiscountActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        discounts.viewBinding.getAddButton().performClick();
        Intent intent = shadowOf(discounts).getNextStartedActivity();
        assertEquals(CreateDiscountAddActivity.class.getName(), intent.getComponent().getClassName());
        CreateDiscountAddActivity form = Robolectric.buildActivity(CreateDiscountAddActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(form.isFinishing());
    }
}
