package com.midarix.blibli.mta.order.detail.view;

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
import app.router.LevelRouter;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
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

/** The order detail's hand-off of a click-and-collect order (LevelRouter.openOrderDetail) opens its detail, which shows the answered package: its order and its two items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AlteZaDetailActivityTest {

    @Test
    public void handOffOpensTheClickAndCollectDetail() throws InterruptedException {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        LocalApiServer.answer("cnc-order/api/detail", "{\"value\":{\"packageId\":\"PKG-1\",\"orderId\":\"ORD-1\",\"status\":\"FP\","
                + "\"orderItems\":[{\"orderItemId\":\"ORD-1-1\",\"productName\":\"Kopi Susu\",\"itemQuantity\":2},"
                + "{\"orderItemId\":\"ORD-1-2\",\"productName\":\"Teh Manis\",\"itemQuantity\":1}]}}");
        LocalApiServer.answer("cnc-order/api/detail/history", "{\"content\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LevelRouter.INSTANCE.openOrderDetail(main, "ORD-1", "ORD-1-1", "PKG-1");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AlteZaDetailActivity.class.getName(), intent.getComponent().getClassName());
        AlteZaDetailActivity detail = Robolectric.buildActivity(AlteZaDetailActivity.class, intent).setup().get();
        LocalApiServer.assertRequested("/v2/cnc-order/api/detail");
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.isFinishing());
        ComposeView compose = (ComposeView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        collect(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue(texts.toString(), texts.contains("ORD-1") && texts.contains("Kopi Susu x2") && texts.contains("Teh Manis x1"));
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(t.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
