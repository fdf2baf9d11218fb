package com.midarix.blibli.mta.storeinfo.view;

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
 * store's information (StoreInfoProfileViewModel.loadStoreInfo -> its store repository -> StoreInfoApi).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class StoreInfoProfileActivityTest {

    @Test
    public void storeProfileOpens() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        OpenProfileKt.openProfile(Navigator.INSTANCE, main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreInfoProfileActivity.class.getName(), intent.getComponent().getClassName());

        StoreInfoProfileActivity profile = Robolectric.buildActivity(StoreInfoProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(profile.isFinishing());
        ViewGroup content = profile.findViewById(android.R.id.content);
        assertSame(profile.getViewBinding().getRoot(), content.getChildAt(0));
        LocalApiServer.assertRequested("/backend/bp/store/info");
    }
}
