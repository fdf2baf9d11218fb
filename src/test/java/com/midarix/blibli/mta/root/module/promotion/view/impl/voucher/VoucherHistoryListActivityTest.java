/*
 * Follows a voucher from its detail screen to its history list under Robolectric. A signed-in
 * seller session is stored and LocalApiServer answers the history path. The list screen's builder
 * produces the detail intent, and the detail's history menu item produces the history intent; each
 * activity is built from the intent Robolectric recorded, since nothing launches on its own. The
 * history adapter is then polled until both answered entries arrive, and each row is created and
 * bound by hand to check its texts.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.promotion.OneValueAltViewHolder;
import app.promotion.OneValueViewHolder;
import app.promotion.VoucherDetailHistoryAdapter;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * A voucher's history opens, for a signed-in seller, from its detail's history menu item (VoucherDetailActivity's
 * options menu, clicked; the detail is opened as the voucher list opens it for a tapped row); the history stays open
 * and its rows show the two answered entries (a plain value, and a changed value with its old one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class VoucherHistoryListActivityTest {

    @Test
    public void detailHistoryMenuOpensTheVoucherHistory() throws InterruptedException {
        // The first entry's description is a plain string, and the second's is an object with
        // oldValue and newValue. Those two shapes lead to the two holder types cast below.
        LocalApiServer.answer("merchant-voucher/history/VC-1", "{\"success\":true,\"content\":["
                + "{\"activity\":\"Create\",\"createdBy\":\"ani\",\"description\":\"VC-1\"},"
                + "{\"activity\":\"Edit quota\",\"createdBy\":\"budi\",\"description\":{\"oldValue\":\"10\",\"newValue\":\"20\"}}]}");
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment list = vouchers.getSupportFragmentManager().getFragments().get(0);
        VoucherActivity.Companion.startVoucherDetail(list, "VC-1", 1);
        Intent intent = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(VoucherDetailActivity.class.getName(), intent.getComponent().getClassName());
        VoucherDetailActivity detail = Robolectric.buildActivity(VoucherDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detail.isFinishing());

        // The menu item is clicked through the shadow, so the history intent is recorded for
        // getNextStartedActivity.
        shadowOf(detail).clickMenuItem(com.midarix.blibli.mta.root.R.id.menu_history);
        Intent historyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(VoucherHistoryListActivity.class.getName(), historyIntent.getComponent().getClassName());
        VoucherHistoryListActivity history = Robolectric.buildActivity(VoucherHistoryListActivity.class, historyIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(history.isFinishing());
        VoucherDetailHistoryAdapter adapter = history.voucherHistoryListAdapter;
        // The loop polls every 20 ms for up to 10 seconds of wall time, draining the main looper
        // on each pass, until the adapter holds both entries. If time runs out, the count
        // assertion below fails.
        for (long end = System.currentTimeMillis() + 10_000; adapter.getItemCount() < 2 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        LocalApiServer.assertRequested("merchant-voucher/history/VC-1");
        assertEquals(2, adapter.getItemCount());
        ViewGroup parent = history.findViewById(android.R.id.content);
        // Rows are created and bound directly, with the content view as parent, so the list never
        // needs a layout pass. The cast fails if entry 0's view type does not yield a
        // OneValueViewHolder.
        OneValueViewHolder first = (OneValueViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        // totalText shows createdBy, quantityText the activity, and nameText the string
        // description.
        assertEquals("ani Create VC-1", first.binding.totalText.getText() + " " + first.binding.quantityText.getText()
                + " " + first.binding.nameText.getText());
        OneValueAltViewHolder second = (OneValueAltViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(second, 1);
        // For the changed entry, priceText shows the activity, quantityText the new value 20 and
        // discountText the old value 10.
        assertEquals("budi Edit quota 20 10", second.binding.totalText.getText() + " " + second.binding.priceText.getText()
                + " " + second.binding.quantityText.getText() + " " + second.binding.discountText.getText());
    }
}
