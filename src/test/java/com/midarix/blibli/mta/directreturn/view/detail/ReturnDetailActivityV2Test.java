/*
 * Seeds a signed-in session and a stored version code, sets up the main screen, answers the return
 * lookup for RMA-2 on the local API server, and builds the detail screen from an intent with only
 * the returnNo extra. It then polls the Compose semantics tree, joining every text node with a
 * trailing '|', until RMA-2 appears or the attempts run out. Finally it checks the order and
 * content of the joined string.
 */
package com.midarix.blibli.mta.directreturn.view.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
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
 * A direct return's detail opens from the intent that the search screens' goToReturnDetail builds for a direct return
 * (m_2.h0 with isV2: the detail with the extra "returnNo"), for a signed-in session; it shows the answered return's number, its status's wording from the
 * return config, and the rows of the product, return and customer sections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ReturnDetailActivityV2Test {

    @Test
    public void directReturnDetailShowsItsStatusAndSections() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // The main screen is the context the detail intent is created from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The assertions expect WAITING_SELLER_APPROVAL to show as "Menunggu persetujuan", and
        // oldOrderId with oldOrderItemId to show as "ORD-2-1".
        LocalApiServer.answer("return/returns/RMA-2", "{\"status\":\"OK\",\"data\":{\"rmaNumber\":\"RMA-2\","
                + "\"statusForSeoul\":\"WAITING_SELLER_APPROVAL\",\"quantity\":\"2\",\"customer\":{\"fullOrLegalName\":\"Budi\"},"
                + "\"oldOrderInformation\":{\"oldOrderId\":\"ORD-2\",\"oldOrderItemId\":\"1\",\"skuName\":\"Kaos Polos\"}}}");
        // The intent of m_2.h0(context, "RMA-2", true) (its kotlin.* package is outside Robolectric's loader).
        Intent intent = new Intent(main, ReturnDetailActivityV2.class).putExtra("returnNo", "RMA-2");
        ReturnDetailActivityV2 detail = Robolectric.buildActivity(ReturnDetailActivityV2.class, intent).setup().get();
        // ReturnApi.getReturnByRma
        LocalApiServer.assertRequested("return/returns/RMA-2");
        ComposeView compose = (ComposeView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        String texts = "";
        // Up to 100 passes of 20 ms each. Every pass drains the main looper, lays out the Compose
        // root and rereads its texts, and the loop stops once the answered number is shown.
        for (int i = 0; i < 100 && !texts.contains("RMA-2"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ((RootForTest) compose.getChildAt(0)).measureAndLayoutForTest();
            texts = texts(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // The first texts must be the number, the status wording and the product name, in that
        // tree order; the other sections may follow in any order.
        assertTrue(texts, texts.startsWith("RMA-2|Menunggu persetujuan|Kaos Polos|"));
        // Each value is enclosed by '|' on both sides, so "2" must be a whole text node and not
        // part of "RMA-2" or "ORD-2-1".
        assertTrue(texts, texts.contains("|ORD-2-1|") && texts.contains("|2|") && texts.contains("|Budi|"));
    }

    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            // Each text gets a trailing '|', so a node showing "RMA-2" adds "RMA-2|" and the
            // string has no leading separator.
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) out.append(t.getText()).append('|');
        }
        for (SemanticsNode child : node.getChildren()) out.append(texts(child));
        return out.toString();
    }
}
