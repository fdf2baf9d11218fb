/*
 * Builds the main screen for a signed-in session, hands a JSON sheet description straight to the
 * dashboard page's JavaScript bridge, and checks that the native bottom sheet is added and that
 * clicking its button starts a view intent for the button's https link. A browser activity is
 * registered with the package manager first so that such an intent has somewhere to resolve. The
 * sheet's Compose content is found by walking the fragment's view tree down to its Compose roots
 * and then each root's semantics tree, matching a clickable node by its joined text.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The dashboard page's native sheet, asked for through the page's JavaScript interface: a button whose link is outside
 * the seller site opens that link in the device's browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class DashboardNativeContentSheetTest {

    @Test
    public void externalLinkButtonOpensTheBrowser() throws Exception {
        // The cast holds only because the configured test application class is an AppController.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // A browser on the device, which views https links.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.BrowserActivity");
        // Without this activity and its filter, no installed activity would match an ACTION_VIEW
        // intent for an https link.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both casts fix the expected fragment types: the active fragment must be the dashboard,
        // and its web view fragment this page class.
        DashboardWebViewFragment dashboard = (DashboardWebViewFragment) main.activeFragment;
        VeltaZaDashboardWebViewFragment page = (VeltaZaDashboardWebViewFragment) dashboard.getWebViewFragment();
        // Robolectric runs no JavaScript: the page's call is handed to its interface.
        new DashboardNativeJsBridge(page).showDashboardNative("{\"title\":\"Promo\","
                + "\"contents\":[{\"type\":\"title\",\"value\":\"Promo toko\"}],"
                + "\"buttons\":[{\"title\":\"Lihat promo\",\"prominence\":\"primary\",\"action\":{\"value\":\"https://www.example.com/promo\"}}]}");
        // Flushes the main looper so the fragment transaction that adds the sheet is committed
        // before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = dashboard.getChildFragmentManager().findFragmentByTag("DashboardNativeContentBottomSheetFragment");
        assertNotNull(sheet);

        SemanticsNode button = null;
        // At most 150 rounds of 20 ms, about three seconds, for the sheet's Compose content to
        // compose and expose the button.
        for (int i = 0; i < 150 && button == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            button = find(sheet.requireView(), "Lihat promo");
        }
        assertNotNull(button);
        // Runs the button's click action as a tap would.
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent the click started; null means the click started no activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The intent's data must be exactly the link given in the button's action value.
        assertEquals("https://www.example.com/promo", next.getDataString());
    }

    /** The clickable node under [view]'s compose roots whose text is [text], or null. */
    private static SemanticsNode find(View view, String text) {
        // Measuring and laying out first makes the semantics tree match the current composition
        // before it is searched.
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        // Searches child views in order after the view itself, returning the first match found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        // A node matches only if it has a click action and the joined text of it and all its
        // descendants equals the text exactly; a button whose single label child reads "Lihat
        // promo" matches at the button node.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text.equals(texts(node))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Joins the pieces with no separator, so pieces "Lihat" and " promo" join to "Lihat promo".
     */
    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.append(t.getText());
        }
        for (SemanticsNode child : node.getChildren()) out.append(texts(child));
        return out.toString();
    }
}
