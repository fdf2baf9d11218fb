/*
 * Robolectric tests for the product history screen, each opened through the active products page
 * of the product menu. Every test stores a logged-in seller with one store, builds MainActivity
 * and switches to menu tab 1. It then finds the active products fragment two levels down under the
 * "f0" tags and calls openProductHistoryScreen with a SKU. The screen is built from the intent
 * that call started. The tests check how the screen is laid out and which request it sends, how it
 * recovers after a failed load through its try-again button, and what the search-by dropdown
 * reports after each pick.
 */
package com.midarix.blibli.mta.product.history.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.productlist.ProductActiveFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * A product's change history opens from the product menu's active products page: the history action of a product's
 * action sheet (the page's openProductHistoryScreen, which the sheet calls with the product's SKU) builds the intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ProductHistoryActivityTest {

    @Test
    public void historyActionOfTheActiveProductsPageOpensTheProductHistory() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (as MainActivityTest stores it): a seller with one store.
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // setup() takes the main screen through create, start and resume; the idle after it runs
        // its posted work before the tab switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();

        // The product menu's first page (the active products group) and its first tab's list.
        ProductActiveFragment active = (ProductActiveFragment) main.activeFragment.getChildFragmentManager()
                .findFragmentByTag("f0").getChildFragmentManager().findFragmentByTag("f0");
        active.openProductHistoryScreen("TOS-60001-00001-00001");
        // getNextStartedActivity returns the intent that openProductHistoryScreen started and
        // removes it from the shadow's queue.
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductHistoryActivity.class.getName(), history.getComponent().getClassName());

        ProductHistoryActivity screen = Robolectric.buildActivity(ProductHistoryActivity.class, history).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The binding's root must be the content's only direct child, which shows that the screen
        // set its view from the binding.
        assertSame(screen.viewBinding.getRoot(), content.getChildAt(0));
        // The product's history is requested from the product API.
        LocalApiServer.assertRequested("/backend/product-external/api/products/product-update-history");
    }

    @Test
    public void retryAfterAFailedLoadShowsTheHistoryWithoutTheErrorPanel() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ProductActiveFragment active = (ProductActiveFragment) main.activeFragment.getChildFragmentManager()
                .findFragmentByTag("f0").getChildFragmentManager().findFragmentByTag("f0");
        active.openProductHistoryScreen("TOS-60001-00001-00001");
        ProductHistoryActivity screen = Robolectric.buildActivity(ProductHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // The first load fails (the server has no answer for it), so the error panel shows.
        waitFor(() -> screen.viewBinding.getCslError().getVisibility() == View.VISIBLE);
        // The answer is registered only after the error shows, so the first load fails and only
        // the retry receives this page. It holds one entry, with totalItems 1.
        LocalApiServer.answer("product-update-history", "{\"success\":true,\"content\":[{\"accessTime\":1700000000000,"
                + "\"activity\":\"Ubah harga jual\",\"changedBy\":\"seller@example.com\",\"gdnSku\":\"TOS-60001-00001-00001\","
                + "\"gdnName\":\"Kopi Susu\",\"oldValues\":\"10000\",\"newValues\":\"12000\"}],"
                + "\"metadata\":{\"page\":0,\"size\":10,\"totalItems\":1}}");
        // Taps the error panel's try-again button, which sends the history request again.
        screen.viewBinding.getErrorTryAgain().getBinding().getBtnContainer().performClick();
        // waitFor returns silently on timeout, so the count is asserted again below.
        waitFor(() -> screen.getHistoryAdapter().getItemCount() == 1);

        assertEquals(1, screen.getHistoryAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.viewBinding.getSrlHistories().getVisibility());
        // After a successful retry the list is visible and the error panel is gone; both must hold
        // together.
        assertEquals(View.GONE, screen.viewBinding.getCslError().getVisibility());
    }

    @Test
    public void searchByDropdownReportsEachPickNotOnlyTheFirst() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ProductActiveFragment active = (ProductActiveFragment) main.activeFragment.getChildFragmentManager()
                .findFragmentByTag("f0").getChildFragmentManager().findFragmentByTag("f0");
        active.openProductHistoryScreen("TOS-60001-00001-00001");
        ProductHistoryActivity screen = Robolectric.buildActivity(ProductHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the work posted by setup before the dropdown is touched.
        shadowOf(Looper.getMainLooper()).idle();

        // The seller picks "all", then opens the dropdown again and picks "product".
        pickSearchBy(screen, 1);
        // Row 1 of the sheet maps to "all".
        assertEquals("all", screen.getSearchBy());
        pickSearchBy(screen, 0);
        // Row 0 maps to "product". This second pick must update getSearchBy too, not only the
        // first one.
        assertEquals("product", screen.getSearchBy());
    }

    /** Taps the search-by field, then the sheet's row at [position]. */
    private static void pickSearchBy(ProductHistoryActivity screen, int position) {
        Blue3Dropdown<Object> dropdown = screen.viewBinding.getDsDropdown();
        // The dropdown's first child takes the tap that opens its bottom sheet.
        dropdown.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = dropdown.bottomSheet.findViewById(R.id.dropdown_list);
        // The sheet's list is measured and laid out by hand at 1080 wide, with height at most
        // 1920. Without a layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the request goes on, until [done] (at most 10 s). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Checks the condition before each round and stops after 10 s of real time. Each round
        // moves the looper 200 ms and sleeps 100 ms, and a timeout returns silently for the
        // caller's asserts to catch.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // InterruptedException is rethrown unchecked so the tests need not declare it.
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }
}
