/*
 * Robolectric tests for the product search screen, opened from the search bar button of the
 * product menu's active products page. Each test stores a logged-in seller with one store, builds
 * MainActivity on menu tab 1 and taps the button. It then builds ProductSearchActivity from the
 * intent that was started. Keywords go into the search bar's text field, and an IME search action
 * submits them. The first test checks the request body and the result rows for the first keyword,
 * then the request for a second one. The second test checks that a search after going back leaves
 * a single result list.
 */
package com.midarix.blibli.mta.product.list.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import app.productlist.ProductListFragment;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar;
import app.productlist.ProductActiveFragment;
import com.midarix.blibli.mta.AppController;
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
 * The product search opens from the search bar of the product menu's active products page; a typed keyword is searched,
 * and a second keyword typed in the results view is searched in its turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ProductSearchActivityTest {

    @Test
    public void searchBarOfTheProductListOpensTheSearch() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (as MainActivityTest stores it): a seller with one store.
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

        // The product menu's first page (the active products group) and its first tab's list.
        ProductActiveFragment active = (ProductActiveFragment) main.activeFragment.getChildFragmentManager()
                .findFragmentByTag("f0").getChildFragmentManager().findFragmentByTag("f0");
        active.getBinding().searchBar.button.getBinding().getBtnContainer().performClick();
        // The button's click waits out its 100 ms debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductSearchActivity.class.getName(), search.getComponent().getClassName());

        ProductSearchActivity screen = Robolectric.buildActivity(ProductSearchActivity.class, search).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertSame(screen.viewBinding.getRoot(), content.getChildAt(0));
        // The search home (its history part) is shown until a keyword is searched.
        assertEquals(View.VISIBLE, screen.viewBinding.sixthView.getVisibility());

        // The answer is registered before the search is submitted, so the results for "Kopi" hold
        // two products.
        LocalApiServer.answer("filterProductSkus", "{\"success\":true,\"content\":[{\"productSku\":\"TOS-60001-00001\","
                + "\"productName\":\"Kopi Susu\"},{\"productSku\":\"TOS-60001-00002\",\"productName\":\"Kopi Hitam\"}],"
                + "\"metadata\":{\"page\":0,\"size\":2,\"totalItems\":2}}");
        TextView field = ((Blue3SearchBar) screen.viewBinding.firstView).getSearchTextField().getBinding().getEtInput();
        field.setText("Kopi");
        // Sends the keyboard's search action to the field; this submits the typed keyword.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        // The results are a ProductListFragment added under "PRODUCT_SEARCH_RESULT", with its own
        // active products fragment under the nested "f0" tags.
        ProductListFragment result = (ProductListFragment) screen.getSupportFragmentManager().findFragmentByTag("PRODUCT_SEARCH_RESULT");
        ProductActiveFragment all = (ProductActiveFragment) result.getChildFragmentManager()
                .findFragmentByTag("f0").getChildFragmentManager().findFragmentByTag("f0");
        String body = null;
        // Keeps the body of the last matching request, so the assertion below checks the most
        // recent search.
        for (okhttp3.mockwebserver.RecordedRequest r : LocalApiServer.requests("filterProductSkus", 5000)) body = r.getBody().readUtf8();
        assertTrue(body, body.contains("\"keyword\":\"Kopi\""));
        androidx.recyclerview.widget.RecyclerView.Adapter<?> rows =
                ((androidx.recyclerview.widget.ConcatAdapter) all.getRecyclerView().getAdapter()).getAdapters().get(1);
        long end = System.currentTimeMillis() + 5000;
        // Runs the looper in 100 ms steps for up to 5 s of real time until both products are
        // bound.
        while (rows.getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, rows.getItemCount());

        // A second search from the results view is sent with its own keyword.
        int searches = LocalApiServer.requests("filterProductSkus", 0).size();
        field.setText("Teh");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (long until = System.currentTimeMillis() + 5000;
                LocalApiServer.requests("filterProductSkus", 100).size() == searches && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        java.util.List<okhttp3.mockwebserver.RecordedRequest> sent = LocalApiServer.requests("filterProductSkus", 0);
        // The newest request is the one for "Teh".
        String second = sent.get(sent.size() - 1).getBody().readUtf8();
        assertTrue(second, second.contains("\"keyword\":\"Teh\""));
    }

    @Test
    public void searchingAgainAfterBackShowsOneResultList() {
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
        active.getBinding().searchBar.button.getBinding().getBtnContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ProductSearchActivity screen = Robolectric.buildActivity(ProductSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LocalApiServer.answer("filterProductSkus", "{\"success\":true,\"content\":[{\"productSku\":\"TOS-60001-00001\","
                + "\"productName\":\"Kopi Susu\"}],\"metadata\":{\"page\":0,\"size\":1,\"totalItems\":1}}");
        TextView field = ((Blue3SearchBar) screen.viewBinding.firstView).getSearchTextField().getBinding().getEtInput();
        field.setText("Kopi");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the search posted by the IME action, so the first result list exists before back is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the results returns to the search home; a new search shows its results again.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The search home is visible again after back.
        assertEquals(View.VISIBLE, screen.viewBinding.sixthView.getVisibility());
        field.setText("Teh");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        int lists = 0;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductListFragment) lists++;
        }
        // A result list left over from the first search would make the count 2.
        assertEquals(1, lists);
    }
}
