/*
 * Opens the main screen for a saved signed-in seller with the chat page address stored in
 * SellerUrls, then switches to menu tab 3; openChatMenu does this setup for both tests. One test
 * checks that the active fragment is the chat web view fragment, that it is visible, and that its
 * web view loaded the stored address. The other replays two page-finished callbacks on that web
 * view's client and checks that the screen and the chat fragment are still shown.
 */
package com.midarix.blibli.mta.root.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import android.webkit.WebView;
import app.config2.SellerUrls;
import app.rentatro.CylaRiaWebViewFragment;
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

/** The seller chat menu (tab 3) opens from the main screen and loads the seller chat page in its web view. */
@RunWith(RobolectricTestRunner.class)
public class ChatMenuTabTest {

    @Test
    public void chatMenuLoadsTheSellerChatPage() {
        MainActivity main = openChatMenu();

        assertFalse(main.isFinishing());
        assertTrue(main.activeFragment instanceof CylaRiaWebViewFragment);
        CylaRiaWebViewFragment chat = (CylaRiaWebViewFragment) main.activeFragment;
        assertTrue(chat.isVisible());
        // The expected address is the one openChatMenu stores under cyla_ria_url, so the two
        // strings must change together.
        assertEquals("https://seller.shop.example/seller-chat", shadowOf(chat.getWebView()).getLastLoadedUrl());
    }

    /** The engine reports the page finished again with no new commit between (an anchor on the page): the page stays. */
    @Test
    public void pageFinishedTwiceKeepsTheChatPage() {
        MainActivity main = openChatMenu();
        CylaRiaWebViewFragment chat = (CylaRiaWebViewFragment) main.activeFragment;
        WebView page = chat.getWebView();
        String url = shadowOf(page).getLastLoadedUrl();
        // Calling the client's onPageFinished directly stands in for the engine's report without a
        // real load. The second URL differs from the first only by its fragment.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        shadowOf(page).getWebViewClient().onPageFinished(page, url + "#messages");
        // Idling runs any work the two callbacks posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(main.isFinishing());
        assertTrue(chat.isVisible());
    }

    private MainActivity openChatMenu() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // The seller chat page's address, as the url config from remote config stores it.
        new SellerUrls().putString("cyla_ria_url", "https://seller.shop.example/seller-chat");

        // The address is stored before the activity is built, so it is in place whenever the
        // screen or the tab reads it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled after setup and again after the tab switch, so the fragment work is
        // done before activeFragment is read.
        main.openMenuTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
