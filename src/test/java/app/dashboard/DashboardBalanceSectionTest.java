/*
 * Builds the main screen under Robolectric for a signed-in official-store session and checks the
 * dashboard header's Compose content: the stored wallet balance and the ads balance from a canned
 * API answer must both appear as text, and tapping the wallet row must start an activity carrying
 * the stored wallet link. Every input is seeded before MainActivity is built, so it is in place
 * when the screen is created. The test then polls the header's semantics tree until both amounts
 * show. Two recursive helpers walk the unmerged semantics tree: one finds a node by test tag, the
 * other joins all text.
 */
package app.dashboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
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
 * An official store's dashboard header shows the balance section: the seller wallet's balance that the session stored
 * and the ads balance that the dashboard API answers; a tap on the wallet opens the seller wallet page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class DashboardBalanceSectionTest {

    @Test
    public void officialStoreHeaderShowsTheWalletBalance() throws Exception {
        // The cast holds only because the configured test application class is an AppController.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        // One store, given both as the current store and as the only store in the list; the
        // remaining response fields are null.
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // Writes the flag straight into the session's preferences file by key instead of through a
        // setter.
        session.preferences.edit().putBoolean("officialStore", true).apply();
        new AppVersionPreferences().setVersionCode(931019);
        // The balance is stored as the raw bits of a double, so a reader must decode it with
        // Double.longBitsToDouble; 250000.0 is what the header must show as text containing "Rp.
        // 250".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("activeWallet", true)
                .putLong("walletBalance", Double.doubleToRawLongBits(250000.0)).apply();
        app.getSharedPreferences("urlConfig", Context.MODE_PRIVATE).edit().putString("seller_wallet_url", "https://seller.example/wallet").apply();

        // Answered before the activity exists, so the dashboard's first request gets it; 125000
        // must show as text containing "Rp. 125".
        LocalApiServer.answer("analytics/bliklan/balance", "{\"success\":true,\"value\":{\"balanceAmount\":125000}}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView header = ((DashboardWebViewFragment) main.activeFragment).getBinding().composeOne;
        String texts = "";
        // At most 150 rounds of 20 ms, about three seconds, ending early once both amounts show;
        // each round flushes the looper and re-measures so recomposed text reaches the semantics
        // tree.
        for (int i = 0; i < 150 && !(texts.contains("Rp. 250") && texts.contains("Rp. 125")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ((RootForTest) header.getChildAt(0)).measureAndLayoutForTest();
            texts = texts(((RootForTest) header.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // The collected text is the failure message, so a failing run shows what the header held.
        assertTrue(texts, texts.contains("Rp. 250") && texts.contains("Rp. 125"));

        SemanticsNode wallet = find(((RootForTest) header.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), "row_wallet");
        // Runs the row's click action as a tap would; a missing row or click action ends the test
        // with an exception.
        wallet.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // String.valueOf keeps a null intent or null extras from throwing, so those cases fail the
        // assertion with a message.
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getExtras()).contains("https://seller.example/wallet"));
    }

    /**
     * Depth-first, checking a node before its children; returns the first node whose test tag
     * equals the tag, or null.
     */
    private static SemanticsNode find(SemanticsNode node, String tag) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getTestTag()) && tag.equals(config.get(SemanticsProperties.INSTANCE.getTestTag()))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Appends a pipe after each text piece so adjacent pieces stay apart: pieces A and B give
     * "A|B|".
     */
    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) out.append(t.getText()).append('|');
        }
        for (SemanticsNode child : node.getChildren()) out.append(texts(child));
        return out.toString();
    }
}
