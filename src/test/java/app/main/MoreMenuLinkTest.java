package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * The more menu's return item opens its link: the link parser takes it and hands it on to the screen that the link
 * routes to (without the remote config's deep-link mapping, the app's own page for the link), which stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuLinkTest {

    @Test
    public void returnItemOpensItsLink() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();

        // The return item of the more menu's configuration, opened as an item click opens it.
        MoreFragment more = (MoreFragment) main.activeFragment;
        List<MoreMenuItem> items = more.getMoreMenuConfigRepository().getMenuItems();
        MoreMenuItem returns = null;
        for (MoreMenuItem item : items) if ("productReturn".equals(item.getId())) returns = item;
        assertNotNull(returns);
        more.openMenu(main, returns.getTracker().get("value"), "More Page", returns.getDeeplinkURI(), items.indexOf(returns) + 1);

        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(DeepLinkParserActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(returns.getDeeplinkURI(), link.getStringExtra("deepLinkData"));
        DeepLinkParserActivity parser = Robolectric.buildActivity(DeepLinkParserActivity.class, link).setup().get();
        // The parser reads the link off the main thread and routes it on the main thread.
        for (int i = 0; i < 100 && !parser.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(parser.isFinishing());

        Intent routed = shadowOf(parser).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(routed.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(screen, routed).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(opened.isFinishing());
    }
}
