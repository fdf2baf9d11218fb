package com.midarix.blibli.mta.order.list.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.compose.ui.node.RootForTest;
import app.order.pickup.CentralizedOrderFragment;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.order.view.OrderScreens;
import java.util.List;
import kotlin.Pair;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The click-and-collect list's filter opens the order filter page; the pre-order filter chosen there goes with the list's request, and its packages show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class FilterOrderActivityTest {

    @Test
    public void chosenFilterReachesTheListsRequest() {
        CentralizedOrderFragment orders = OrderScreens.INSTANCE.openCncList();
        Activity main = orders.requireActivity();
        RootForTest list = OrderScreens.INSTANCE.root(orders);
        OrderScreens.INSTANCE.waitFor(list, "Budi", true);
        OrderScreens.INSTANCE.click(list, main.getString(R.string.filter));

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FilterOrderActivity.class.getName(), started.intent.getComponent().getClassName());
        FilterOrderActivity filter = Robolectric.buildActivity(FilterOrderActivity.class, started.intent).setup().get();
        RootForTest page = OrderScreens.INSTANCE.root(filter);
        OrderScreens.INSTANCE.toggle(page);
        OrderScreens.INSTANCE.click(page, main.getString(R.string.save));
        assertTrue(filter.isFinishing());

        LocalApiServer.answer("cnc-order/api/summary/packages", OrderScreens.INSTANCE.cncPackages(new Pair<>("PKG-C9", "Rina")));
        shadowOf(main).receiveResult(started.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        OrderScreens.INSTANCE.waitFor(list, "Rina", true);
        List<RecordedRequest> asked = LocalApiServer.requests("cnc-order/api/summary/packages", 0);
        String body = asked.get(asked.size() - 1).getBody().readUtf8();
        assertTrue(body, body.contains("\"preOrder\":true"));
    }
}
