package com.midarix.blibli.mta.returns.view.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity;
import java.util.Collections;
import navigation.Navigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;
import webview.WebViewRouteArguments;

/**
 * The return list's store-address action opens the store address creation page, for a signed-in session: the intent
 * that ReturnListFragment.goToCreateStoreAddress builds (Navigator.openUrl with the remote config's address page;
 * nothing in the program opens the list itself, so the test builds that intent from the main screen) opens the app's
 * web view on that page, which stays open. The list's chat action (goToCylaRia) takes the same route with the chat page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnStoreAddressPageTest {

    @Test
    public void storeAddressActionOpensTheAddressPage() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String addressUrl = app.getApplicationComponent().getUrlRemoteConfigRepository().getChangeAddressUrl();
        Navigator.openUrl(main, addressUrl);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewRouteArguments arguments = intent.getParcelableExtra("webViewRouteArguments");
        assertEquals(addressUrl, arguments.getUrl());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
    }
}
