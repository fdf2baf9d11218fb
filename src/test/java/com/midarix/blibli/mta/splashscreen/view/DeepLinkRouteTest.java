/*
 * Stores a signed-in seller and a version code, then resolves the site link through the package
 * manager to the deep-link entry. It builds each screen in turn from the intent the previous one
 * started: entry, parser, then WebViewActivity. Finally it checks that the web view fragment
 * loaded the same URL. The helper next runs the main looper and polls, because a screen may start
 * the next one after background work.
 */
package com.midarix.blibli.mta.splashscreen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import app.webview.screen.VeltaZaWebViewFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity;
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * A link of the seller site that the manifest's filter accepts opens the deep-link entry for a signed-in seller; it
 * hands the link to the parser, which (with no link mapping configured) opens the page in the app's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouteTest {

    /**
     * Used both to resolve the link and to check the URL the web view finally loads.
     */
    private static final String LINK = "https://seller.shop.example/seller-center/notification";

    @Test
    public void siteLinkOpensItsPageInTheWebView() throws InterruptedException {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // With a stored version code the start is not a first start.
        new AppVersionPreferences().setVersionCode(931019);

        // The browsable category and the package restrict resolution to this app's filters for
        // links opened from a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.getPackageName());
        // The manifest's filter takes the link to the deep-link entry.
        ResolveInfo entry = app.getPackageManager().resolveActivity(view, 0);
        // If no filter accepts the link, entry is null and this line throws.
        assertEquals(DeeplinkSplashScreenActivity.class.getName(), entry.activityInfo.name);
        Intent toParser = next(Robolectric.buildActivity(DeeplinkSplashScreenActivity.class, view).setup().get());
        assertEquals(DeepLinkParserActivity.class.getName(), toParser.getComponent().getClassName());
        // The parser is built from the intent the entry started, so it receives the forwarded
        // link.
        Intent toPage = next(Robolectric.buildActivity(DeepLinkParserActivity.class, toParser).setup().get());
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, toPage).setup().get();
        // Lets the page's fragment work posted to the main thread run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        // The web view fragment is the first fragment; any other type fails the cast.
        VeltaZaWebViewFragment fragment = (VeltaZaWebViewFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Robolectric's web view shadow records the last URL passed to loadUrl.
        assertEquals(LINK, shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }

    /** The screen [activity] starts; the parser parses off the main thread, so this waits up to 5 s for it. */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent started = null;
        // Polls up to 50 times, 100 ms apart (5 s).
        for (int i = 0; i < 50 && started == null; i++) {
            // Idles first so a startActivity call posted to the main thread runs before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // This takes the intent off the shadow's queue, so a later call returns only a newer
            // start.
            started = shadowOf(activity).getNextStartedActivity();
            if (started == null) Thread.sleep(100);
        }
        // If nothing was started within the wait, the test fails here.
        assertNotNull(started);
        return started;
    }
}
