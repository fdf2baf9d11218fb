/*
 * Opens OrderDetailActivityV2 under Robolectric with a seeded session and a stubbed package-detail
 * answer, then checks the Compose tree the activity hosts. Texts are gathered by walking the
 * unmerged semantics tree from the Compose root, which needs a measure and layout pass first. The
 * local API server's request log confirms the package was fetched once.
 */
package com.midarix.blibli.mta.order.view;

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
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * An order's detail opens, for a signed-in session, from the intent that the order list builds for a tapped order: it
 * requests the package once and shows its status label, its products and the step's action button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class, qualifiers = "h2000dp")
public class OrderDetailActivityV2Test {

    @Test
    public void orderDetailOpensFromTheOrderListIntent() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // A stored app version code is set before the activity is built, as
        // OrderScreens.openDetail also does.
        new AppVersionPreferences().setVersionCode(931019);
        // A new (FP) regular pickup package, created: its step is ready to ship.
        LocalApiServer.answer("order/order/package-detail", "{\"success\":true,\"value\":{\"info\":{\"merchantDeliveryType\":"
                + "\"PICKUP\"},\"product\":{\"packageId\":\"PKG-1\",\"itemInfoList\":[" + item("Kemeja", "OI-1") + "," + item("Celana", "OI-2")
                + "]}}}");
        // As OrderListScreen builds it for a tapped order.
        Intent intent = new Intent(app, OrderDetailActivityV2.class).putExtra("packageId", "PKG-1");

        // setup() takes the activity through create, start, resume and visible, so its Compose
        // content is attached before the checks.
        OrderDetailActivityV2 detail = Robolectric.buildActivity(OrderDetailActivityV2.class, intent).setup().get();
        // Idling runs the posted main-looper work, letting the composition settle and the request
        // go out.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detail.isFinishing());
        ViewGroup content = detail.findViewById(android.R.id.content);
        // Its compose content (the order graph's navigation host) is composed.
        assertTrue(content.getChildAt(0) instanceof ComposeView);
        // The ComposeView holds one child, the view that owns the composition; that child is cast
        // to RootForTest below.
        assertEquals(1, ((ComposeView) content.getChildAt(0)).getChildCount());
        // The package's detail is requested from the order API, once.
        LocalApiServer.assertRequested("/backend/order/order/package-detail");
        // Idles again so the package-detail response is applied before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        ((RootForTest) ((ComposeView) content.getChildAt(0)).getChildAt(0)).measureAndLayoutForTest();
        // The unmerged root keeps each Text node separate, so every label is collected on its own
        // rather than combined with its row's other texts.
        List<String> texts = texts(((RootForTest) ((ComposeView) content.getChildAt(0)).getChildAt(0)).getSemanticsOwner()
                .getUnmergedRootSemanticsNode(), new ArrayList<>());
        // containsAll ignores order and any extra texts; passing texts.toString() as the message
        // lists every collected text on failure.
        assertTrue(texts.toString(), texts.containsAll(List.of("PKG-1", "Fraud Pass", "Kemeja", "Celana", app.getString(2131954521))));
        // A size of 1 checks that the later idle and layout did not fetch the package detail a
        // second time.
        assertEquals(1, LocalApiServer.requests("/backend/order/order/package-detail", 1000).size());
    }

    /**
     * Builds one itemInfoList entry in which only the name and item number vary; for example,
     * item("Kemeja", "OI-1") gives merchantSku SKU-OI-1 under order O-1.
     */
    private static String item(String name, String orderItemNo) {
        return "{\"name\":\"" + name + "\",\"orderItemNo\":\"" + orderItemNo + "\",\"orderNo\":\"O-1\",\"status\":\"FP\","
                + "\"packageCreated\":true,\"productTypeCode\":\"1\",\"qty\":1,\"merchantSku\":\"SKU-" + orderItemNo + "\"}";
    }

    /**
     * A depth-first, pre-order walk: a node's own Text values come before its children's, each
     * AnnotatedString is added as plain text, and the same list is filled and returned.
     */
    private static List<String> texts(SemanticsNode node, List<String> out) {
        // The contains check comes first because reading a key that is absent from a
        // SemanticsConfiguration throws.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(t.getText());
        }
        for (SemanticsNode child : node.getChildren()) texts(child, out);
        return out;
    }
}
