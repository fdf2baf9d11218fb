/*
 * Opens a return's detail screen from the intent that Navigator.goToReturnDetail builds and reads
 * what its compose content shows. Each test saves a signed-in seller session, sets up the main
 * screen, answers the return lookup path with one return, and builds ReturnDetailActivity from the
 * recorded intent. It then polls, idling the looper and laying out the compose root, until the
 * loaded text appears in the semantics tree, which texts() flattens into one "|"-separated string.
 */
package com.midarix.blibli.mta.returns.view.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import navigation.Navigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * A return's detail opens, for a signed-in session, from the intent that the return list builds for a tapped return
 * (ReturnListFragment.goToReturnDetail: Navigator.goToReturnDetail with the return number; nothing in the program opens
 * the list itself, so the test builds that intent from the main screen); its compose content is composed and its view
 * model asks the return API for that return.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ReturnDetailActivityTest {

    /**
     * Besides the shown text, this test checks that the content is a ComposeView with one child
     * and that the return lookup path was requested.
     */
    @Test
    public void returnDetailOpensFromTheReturnListIntent() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The answer is registered before the intent is built, so it is ready when the detail's
        // view model asks for the return.
        LocalApiServer.answer("/v2/return/filter/code", "{\"success\":true,\"value\":{\"code\":\"RMA-1\","
                + "\"state\":\"WAITING_SELLER_APPROVAL\",\"orderId\":\"ORD-1\",\"orderItemId\":\"1\",\"productItemName\":\"Kaos Polos\"}}");
        Navigator.goToReturnDetail(main, "RMA-1");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReturnDetailActivity.class.getName(), intent.getComponent().getClassName());
        ReturnDetailActivity detail = Robolectric.buildActivity(ReturnDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detail.isFinishing());
        ViewGroup content = detail.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ComposeView);
        // The single child is the compose root view that the loops below measure and read
        // semantics from.
        assertEquals(1, ((ComposeView) content.getChildAt(0)).getChildCount());
        // ReturnApi.getReturnDetailByCode
        LocalApiServer.assertRequested("/v2/return/filter/code");
        // The answered return's number and status are shown.
        ComposeView compose = (ComposeView) content.getChildAt(0);
        String texts = "";
        // Up to 100 passes of 20 ms sleep plus a looper idle; each pass lays out the compose root
        // so that its semantics reflect the loaded return, and the loop stops once "RMA-1" shows
        // up.
        for (int i = 0; i < 100 && !texts.contains("RMA-1"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ((RootForTest) compose.getChildAt(0)).measureAndLayoutForTest();
            texts = texts(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // The expected order follows the tree's pre-order: return number, status label for
        // WAITING_SELLER_APPROVAL, and the order id and order item id joined as ORD-1-1.
        assertTrue(texts, texts.startsWith("RMA-1|Menunggu persetujuan|ORD-1-1|"));
    }

    /** A return answered without its order quantity shows 0 as the quantity, not "null". */
    @Test
    public void aReturnWithoutItsQuantityShowsZero() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the first test, this answer has no order id, order item id or quantity, but it
        // does carry an item SKU.
        LocalApiServer.answer("/v2/return/filter/code", "{\"success\":true,\"value\":{\"code\":\"RMA-2\","
                + "\"state\":\"WAITING_SELLER_APPROVAL\",\"productItemName\":\"Kaos Polos\",\"productItemSku\":\"SKU-2\"}}");
        Navigator.goToReturnDetail(main, "RMA-2");
        // No idle follows setup here; the polling loop below runs the looper instead.
        ReturnDetailActivity detail = Robolectric.buildActivity(ReturnDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ComposeView compose = (ComposeView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        String texts = "";
        for (int i = 0; i < 100 && !texts.contains("SKU-2"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ((RootForTest) compose.getChildAt(0)).measureAndLayoutForTest();
            texts = texts(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // The name, SKU and a quantity of 0 appear as neighbouring texts.
        assertTrue(texts, texts.contains("|Kaos Polos|SKU-2|0|"));
    }

    /**
     * Walks the unmerged semantics tree in pre-order and appends each Text entry of a node, then
     * its children's texts, each followed by '|'; a node showing "A" with one child showing "B"
     * yields "A|B|".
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
