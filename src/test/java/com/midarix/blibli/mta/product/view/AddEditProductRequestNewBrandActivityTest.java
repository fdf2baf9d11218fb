/*
 * Signs a seller in, starts MainActivity and asks LevelRouter for the request-new-brand route with
 * a searched brand name, then builds the screen from the intent that main recorded. Only the
 * intent's target class and the screen staying open after setup are checked.
 */
package com.midarix.blibli.mta.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import app.router.LevelRouter;
import com.midarix.blibli.mta.AppController;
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

/**
 * The new-brand request form opens, for a signed-in seller, from the intent that the product form's brand sheet builds
 * for its request-new-brand row (BrandActionHandler kind 5: LevelRouter.routeToRequestNewBrandActivity with the
 * searched brand name); the form stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditProductRequestNewBrandActivityTest {

    @Test
    public void brandSheetRowOpensTheNewBrandRequest() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // Session, login flag and version code are all written before MainActivity is created, as
        // in the other product tests.
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The router's start is not carried out by Robolectric; the recorded intent is read back
        // from main's shadow and the test builds the screen from it.
        LevelRouter.INSTANCE.routeToRequestNewBrandActivity(main, "Merk Baru");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditProductRequestNewBrandActivity.class.getName(), intent.getComponent().getClassName());
        AddEditProductRequestNewBrandActivity form =
                Robolectric.buildActivity(AddEditProductRequestNewBrandActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A screen that closed itself during setup or the following looper pass would report
        // isFinishing true here.
        assertFalse(form.isFinishing());
    }
}
