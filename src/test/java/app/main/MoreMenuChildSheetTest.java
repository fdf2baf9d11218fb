/*
 * Opens the more tab for a signed-in session, finds the item with id "settlement" in the menu
 * configuration, and puts it alone in the grid so that tapping cell 0 opens its child-menu sheet.
 * The test then checks that the sheet lists one row per child and that tapping row 1 starts the
 * link parser with the settlement summary link. clickRow lays out a list before clicking, since a
 * view holder only exists for rows that have been laid out.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter2.MoreMenuGridAdapter;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * A more-menu item with child menus (the settlement item of the menu's configuration, which the default menu hides
 * without access) lists them in its sheet when its cell is tapped; a tapped row opens its link through the link parser.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuChildSheetTest {

    @Test
    public void settlementItemListsItsChildMenus() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();

        // The settlement item in the menu's grid, as a menu that grants it shows it.
        MoreFragment more = (MoreFragment) main.activeFragment;
        MoreMenuItem settlement = null;
        // The loop keeps the last item with this id if there are several.
        for (MoreMenuItem item : more.getMoreMenuConfigRepository().getMenuItems()) {
            if ("settlement".equals(item.getId())) settlement = item;
        }
        assertNotNull(settlement);
        RecyclerView grid = more.getBinding().getRvMenu();
        MoreMenuGridAdapter adapter = (MoreMenuGridAdapter) grid.getAdapter();
        // Replacing the grid's list with only this item makes adapter position 0 the settlement
        // cell whatever the default menu shows.
        adapter.submitList(Collections.singletonList(settlement));
        // The list adapter diffs off the main thread.
        for (int i = 0; i < 100 && !adapter.getCurrentList().equals(Collections.singletonList(settlement)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Tapping the cell must add the child sheet to the more fragment's child fragment manager
        // under the tag looked up below.
        clickRow(grid, 0);

        ChildMoreMenuBottomSheet sheet =
                (ChildMoreMenuBottomSheet) more.getChildFragmentManager().findFragmentByTag("ChildMoreMenuBottomSheet");
        assertNotNull(sheet);
        assertTrue(sheet.isAdded());
        // The sheet's binding root is itself the list of child rows.
        RecyclerView rows = (RecyclerView) sheet.binding.getRoot();
        // One row per child menu of the settlement item.
        assertEquals(settlement.getChildren().size(), rows.getAdapter().getItemCount());

        // The settlement summary row.
        clickRow(rows, 1);
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(DeepLinkParserActivity.class.getName(), link.getComponent().getClassName());
        // The link travels as the deepLinkData string extra of an intent to the parser activity.
        assertEquals("mta://settlementsummary", link.getStringExtra("deepLinkData"));
    }

    /**
     * Lays the list out at an exact 1080 by 1920 so view holders exist; for a position that was
     * never laid out, findViewHolderForAdapterPosition gives null and the click throws. The looper
     * is flushed afterwards so the click's effects land.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
