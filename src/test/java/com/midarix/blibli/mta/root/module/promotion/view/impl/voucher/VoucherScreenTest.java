/*
 * Opens VoucherActivity for a stored signed-in seller, with LocalApiServer answering the voucher
 * list filter. It checks that the first fragment is a resumed VoucherListFragment, that the list
 * was requested, and that both answered vouchers are drawn with their status text and quota line.
 * The rows helper finds the list's RecyclerView by walking the fragment's view tree. The test lays
 * that list out again and again until its row views exist.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midarix.blibli.mta.R;
import androidx.fragment.app.Fragment;
import app.promotion.voucher.VoucherListFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.util.ArrayDeque;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The voucher promotion screen opens for a signed-in seller with its list of the first status tab: each
 * row's status label and used/total quota. Its menu link is
 * routed by the remote deep-link mapping, which this build does not hold, so the test starts the screen's manifest
 * entry as that route would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class VoucherScreenTest {

    @Test
    public void voucherScreenShowsItsList() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // The two vouchers differ in status and quota, one partly used (1 of 5) and one fully used
        // (3 of 3), so each row's label and counts can be told apart.
        LocalApiServer.answer("merchant-voucher/list/filter", "{\"success\":true,\"content\":["
                + "{\"voucherCode\":\"VC-1\",\"voucherName\":\"Promo Satu\",\"voucherStatus\":\"ACTIVE\",\"quota\":{\"total\":5,\"used\":1}},"
                + "{\"voucherCode\":\"VC-2\",\"voucherName\":\"Promo Dua\",\"voucherStatus\":\"EXPIRED\",\"quota\":{\"total\":3,\"used\":3}}],"
                + "\"metadata\":{\"page\":0,\"size\":10,\"totalItems\":2}}");

        VoucherActivity screen = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
        Fragment list = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(list instanceof VoucherListFragment);
        assertTrue(list.isResumed());
        // The list is requested from the promo API.
        LocalApiServer.assertRequested("/backend/promo-api/api/v2/merchant-voucher/list/filter");
        // Both vouchers are drawn with their status labels.
        for (int i = 0; i < 20 && rows(list).getChildCount() < 2; i++) {
            // Each pass sleeps 100 ms, drains the main looper, then measures and lays out the list
            // again, because rows appear only once the answer is bound and a layout pass runs.
            // There are at most 20 passes.
            SystemClock.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // measure(0, 0) passes an unspecified spec of size 0 for both dimensions before the
            // fixed 1080 by 1920 layout.
            rows(list).measure(0, 0);
            rows(list).layout(0, 0, 1080, 1920);
        }
        RecyclerView rows = rows(list);
        assertEquals(2, rows.getChildCount());
        // Status text is compared with the app's string resources, so the check follows whatever
        // those resources hold.
        assertEquals(screen.getString(R.string.active_status),
                ((TextView) rows.getChildAt(0).findViewById(R.id.wishlist)).getText().toString());
        assertEquals(screen.getString(R.string.expired_status),
                ((TextView) rows.getChildAt(1).findViewById(R.id.wishlist)).getText().toString());
        // Each row's quota line shows its used and total quota.
        assertEquals("Voucher quota: 1/5", ((TextView) rows.getChildAt(0).findViewById(R.id.price)).getText().toString());
        // The quota line puts used before total, so 3 used of 3 gives "3/3".
        assertEquals("Voucher quota: 3/3", ((TextView) rows.getChildAt(1).findViewById(R.id.price)).getText().toString());
    }

    /**
     * A breadth-first search from the fragment's root view returns the queue head once it is a
     * RecyclerView. The first one in level order wins, and the fragment's view must contain one.
     */
    private static RecyclerView rows(Fragment list) {
        ArrayDeque<View> views = new ArrayDeque<>(Collections.singleton(list.getView()));
        while (!(views.peek() instanceof RecyclerView)) {
            View view = views.poll();
            // Only ViewGroups add their children; any other view is simply dropped from the queue.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return (RecyclerView) views.peek();
    }
}
