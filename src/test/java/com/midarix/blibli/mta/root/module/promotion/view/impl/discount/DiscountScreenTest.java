/*
 * Opens the discount promotion screen under Robolectric against the local API server. It also
 * holds the helpers that DiscountDetailActivityTest reuses: openScreen signs a seller in and
 * answers the list request, rows waits for the first tab's list and lays it out, and DETAIL is the
 * canned detail answer. The list answer carries two discounts, PD-1 and PD-2, so every caller
 * expects two rows with PD-1 first. One test reads the row names. The other grants the edit access
 * flag, follows a row's menu into the edit screen, waits for its two products and checks that the
 * update request carries both item SKUs.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import app.dialog4.WarningDialog;
import app.promo2.DiscountListFragment;
import app.promo2.PromoProductDetailFragment;
import app.ui.promotion.DiscountViewHolder;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import preferences.AppVersionPreferences;

/**
 * The discount promotion screen opens for a signed-in seller with its list of the first status tab. Its menu link is
 * routed by the remote deep-link mapping, which this build does not hold, so the test starts the screen's manifest
 * entry as that route would. A row's menu edits its discount: the edit screen shows the discount's two products, and
 * its update sends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class DiscountScreenTest {

    /** The discount's two items, as the promo detail and the item summary answer them (ProductItemResponse). */
    private static final String ITEMS = "[{\"productSku\":\"TOS-60001-00001\",\"itemSku\":\"TOS-60001-00001-00001\","
            + "\"itemName\":\"Kemeja\",\"pickupPointCode\":\"PP-1\",\"prices\":{\"price\":100000,\"salePrice\":100000},"
            + "\"discountPrice\":80000,\"priceDiscountPercentage\":20,\"synchronizeStock\":true,\"availableStockLevel1\":10},"
            + "{\"productSku\":\"TOS-60001-00002\",\"itemSku\":\"TOS-60001-00002-00001\",\"itemName\":\"Celana\","
            + "\"pickupPointCode\":\"PP-1\",\"prices\":{\"price\":200000,\"salePrice\":200000},"
            + "\"discountPrice\":150000,\"priceDiscountPercentage\":25,\"synchronizeStock\":true,\"availableStockLevel1\":10}]";

    /** The first row's discount, as the promo detail answers it. */
    static final String DETAIL = "{\"success\":true,\"content\":[{\"promoAdjustmentCode\":\"PD-1\","
            + "\"promoAdjustmentName\":\"Diskon Satu\",\"promoAdjustmentStatus\":\"PENDING\",\"adjustmentQuotaType\":\"PRODUCT_STOCK\","
            + "\"startDate\":\"2030-01-01T00:00:00Z\",\"endDate\":\"2030-01-31T00:00:00Z\",\"promoItemResponseList\":" + ITEMS + "}]}";

    @Test
    public void discountScreenShowsItsList() throws Exception {
        DiscountActivity screen = openScreen();
        // A screen that finished itself during setup would fail here.
        assertFalse(screen.isFinishing());
        // The list is requested from the promo API.
        LocalApiServer.assertRequested("/backend/promo-api/api/v2/promo/list/filter");
        // rows has already waited for both items and laid them out, so child views exist for both
        // rows.
        RecyclerView rows = rows(screen);
        List<String> names = new ArrayList<>();
        // Each child's holder is cast to DiscountViewHolder and its name is read in child order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((DiscountViewHolder) rows.getChildViewHolder(rows.getChildAt(i))).binding.getTvName().getText().toString());
        }
        // The expected order is the list answer's order: PD-1 first, then PD-2.
        assertEquals(Arrays.asList("Diskon Satu", "Diskon Dua"), names);
    }

    @Test
    public void discountEditedFromItsRowMenuSendsItsProducts() throws Exception {
        // The seller may edit discounts (as the sign-in's access mapping stores it).
        RuntimeEnvironment.getApplication().getSharedPreferences("Access", Context.MODE_PRIVATE).edit()
                .putBoolean("ACCESS_FUNCTION_EDIT_PROMOTION_DISCOUNT", true).commit();
        // The access flag is committed before the screen opens, so it is already stored when the
        // screen and its rows are built.
        DiscountActivity screen = openScreen();
        ((DiscountViewHolder) rows(screen).findViewHolderForAdapterPosition(0)).binding.optionsButton.performClick();
        // Clicking the first row's options button shows its PopupMenu, which the shadow returns as
        // the latest.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The edit item is passed straight to the menu's listener, as a tap on it would be.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit_discount));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateDiscountEditActivity.class.getName(), intent.getComponent().getClassName());

        // These three answers are registered after the edit intent is captured but before the edit
        // activity is built, because its setup sends the detail request.
        LocalApiServer.answer("promo/detail/PD-1", DETAIL);
        LocalApiServer.answer("product/summary/item-list", "{\"success\":true,\"content\":" + ITEMS + "}");
        LocalApiServer.answer("promo/update", "{\"success\":true}");
        CreateDiscountEditActivity edit = Robolectric.buildActivity(CreateDiscountEditActivity.class, intent).setup().get();
        LocalApiServer.assertRequested("promo/detail/PD-1");
        // The product list fragment is looked up by its tag; a different fragment under that tag
        // would make the cast fail.
        PromoProductDetailFragment products = (PromoProductDetailFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("promoProductDetailFragment");
        // Polls at most 100 rounds of 20 ms until the adapter holds both products of ITEMS.
        for (int i = 0; i < 100 && products.adapter.getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, products.adapter.getItemCount());
        TextView count = products.requireView().findViewById(R.id.button_list_binding_view_5);
        // The heading is the format string with 2 filled in, so it follows the number of products
        // the edit screen received.
        assertEquals(String.format(edit.getString(R.string.create_promo_available_products_heading), 2), count.getText().toString());

        // The action button opens a WarningDialog; the drain lets it show before the latest dialog
        // is fetched, and its primary button confirms the update.
        edit.viewBinding.getFacvActionButton().getActionButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((WarningDialog) ShadowDialog.getLatestDialog()).getBinding().primaryButton.performClick();
        // assertRequested returns the recorded update request, whose body is read as UTF-8 and
        // must carry the discount code and both item SKUs.
        String body = LocalApiServer.assertRequested("promo/update").getBody().readUtf8();
        assertTrue(body, body.contains("\"promoAdjustmentCode\":\"PD-1\"") && body.contains("\"itemSku\":\"TOS-60001-00001-00001\"")
                && body.contains("\"itemSku\":\"TOS-60001-00002-00001\""));
    }

    /** The discount screen of a signed-in seller, with the two discounts of its first tab answered. */
    static DiscountActivity openScreen() {
        // Saves a session for store TOS-60001 with the STORE role, marks it signed in and sets an
        // app version code, all before the screen is built.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        // Two discounts answer the list filter: PD-1 pending and PD-2 active, named as
        // discountScreenShowsItsList expects.
        LocalApiServer.answer("/backend/promo-api/api/v2/promo/list/filter", "{\"success\":true,\"content\":["
                + "{\"promoAdjustmentCode\":\"PD-1\",\"promoAdjustmentName\":\"Diskon Satu\",\"promoAdjustmentStatus\":\"PENDING\"},"
                + "{\"promoAdjustmentCode\":\"PD-2\",\"promoAdjustmentName\":\"Diskon Dua\",\"promoAdjustmentStatus\":\"ACTIVE\"}]}");
        // setup drives the activity through create, start and resume; the drain after it runs what
        // those steps posted to the main looper.
        DiscountActivity screen = Robolectric.buildActivity(DiscountActivity.class, new Intent(app, DiscountActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The first tab's rows, once both discounts are in, laid out. */
    static RecyclerView rows(DiscountActivity screen) throws InterruptedException {
        // The first fragment the manager holds is taken as the first tab's list, and it must have
        // reached the resumed state.
        Fragment list = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(list.isResumed());
        RecyclerView rows = ((DiscountListFragment) list).getViewBinding().recyclerView;
        // Polls at most 100 rounds of 20 ms for two adapter items; if they never arrive, the loop
        // just ends and the callers' assertions fail.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring at a fixed 1080 by 1920 and laying out makes the RecyclerView create its child
        // views, which callers then read by index with getChildAt.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }
}
