/*
 * Exercises the seller's product menu under Robolectric, with each test starting from
 * openProductMenu, which saves a signed-in session, builds the main activity and switches to menu
 * 1. Pages and nested tabs are reached through child fragment managers by pager tags of the form f
 * plus position. List answers are registered with the local server before the screen loads.
 * waitFor pumps the main looper until a view-model or request condition holds. Rows are measured
 * and laid out by hand so the RecyclerView creates view holders that can be clicked, and
 * checkBoxIn and withText search view trees for the control to tap.
 */
package app.productlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.productactive.ProductActiveViewHolder;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import form.TextFieldBinding;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import preferences.AppVersionPreferences;
import product.list.bottomsheet.FilterCategoryBottomSheetFragment;
import product.list.bottomsheet.ProductActiveActionBottomSheetFragment;
import product.list.bottomsheet.ProductSortBottomSheetFragment;
import product.list.bottomsheet.ProductSubmitAppealBottomSheetFragment;

/** The product menu (menu 1 of the main screen) opens for a signed-in seller: its tabs and its first page; a row's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ProductListFragmentTest {

    @Test
    public void productMenuOpensFromTheMainScreen() {
        MainActivity main = openProductMenu();

        assertFalse(main.isFinishing());
        assertTrue(main.activeFragment instanceof ProductListFragment);
        ProductListFragment products = (ProductListFragment) main.activeFragment;
        assertTrue(products.isVisible());
        // One tab per product status, and the first page (the active products) is shown in the pager.
        assertEquals(products.getMenuTabs().size(), products.getBinding().getTabLayout().getTabCount());
        // f0 is the tag form that ViewPager2's FragmentStateAdapter gives its pages, f plus the
        // item id, which here is the position of the first tab.
        assertTrue(products.getChildFragmentManager().findFragmentByTag("f0") instanceof ProductTabsFragment);
        // The first page's list is requested from the product API.
        LocalApiServer.assertRequested("/backend/product-external/api/products-v2/filterProductSkus");
    }

    /** A product deleted from its row's action sheet: the delete is sent with its SKU and the list is loaded again. */
    @Test
    public void deleteFromTheActionSheetSendsTheSkuAndReloads() {
        // Both answers are registered before the menu opens, because the first list request is
        // sent while the activity is set up; this way the initial load already receives the
        // two-product page.
        LocalApiServer.answer("products-v2/filterProductSkus", "{\"success\":true,\"content\":["
                + "{\"productSku\":\"TOS-60001-00001\",\"productName\":\"Kopi Susu\",\"archived\":false,\"minSellingPrice\":15000,\"maxSellingPrice\":15000},"
                + "{\"productSku\":\"TOS-60001-00002\",\"productName\":\"Teh Manis\",\"archived\":false,\"minSellingPrice\":8000,\"maxSellingPrice\":8000}],"
                + "\"metadata\":{\"page\":0,\"size\":20,\"totalItems\":2}}");
        LocalApiServer.answer("products/delete-products", "{\"success\":true}");
        MainActivity main = openProductMenu();
        ProductListFragment products = (ProductListFragment) main.activeFragment;
        // The tag f0 is used twice: the menu's first page holds a pager of its own, and that
        // pager's first page is the active list.
        ProductTabsFragment tabs = (ProductTabsFragment) products.getChildFragmentManager().findFragmentByTag("f0");
        ProductActiveFragment all = (ProductActiveFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView rows = all.getBinding().resultList;
        // The view model holding two items means the answered page has been applied; only then are
        // the rows laid out.
        waitFor(() -> all.getProductViewModel().getCurrentItems().size() == 2);
        // The list is measured and laid out by hand at a fixed 1080 by 1920 size so that view
        // holders exist for findViewHolderForAdapterPosition to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The number of list loads so far is kept so the reload after the delete shows up as a
        // larger count, whatever number of loads the setup made.
        int loads = LocalApiServer.requests("products-v2/filterProductSkus", 0).size();

        // The rows follow the list's promo section. The second row's three dots open its action sheet; its delete row
        // asks to confirm, and the confirmation deletes.
        int count = rows.getAdapter().getItemCount();
        // Positions are counted back from the end because product rows come last; for example, an
        // item count of 3 puts the two products at positions 1 and 2.
        ProductActiveViewHolder first = (ProductActiveViewHolder) rows.findViewHolderForAdapterPosition(count - 2);
        ProductActiveViewHolder second = (ProductActiveViewHolder) rows.findViewHolderForAdapterPosition(count - 1);
        assertEquals("Kopi Susu", first.getBinding().getProductName().getText().toString());
        assertEquals("Teh Manis", second.getBinding().getProductName().getText().toString());
        second.getBinding().getMoreOption().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action sheet is added to the active list's child fragment manager under its class
        // name as tag.
        ProductActiveActionBottomSheetFragment sheet = (ProductActiveActionBottomSheetFragment)
                all.getChildFragmentManager().findFragmentByTag("ProductActiveActionBottomSheetFragment");
        sheet.requireView().findViewById(R.id.delete_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is a plain Dialog, not a fragment, so its button is found in the latest
        // dialog's decor view by its label, and withText climbs from the label to the ancestor
        // that has a click listener.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.label_bu_konfirmasi_hapus_draft)).performClick();
        // Two hundred milliseconds of looper time let the delete request go out before it is
        // asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The body must be a JSON array holding only the tapped row's SKU, the second product's.
        assertEquals("[\"TOS-60001-00002\"]", LocalApiServer.assertRequested("/backend/product-external/api/products/delete-products").getBody().readUtf8());
        // The reload is shown by a load count above the one taken before the delete.
        waitFor(() -> LocalApiServer.requests("products-v2/filterProductSkus", 0).size() > loads);
    }

    /** A row's ongoing promo tag opens its promo sheet, which asks for the item's promo summary at each of its pickup points. */
    @Test
    public void promoTagAsksForEachPickupPoint() {
        // The first product carries an item pickup point summary with both promo flags set and two
        // pickup point codes, so its promo tag leads to one summary request per code.
        LocalApiServer.answer("products-v2/filterProductSkus", "{\"success\":true,\"content\":["
                + "{\"productSku\":\"TOS-60001-00001\",\"productName\":\"Kopi Susu\",\"variantCount\":1,\"pickupPointCodes\":[\"PP-1\",\"PP-2\"],"
                + "\"itemPickupPointSummary\":{\"itemSku\":\"TOS-60001-00001-00001\",\"merchantPromoDiscount\":true,\"merchantPromoDiscountActivated\":true}},"
                + "{\"productSku\":\"TOS-60001-00002\",\"productName\":\"Teh Manis\",\"archived\":false}],"
                + "\"metadata\":{\"page\":0,\"size\":20,\"totalItems\":2}}");
        // An empty promo list is enough here, since only the sent requests are checked.
        LocalApiServer.answer("promo-visibility/summary", "{\"success\":true,\"content\":[]}");
        MainActivity main = openProductMenu();
        ProductListFragment products = (ProductListFragment) main.activeFragment;
        ProductTabsFragment tabs = (ProductTabsFragment) products.getChildFragmentManager().findFragmentByTag("f0");
        ProductActiveFragment all = (ProductActiveFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView rows = all.getBinding().resultList;
        waitFor(() -> all.getProductViewModel().getCurrentItems().size() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);

        // Position count - 2 is the first product, the one with the promo, and its first tag is
        // the ongoing promo tag.
        ProductActiveViewHolder first = (ProductActiveViewHolder) rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 2);
        first.getBinding().getProductTagLayout().getProductTagOne().performClick();
        // Exactly two requests are awaited, one for each of the two pickup point codes.
        waitFor(() -> LocalApiServer.requests("promo-visibility/summary", 0).size() == 2);
        List<RecordedRequest> sent = LocalApiServer.requests("promo-visibility/summary", 0);
        // The two bodies are joined so the check holds whichever order the requests were sent in.
        String bodies = sent.get(0).getBody().readUtf8() + sent.get(1).getBody().readUtf8();
        assertTrue(bodies, bodies.contains("\"pickUpPointCode\":\"PP-1\"") && bodies.contains("\"pickUpPointCode\":\"PP-2\""));
    }

    /** The active list's filter dialog, opened from the list's filter button: its back icon closes it, the list stays. */
    @Test
    public void filterDialogClosesOnItsBackIcon() {
        LocalApiServer.answer("products-v2/filterProductSkus", "{\"success\":true,\"content\":["
                + "{\"productSku\":\"TOS-60001-00001\",\"productName\":\"Kopi Susu\",\"archived\":false,\"minSellingPrice\":15000,\"maxSellingPrice\":15000},"
                + "{\"productSku\":\"TOS-60001-00002\",\"productName\":\"Teh Manis\",\"archived\":false,\"minSellingPrice\":8000,\"maxSellingPrice\":8000}],"
                + "\"metadata\":{\"page\":0,\"size\":20,\"totalItems\":2}}");
        MainActivity main = openProductMenu();
        ProductListFragment products = (ProductListFragment) main.activeFragment;
        ProductTabsFragment tabs = (ProductTabsFragment) products.getChildFragmentManager().findFragmentByTag("f0");
        ProductActiveFragment all = (ProductActiveFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        waitFor(() -> all.getProductViewModel().getCurrentItems().size() == 2);

        // The filter button is a compound view, and its text3 child carries the click that opens
        // the filter dialog.
        all.getBinding().filterButton.findViewById(R.id.text3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductFilterDialogFragment filter = (ProductFilterDialogFragment)
                all.getChildFragmentManager().findFragmentByTag("ProductFilterDialogFragment");
        assertTrue(filter.isAdded());
        filter.getBinding().backIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the back icon the dialog's tag no longer resolves, and the view model still holds
        // both items, so closing the dialog did not clear the list.
        assertNull(all.getChildFragmentManager().findFragmentByTag("ProductFilterDialogFragment"));
        assertEquals(2, all.getProductViewModel().getCurrentItems().size());
    }

    /** The inactive page's suspended tab: its sort button opens the sort sheet, its filter button the filter dialog. */
    @Test
    public void suspendedTabSortAndFilterButtonsOpenTheirSheets() {
        MainActivity main = openProductMenu();
        ProductListFragment products = (ProductListFragment) main.activeFragment;
        // Tab 3 is the inactive page; selecting it and idling lets the pager create that page
        // under the tag f3.
        products.getBinding().getTabLayout().getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        ProductInactiveFragment inactive = (ProductInactiveFragment) products.getChildFragmentManager().findFragmentByTag("f3");
        // The suspended chip moves the inactive page's inner pager to position 1, so the suspended
        // list is found under f1 in the inactive page's own child fragment manager.
        inactive.getBinding().getSuspendedChip().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductSuspendedFragment suspended = (ProductSuspendedFragment) inactive.getChildFragmentManager().findFragmentByTag("f1");

        // Within the same filter button, sortText opens the sort sheet and text3 the filter
        // dialog, and both are added to the suspended list's child fragment manager.
        suspended.getBinding().filterButton.findViewById(R.id.sortText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(suspended.getChildFragmentManager().findFragmentByTag("ProductSortBottomSheetFragment") instanceof ProductSortBottomSheetFragment);
        suspended.getBinding().filterButton.findViewById(R.id.text3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(suspended.getChildFragmentManager().findFragmentByTag("ProductFilterDialogFragment") instanceof ProductFilterDialogFragment);
    }

    /** The in-process tab's category filter sheet: its apply button is off until a row is checked. */
    @Test
    public void categorySheetAppliesACheckedRow() {
        // The category tree answer holds two level-one categories, which become the sheet's two
        // rows.
        LocalApiServer.answer("getCategoryTree", "{\"success\":true,\"content\":[{\"categories\":["
                + "{\"level\":1,\"categoryCode\":\"MA-01\",\"categoryName\":\"Makanan\"},{\"level\":1,\"categoryCode\":\"MI-02\",\"categoryName\":\"Minuman\"}]}]}");
        MainActivity main = openProductMenu();
        ProductListFragment products = (ProductListFragment) main.activeFragment;
        // Tab 1 is the in-process page; its filter button opens the category sheet rather than the
        // filter dialog.
        products.getBinding().getTabLayout().getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ProductInProcessFragment inProcess = (ProductInProcessFragment) products.getChildFragmentManager().findFragmentByTag("f1");
        inProcess.getBinding().filterButton.findViewById(R.id.text3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FilterCategoryBottomSheetFragment sheet = (FilterCategoryBottomSheetFragment)
                inProcess.getChildFragmentManager().findFragmentByTag("FilterCategoryBottomSheetFragment");
        RecyclerView rows = sheet.getBinding().itemList;
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // A further second of looper time runs pending posted work before the rows are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View apply = sheet.getBinding().actionButton.getBinding().getBtnContainer();
        // With no row checked yet, the apply button's container starts disabled.
        assertFalse(apply.isEnabled());
        // A tap on the second row's box (its click runs while the box shows pressed, as on a device).
        View box = checkBoxIn(rows.getChildAt(1));
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t, with the up 50 ms later, and both are at (1, 1) in
        // the box's own coordinates; the view turns this pair into a click.
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(apply.isEnabled());
    }

    /** The in-process tab's row appeal opens the appeal sheet: its submit stays off while the appeal is blank; a typed appeal is sent. */
    @Test
    public void appealSheetSubmitsOnlyATypedAppeal() {
        // Two in-process products are answered, the appeal eligibility check is answered as
        // eligible, and the appeal post is answered with success.
        LocalApiServer.answer("products/getInprocessProducts", "{\"success\":true,\"content\":["
                + "{\"productSku\":\"TOS-60001-00001\",\"productCode\":\"MTA-1\",\"itemName\":\"Kopi Susu\",\"state\":\"IN_PROGRESS\"},"
                + "{\"productSku\":\"TOS-60001-00002\",\"productCode\":\"MTA-2\",\"itemName\":\"Teh Manis\",\"state\":\"IN_PROGRESS\"}],"
                + "\"metadata\":{\"page\":0,\"size\":20,\"totalItems\":2}}");
        LocalApiServer.answer("get-appeal-product-eligibility", "{\"success\":true,\"value\":{\"eligible\":true}}");
        LocalApiServer.answer("products/appeal-product", "{\"success\":true}");
        MainActivity main = openProductMenu();
        ProductListFragment products = (ProductListFragment) main.activeFragment;
        products.getBinding().getTabLayout().getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ProductInProcessFragment inProcess = (ProductInProcessFragment) products.getChildFragmentManager().findFragmentByTag("f1");
        // The page view model holding two products means the answered page has been applied.
        waitFor(() -> inProcess.getPageViewModel().getProductList().size() == 2);
        RecyclerView rows = inProcess.getBinding().resultList;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View second = null;
        // Rows are matched by the SKU shown in second_text_7, not by position, and the last match
        // is kept; if none matched, second stays null and the click below throws a
        // NullPointerException.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView sku = rows.getChildAt(i).findViewById(R.id.second_text_7);
            if (sku != null && "TOS-60001-00002".contentEquals(sku.getText())) second = rows.getChildAt(i);
        }
        // The matched row's third_view_3 opens the appeal sheet for that product.
        second.findViewById(R.id.third_view_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ProductSubmitAppealBottomSheetFragment sheet = (ProductSubmitAppealBottomSheetFragment)
                inProcess.getChildFragmentManager().findFragmentByTag("ProductSubmitAppealBottomSheetFragment");
        TextFieldBinding form = sheet.getBinding();
        // The submit button, secondary, starts disabled while the appeal text is empty.
        assertFalse(form.secondary.getBinding().getBtnContainer().isEnabled());
        form.tertiary.getEditText().setText("Produk sudah sesuai");
        // Three hundred milliseconds of looper time let the sheet react to the typed text before
        // the buttons are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(form.secondary.getBinding().getBtnContainer().isEnabled());
        // The other button, quaternary, is enabled as well once text is present.
        assertTrue(form.quaternary.getBinding().getBtnContainer().isEnabled());
        form.secondary.getBinding().getBtnContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The exact string comparison makes the key order part of the check: the typed notes, then
        // the matched row's product code and SKU.
        assertEquals("{\"notes\":\"Produk sudah sesuai\",\"productCode\":\"MTA-2\",\"productSku\":\"TOS-60001-00002\"}",
                LocalApiServer.assertRequested("products/appeal-product").getBody().readUtf8());
    }

    /** What the login stores (as MainActivityTest stores it): a seller with one store; then the main screen's menu 1. */
    private static MainActivity openProductMenu() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        // Saves one seller with the STORE role, whose active store is also its only store; the
        // other session fields are null.
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        // The logged-in flag is set apart from the saved session, and both are written before the
        // main activity is built.
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // setup() runs the activity through create, start, resume and visible; idling then runs
        // the work that creation posted, before menu 1 is opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Menu 1 is the product menu, and the following idle lets its fragment transaction commit
        // so activeFragment is the product list.
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Runs the main looper while the background work goes on, until [done] (at most 10 s). */
    private static void waitFor(BooleanSupplier done) {
        // Each turn advances the main looper by 200 ms of virtual time and calls
        // LocalApiServer.requests with "/" and 50, discarding the result, until done holds or 10 s
        // of real time have passed.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            LocalApiServer.requests("/", 50);
        }
        // The condition is tested once more, so a timeout fails the test here with a plain
        // assertion.
        assertTrue(done.getAsBoolean());
    }

    private static View checkBoxIn(View view) {
        // The search is depth first: the view itself if it is a CompoundButton, otherwise the
        // first match among its children in order, or null; a view that is not a group ends the
        // loop at once through the instanceof test.
        if (view instanceof CompoundButton) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = checkBoxIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View withText(View view, String text) {
        // A TextView whose text equals the label is walked up to its nearest ancestor with a click
        // listener, and that ancestor is returned; a label view with its own listener is returned
        // as is.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            return view;
        }
        // Otherwise the children are searched depth first in order, the first hit wins, and null
        // means the text appears nowhere under this view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
