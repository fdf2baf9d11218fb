/*
 * Robolectric tests for the click-and-collect package detail, run under LocalApiServer's App with
 * answers registered by path, and using OrderScreens to open the list, reach the Compose roots,
 * wait for text and click. One test taps a list row and follows the recorded intent into
 * AlteZaDetailActivity; the other builds the intent through NavigationResultContract for the
 * accept action.
 */
package com.midarix.blibli.mta.order.detail.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.compose.ui.node.RootForTest;
import app.nav.contract.NavigationResultContract;
import app.order.pickup.CentralizedOrderFragment;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.model.navigation.FulfilOrderNavModel;
import com.midarix.blibli.mta.order.view.OrderScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tap on a row of the click-and-collect list opens its detail, which asks for that package and shows it: its order and its
 * two items. Opened for an action (accept, as the order action contract builds it), it starts on that action's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AlteZaDetailActivityTest {

    @Test
    public void rowTapOpensThatPackagesDetail() {
        CentralizedOrderFragment orders = OrderScreens.INSTANCE.openCncList();
        // Registered before the tap so the detail's first request finds it; quantities 2 and 1
        // appear as "Kopi Susu x2" and "Teh Manis x1".
        LocalApiServer.answer("cnc-order/api/detail", "{\"value\":{\"packageId\":\"PKG-C2\",\"orderId\":\"O-2\",\"status\":\"PU\","
                + "\"orderItems\":[{\"orderItemId\":\"O-2-1\",\"productName\":\"Kopi Susu\",\"itemQuantity\":2},"
                + "{\"orderItemId\":\"O-2-2\",\"productName\":\"Teh Manis\",\"itemQuantity\":1}]}}");
        LocalApiServer.answer("cnc-order/api/detail/history", "{\"content\":[]}");
        RootForTest list = OrderScreens.INSTANCE.root(orders);
        // The row is clicked only after its text appears, once the list's answer has arrived.
        OrderScreens.INSTANCE.waitFor(list, "Sari", true);
        OrderScreens.INSTANCE.click(list, "Sari");

        Intent intent = shadowOf(orders.requireActivity()).getNextStartedActivity();
        AlteZaDetailActivity detail = Robolectric.buildActivity(AlteZaDetailActivity.class, intent).setup().get();
        // The packageId query parameter shows the detail asked for the tapped row's package.
        assertEquals("PKG-C2", LocalApiServer.assertRequested("/v2/cnc-order/api/detail").getRequestUrl().queryParameter("packageId"));
        RootForTest root = OrderScreens.INSTANCE.root(detail);
        OrderScreens.INSTANCE.waitFor(root, "Kopi Susu x2", true);
        OrderScreens.INSTANCE.waitFor(root, "Teh Manis x1", true);
        OrderScreens.INSTANCE.waitFor(root, "O-2", true);
    }

    @Test
    public void acceptActionStartsOnTheAcceptScreen() {
        CentralizedOrderFragment orders = OrderScreens.INSTANCE.openCncList();
        LocalApiServer.answer("cnc-order/api/detail", "{\"value\":{\"packageId\":\"PKG-C2\",\"orderId\":\"O-2\",\"status\":\"FP\"}}");
        // Builds the intent the order action contract launches for accepting package PKG-C2.
        Intent intent = new NavigationResultContract<FulfilOrderNavModel, Object>(4)
                .createIntent(orders.requireActivity(), new FulfilOrderNavModel("PKG-C2", "Accept Order"));

        AlteZaDetailActivity detail = Robolectric.buildActivity(AlteZaDetailActivity.class, intent).setup().get();
        RootForTest root = OrderScreens.INSTANCE.root(detail);
        // Waits for the accept screen's title from string resources, so the check follows whatever
        // the resource text is.
        OrderScreens.INSTANCE.waitFor(root, detail.getString(R.string.global_accept_order), true);
        assertEquals("PKG-C2", LocalApiServer.assertRequested("/v2/cnc-order/api/detail").getRequestUrl().queryParameter("packageId"));
    }
}
