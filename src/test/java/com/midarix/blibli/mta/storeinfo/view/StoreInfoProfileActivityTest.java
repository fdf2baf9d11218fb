package com.midarix.blibli.mta.storeinfo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.view.ViewGroup;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import navigation.Navigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;
import profile.OpenProfileKt;

/**
 * The store info screen opens by the intent the account page builds (Navigator.openProfile), stays open and requests the
 * store's information (StoreInfoProfileViewModel.loadStoreInfo -> its store repository -> StoreInfoApi): its header shows
 * the answered store's name and description, its first page the seller and address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class StoreInfoProfileActivityTest {

    @Test
    public void storeProfileOpens() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LocalApiServer.answer("/backend/bp/store/info", "{\"success\":true,\"value\":{\"businessPartnerCode\":\"TOS-60001\","
                + "\"company\":{\"businessPartnerName\":\"Toko Satu\",\"address1\":\"Jl. Satu 1\",\"cityName\":\"Jakarta\","
                + "\"provinceName\":\"DKI Jakarta\",\"zipCode\":\"10110\",\"description\":\"Pakaian sehari-hari\"},\"responsiblePerson\":{\"name\":\"Budi\"}}}");
        LocalApiServer.answer("/backend/bp/store/documents", "{\"success\":true,\"content\":["
                + "{\"documentName\":\"npwp\"},{\"documentName\":\"siup\"}]}");
        LocalApiServer.answer("/backend/bp/store/pic-phone-number", "{\"success\":true,\"value\":{\"phoneNumber\":\"0811\"}}");
        LocalApiServer.answer("check-update-eligibility", "{\"success\":true,\"value\":true}");
        LocalApiServer.answer("store-data-change/filter", "{\"success\":true,\"content\":[]}");
        OpenProfileKt.openProfile(Navigator.INSTANCE, main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreInfoProfileActivity.class.getName(), intent.getComponent().getClassName());

        StoreInfoProfileActivity profile = Robolectric.buildActivity(StoreInfoProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(profile.isFinishing());
        ViewGroup content = profile.findViewById(android.R.id.content);
        assertSame(profile.getViewBinding().getRoot(), content.getChildAt(0));
        LocalApiServer.assertRequested("/backend/bp/store/info");
        // The first page's section shows the store's seller and address.
        TextView address = profile.findViewById(com.midarix.blibli.mta.R.id.store_address_value);
        for (int i = 0; i < 250 && address.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Jl. Satu 1, Jakarta, DKI Jakarta, 10110", address.getText().toString());
        TextView seller = profile.findViewById(com.midarix.blibli.mta.R.id.store_name_brand_has_value);
        assertEquals("Budi", seller.getText().toString());
        // The header shows the store's name and description.
        assertEquals("Toko Satu", profile.getViewBinding().storeInfoForm.storeName.getText().toString());
        assertEquals("Pakaian sehari-hari", profile.getViewBinding().storeInfoForm.storeDescription.getText().toString());
    }
}
