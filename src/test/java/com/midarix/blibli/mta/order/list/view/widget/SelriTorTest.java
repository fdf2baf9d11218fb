/*
 * Drives the order widget through Robolectric's AppWidgetManager shadow: createWidget builds the
 * provider's view, which is then read by id. The signed-in test seeds a session and stubs two
 * order endpoints on the local API server. It then creates the widget and polls the separate list
 * service's factory until the fetched packages show up as rows. Polling is needed because the
 * results arrive asynchronously.
 */
package com.midarix.blibli.mta.order.list.view.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.order.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The order widget placed on the home screen: without a signed-in seller it shows its sign-in panel; for a signed-in
 * seller it requests the order count and the package list, shows the count, and its list service's rows show the packages.
 */
@RunWith(RobolectricTestRunner.class)
public class SelriTorTest {

    @Test
    public void widgetWithoutSessionShowsSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget instantiates the provider with this layout and delivers its update, so the
        // provider's own logic picks the panel that shows.
        int id = shadowOf(manager).createWidget(SelriTor.class, R.layout.sh_widget_layout);
        // Idling runs the posted main-looper work, so the view reflects the provider's update
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        View widget = shadowOf(manager).getViewFor(id);
        // Only one of the two panels is expected: sign_in visible and logged_in gone.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.sign_in).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.logged_in).getVisibility());
    }

    @Test
    @Config(application = LocalApiServer.App.class)
    public void signedInWidgetListsThePackages() throws InterruptedException {
        // The cast holds only because the @Config application makes the test application an
        // AppController.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        // The session and both server answers are set up before createWidget, so the widget's
        // first update already sees a signed-in seller and gets these responses.
        session.setLoggedIn(true);
        // The counts answer carries semuaCount 2, which the title checks later; the package list
        // answers two one-item packages, matching totalItems 2.
        LocalApiServer.answer("order/summary/find-orderItem-counts", "{\"success\":true,\"value\":{\"semuaCount\":2}}");
        LocalApiServer.answer("order/summary/order-package-list", "{\"success\":true,\"content\":["
                + "{\"packageId\":\"PKG-1\",\"orderItems\":[{\"orderNo\":\"ORD-1\",\"orderItemNo\":\"ITM-1\",\"productName\":\"Kopi Susu\",\"status\":\"FP\"}]},"
                + "{\"packageId\":\"PKG-2\",\"orderItems\":[{\"orderNo\":\"ORD-2\",\"orderItemNo\":\"ITM-2\",\"productName\":\"Teh Manis\",\"status\":\"FP\"}]}],"
                + "\"metadata\":{\"page\":0,\"size\":25,\"totalItems\":2}}");

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(SelriTor.class, R.layout.sh_widget_layout);
        RemoteViewsService service = Robolectric.buildService(SelriTorRemoteViewsService.class).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(app, SelriTorRemoteViewsService.class));
        rows.onCreate();
        // Polls for up to 30 s. Each pass idles the main looper, sleeps 20 ms so background work
        // can progress, and reloads the factory. It stops once two rows exist or the deadline
        // passes, and if the rows never come the asserts below fail.
        long deadline = System.currentTimeMillis() + 30_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            rows.onDataSetChanged();
        } while (rows.getCount() < 2 && System.currentTimeMillis() < deadline);

        // The request path carries the /backend prefix in front of the answered endpoint name.
        LocalApiServer.assertRequested("/backend/order/summary/find-orderItem-counts");
        assertEquals(2, rows.getCount());
        assertEquals("Kopi Susu", productName(rows, 0));
        assertEquals("Teh Manis", productName(rows, 1));
        // The widget's own view (the order list layout) shows the stored count.
        shadowOf(Looper.getMainLooper()).idle();
        // The widget view is fetched again after the last idle, so the title includes updates made
        // after the rows arrived.
        TextView title = shadowOf(manager).getViewFor(id).findViewById(R.id.tv_title);
        // The title is label_title_order_list formatted with 2, the semuaCount answered above.
        assertEquals(app.getString(R.string.label_title_order_list, 2), title.getText().toString());
    }

    /**
     * Reads one row's product name by inflating its RemoteViews into a throwaway FrameLayout and
     * finding material_text_view_name; row must be below getCount.
     */
    private static String productName(RemoteViewsService.RemoteViewsFactory rows, int row) {
        Application app = RuntimeEnvironment.getApplication();
        TextView name = rows.getViewAt(row).apply(app, new FrameLayout(app)).findViewById(R.id.material_text_view_name);
        return name.getText().toString();
    }
}
