/*
 * Tests the widget's list service by seeding the store that its row factory reads, then driving
 * the factory through the calls a widget host makes. Each test writes an order count and a JSON
 * array of orders, builds the service with Robolectric, asks it for a factory, loads it and checks
 * the rows. A row's text is read by inflating its RemoteViews into real views.
 */
package com.midarix.blibli.mta.order.list.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import analytics.ConfigRepository;
import android.app.Application;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import android.widget.FrameLayout;
import com.midarix.blibli.mta.order.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order widget's list: the service's rows show the orders that the widget stored from its last refresh. */
@RunWith(RobolectricTestRunner.class)
public class SelriTorRemoteViewsServiceTest {

    @Test
    public void storedOrdersBecomeTheWidgetListRows() {
        Application app = RuntimeEnvironment.getApplication();
        // What the widget stores after a refresh (SelriTor.saveOrders).
        ConfigRepository widgetStore = new ConfigRepository(app, 0);
        // The count equals the number of stored orders here, so two rows are expected and no extra
        // see-more row, unlike the second test's 40 against 25.
        widgetStore.saveOrderCount(2);
        widgetStore.saveOrders("[{\"orderNo\":\"ORD-1\",\"productName\":\"Kopi Susu\",\"orderItemCount\":1},"
                + "{\"orderNo\":\"ORD-2\",\"productName\":\"Teh Manis\",\"orderItemCount\":2}]");

        RemoteViewsService service = Robolectric.buildService(SelriTorRemoteViewsService.class).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(app, SelriTorRemoteViewsService.class));
        // The factory is driven in the host's order, onCreate before onDataSetChanged, and the
        // count and rows are read only after both.
        rows.onCreate();
        rows.onDataSetChanged();

        assertEquals(2, rows.getCount());
        RemoteViews first = rows.getViewAt(0);
        // apply inflates the RemoteViews under a throwaway FrameLayout, so the TextView can be
        // found by id and its text read.
        TextView name = first.apply(app, new FrameLayout(app)).findViewById(R.id.material_text_view_name);
        assertEquals("Kopi Susu", name.getText().toString());
    }

    @Test
    public void fullPageOfOrdersEndsWithASeeMoreRow() {
        Application app = RuntimeEnvironment.getApplication();
        // A full page (25) of the seller's 40 orders, as the widget stores them after a refresh.
        ConfigRepository widgetStore = new ConfigRepository(app, 0);
        widgetStore.saveOrderCount(40);
        StringBuilder orders = new StringBuilder("[");
        // Builds entries ORD-1 to ORD-25; the comma goes before every entry but the first, so the
        // array stays valid JSON.
        for (int i = 1; i <= 25; i++) {
            if (i > 1) orders.append(',');
            orders.append("{\"orderNo\":\"ORD-").append(i).append("\",\"productName\":\"Produk ").append(i)
                    .append("\",\"orderItemCount\":1}");
        }
        widgetStore.saveOrders(orders.append(']').toString());

        RemoteViewsService service = Robolectric.buildService(SelriTorRemoteViewsService.class).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(app, SelriTorRemoteViewsService.class));
        rows.onCreate();
        rows.onDataSetChanged();

        // 26 is the 25 stored orders plus one see-more row, which is added because 25 rows are
        // fewer than the stored count of 40.
        assertEquals(26, rows.getCount());
        // The list has stable ids: the host reads each row's id, the see-more row's too.
        assertNotEquals(rows.getItemId(24), rows.getItemId(25));
        // Index 25 is the row after the 25 orders at indexes 0 to 24.
        RemoteViews seeMore = rows.getViewAt(25);
        TextView text = seeMore.apply(app, new FrameLayout(app)).findViewById(R.id.text_see_more_order);
        // 15 is the stored count of 40 minus the 25 rows shown, formatted into the see-more
        // string.
        assertEquals(app.getString(R.string.widget_order_action_see_more, 15), text.getText().toString());
    }
}
