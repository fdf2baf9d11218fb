/*
 * Two tests share openMain, which seeds a signed-in session with click-and-collect turned on, a
 * version code and a canned menu-sequence answer, then builds MainActivity. The first opens tab 4
 * and checks the account name and email, that the menu sequence was requested, and the grid's cell
 * labels in order. The second switches tabs back and forth and counts the red-dot views under the
 * more tab.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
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
 * The more menu (the main screen's last tab) opens for a signed-in session, shows the seller's account and requests its
 * menu order (MoreMenuViewModel -> MenuRepositoryImpl -> the partners API's MoreMenuApi).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class MoreFragmentTest {

    @Test
    public void moreTabShowsTheAccount() throws Exception {
        MainActivity main = openMain();

        // Tab index 4 is the more menu's tab, as the instanceof check below requires.
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(main.isFinishing());
        assertTrue(main.activeFragment instanceof MoreFragment);
        MoreFragment more = (MoreFragment) main.activeFragment;
        assertTrue(more.isVisible());
        assertEquals("Seller", more.getBinding().getTvUserName().getText().toString());
        assertEquals("seller@example.com", more.getBinding().getTvUserEmail().getText().toString());
        // Passes only if the local server received a request on this path.
        LocalApiServer.assertRequested("/v2/user/menu-sequence");
        // The menu's cells are labelled in the session's language.
        RecyclerView grid = more.getBinding().getRvMenu();
        // At most 100 rounds of 20 ms, ending as soon as the adapter holds any item.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An exact 1080 by 1920 layout makes the RecyclerView create and bind its child views;
        // without it getChildCount would be 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Assumes every child view of the grid holds a tv_menu_name text view; otherwise this
            // throws.
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_menu_name)).getText().toString());
        }
        // The labels follow the answer's order values, 0 then 1, for the two permission codes.
        assertEquals(Arrays.asList("Ringkasan", "Pesanan Click & Collect"), labels);
    }

    /** The more tab of the bottom bar holds one red dot, however often the more menu is left and shown again. */
    @Test
    public void moreTabKeepsOneRedDot() {
        MainActivity main = openMain();
        // Shows the more menu three times and leaves it twice, ending on it.
        for (int tab : new int[] {4, 0, 4, 0, 4}) {
            main.openMenuTab(tab);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, countRedDots(main.getMoreMenuTab()));
    }

    private static int countRedDots(View view) {
        // Counts the view itself as well as every descendant, so the result is the total number of
        // red-dot views in the subtree.
        int count = view.getId() == R.id.tv_red_dot_new ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += countRedDots(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static MainActivity openMain() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // Turns on the click-and-collect flag in the session's preferences file, which the
        // click-and-collect permission in the canned answer goes with.
        session.preferences.edit().putBoolean("cncActivated", true).apply();
        new AppVersionPreferences().setVersionCode(931019);
        // Answered before the activity is built, so the menu's first request gets it.
        LocalApiServer.answer("/v2/user/menu-sequence", "{\"success\":true,\"content\":["
                + "{\"permissionCode\":\"STORE_INSIGHTS\",\"order\":0},"
                + "{\"permissionCode\":\"STORE_ORDER_MANAGE-CLICK-AND-COLLECT-ORDER\",\"order\":1}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
