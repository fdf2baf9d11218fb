/*
 * Drives the product edit flow end to end under Robolectric. A seller session is saved, canned
 * JSON answers are registered for each API path the flow calls, and the main screen is built and
 * switched to its second menu tab. Each test taps from the product list's action sheet into the
 * edit form, and the first test also goes through the price-and-stock screen; each next activity
 * is built by hand from the intent Robolectric recorded as started. Both tests end by pressing
 * update and then continue, waiting for the form to finish, and reading the body of the recorded
 * edit request. The helpers waitFor, findRows and withText poll the looper and search view trees
 * for these steps.
 */
package com.midarix.blibli.mta.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.productactive.ProductActiveViewHolder;
import app.productlist.ProductActiveFragment;
import app.productlist.ProductTabsFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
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
import org.robolectric.shadows.ShadowDialog;
import preferences.AppVersionPreferences;
import product.list.bottomsheet.ProductActiveActionBottomSheetFragment;

/**
 * A product edited from its row in the product menu: its price, changed on the price and stock screen, goes out in the
 * update request that the form's update button sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class EditProductPriceTest {

    /**
     * Changes the first of the product's two items from 10000 to 15000. The sent body must carry
     * 15000.0 as both price and sale price and still hold 10000.0 for the untouched item, and the
     * form's result must carry the expected success message.
     */
    @Test
    public void changedPriceIsSentInTheUpdateRequest() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        // One active store serves both as the current store and as the only entry of the store
        // list in the saved session.
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        // The session is saved and flagged as logged in before MainActivity is built, so the main
        // screen starts with a signed-in seller.
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // Two products for the list, each with equal minimum and maximum prices (10000 and 8000);
        // only TOS-60001-00001 is opened later.
        LocalApiServer.answer("products-v2/filterProductSkus", "{\"success\":true,\"content\":[{\"productSku\":\"TOS-60001-00001\","
                + "\"productName\":\"Kopi Susu\",\"archived\":false,\"minSellingPrice\":10000,\"maxSellingPrice\":10000},{\"productSku\":"
                + "\"TOS-60001-00002\",\"productName\":\"Teh Manis\",\"archived\":false,\"minSellingPrice\":8000,\"maxSellingPrice\":8000}],"
                + "\"metadata\":{\"page\":0,\"size\":20,\"totalItems\":2}}");
        // The product as the edit form loads it: its shipping and its photo are given, as a listed product has them.
        LocalApiServer.answer("get-product-details", "{\"success\":true,\"value\":{\"productSku\":\"TOS-60001-00001\","
                + "\"productCode\":\"MTA-0000001\",\"productName\":\"Kopi Susu\",\"categoryCode\":\"C-2-CODE\",\"categoryId\":\"C-2\","
                + "\"categoryName\":\"Minuman\",\"categoryHierarchy\":\"Minuman\",\"brand\":\"Kapal\",\"description\":\"Kopi susu gula aren\","
                + "\"productEditable\":true,\"productType\":1,\"length\":11,\"width\":6,\"height\":21,\"weight\":0.3,\"shippingWeight\":1.5,"
                + "\"commonImages\":[{\"locationPath\":\"MTA-0000001/kopi.jpg\",\"mainImages\":true,\"commonImage\":true}]}}");
        // The category, vendor notes, pickup detail and wholesale lookups get minimal answers,
        // mostly empty values or contents, so those steps of the flow return no extra data.
        LocalApiServer.answer("categories/C-2", "{\"success\":true,\"value\":{\"id\":\"C-2\",\"categoryCode\":\"C-2-CODE\","
                + "\"name\":\"Minuman\",\"activated\":true}}");
        LocalApiServer.answer("vendor-notes/MTA-0000001", "{\"success\":true,\"value\":{}}");
        LocalApiServer.answer("get-pickup-detail-by-codes", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("get-wholesale-config/mappings", "{\"success\":true,\"value\":{}}");
        // The opened product's two items, both priced 10000 by item(); these are the two rows the
        // price screen must list.
        LocalApiServer.answer("get-product-item-pickuppoint", "{\"success\":true,\"content\":[" + item("00001", "Hitam") + ","
                + item("00002", "Putih") + "],\"metadata\":{\"totalItems\":2}}");
        LocalApiServer.answer("get-item-basic-details-by-product-sku/", "{\"success\":true,\"content\":[]}");
        // The answer the update call receives; the request this path gets is read back at the end
        // of the test.
        LocalApiServer.answer("edit-product-details", "{\"success\":true,\"value\":{\"productReview\":false}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each idle runs the tasks queued on the main looper, here the main screen's setup and
        // then the tab switch.
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();

        // The product menu's first list: the first product row's three dots, then its action sheet's edit row.
        ProductTabsFragment tabs = (ProductTabsFragment) main.activeFragment.getChildFragmentManager().findFragmentByTag("f0");
        ProductActiveFragment all = (ProductActiveFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        // The list loads in the background, so the test polls until both answered products are in
        // the view model.
        waitFor(() -> all.getProductViewModel().getCurrentItems().size() == 2);
        RecyclerView products = all.getBinding().resultList;
        // A RecyclerView binds no view holders until it is measured and laid out; exact 1080 by
        // 1920 specs give the rows room, so findViewHolderForAdapterPosition can return them.
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 1920);
        ((ProductActiveViewHolder) products.findViewHolderForAdapterPosition(products.getAdapter().getItemCount() - 2)).getBinding()
                .getMoreOption().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ProductActiveActionBottomSheetFragment) all.getChildFragmentManager().findFragmentByTag("ProductActiveActionBottomSheetFragment"))
                .requireView().findViewById(R.id.edit_action).performClick();
        // Advancing the looper clock by 1.5 s lets delayed work posted by the click run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Robolectric records the form's intent instead of launching it, so the test builds the
        // activity from that intent.
        AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The product name field shows "Kopi Susu" only after the answered product details have
        // reached the form.
        waitFor(() -> "Kopi Susu".contentEquals(form.viewBinding.getProductInformationSection().getProductNameField().getEditText().getText()));

        // The price-and-stock row opens the price screen, which lists the product's two items.
        form.viewBinding.getVariantSection().getContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent open = shadowOf(form).getNextStartedActivity();
        AddEditProductPriceAndStockActivity prices = Robolectric.buildActivity(AddEditProductPriceAndStockActivity.class, open)
                .setup().get();
        // Waits until both answered items are in the view model and the pager's first page
        // fragment is attached; rows are read from that page.
        waitFor(() -> prices.getViewModel().getProductItems().size() == 2 && prices.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView rows = findRows(prices.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        // The raw values 1000 and 2000 are MeasureSpecs with the UNSPECIFIED mode bits, unlike the
        // exact specs used for the product list; layout then fixes the bounds.
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        ((app.product.variant.PriceAndStockViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().priceField
                .getEditText().setText("15000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        prices.getBinding().actionButton.getBinding().getBtnContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The price screen finishing after its action button shows that the edited prices were
        // accepted and the screen closed.
        assertTrue(prices.isFinishing());

        // The form's update button opens the description confirmation; its continue sends the update.
        form.viewBinding.getUpdateButton().getBinding().getBtnContainer().performClick();
        // The confirmation is a dialog, so the test polls until the latest one holds a view with
        // the continue label.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.common_continue)) != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.common_continue)).performClick();
        // The form finishes only once the update has gone through, so the request is read after
        // this wait.
        waitFor(form::isFinishing);
        String body = LocalApiServer.assertRequested("products-v2/TOS-60001-00001/edit-product-details").getBody().readUtf8();
        // Both item prices sit in one body: the edited item's price and sale price are 15000.0,
        // and the other item's price is 10000.0.
        assertTrue(body, body.contains("\"price\":15000.0,\"salePrice\":15000.0") && body.contains("\"price\":10000.0"));
        // The string is looked up by its raw resource id, which must match the one the form puts
        // in its "successMessage" result extra.
        assertEquals(app.getString(2131952236), shadowOf(form).getResultIntent().getStringExtra("successMessage"));
    }

    /**
     * Sends an update without touching any photo and checks that the product's one main photo goes
     * out with markForDelete false, and that no image in the body is marked for deletion.
     */
    @Test
    public void updateKeepsTheProductsMainPhoto() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        LocalApiServer.answer("products-v2/filterProductSkus", "{\"success\":true,\"content\":[{\"productSku\":\"TOS-60001-00001\","
                + "\"productName\":\"Kopi Susu\",\"archived\":false,\"minSellingPrice\":10000,\"maxSellingPrice\":10000},{\"productSku\":"
                + "\"TOS-60001-00002\",\"productName\":\"Teh Manis\",\"archived\":false,\"minSellingPrice\":8000,\"maxSellingPrice\":8000}],"
                + "\"metadata\":{\"page\":0,\"size\":20,\"totalItems\":2}}");
        // The product's one photo is its main photo.
        LocalApiServer.answer("get-product-details", "{\"success\":true,\"value\":{\"productSku\":\"TOS-60001-00001\","
                + "\"productCode\":\"MTA-0000001\",\"productName\":\"Kopi Susu\",\"categoryCode\":\"C-2-CODE\",\"categoryId\":\"C-2\","
                + "\"categoryName\":\"Minuman\",\"categoryHierarchy\":\"Minuman\",\"brand\":\"Kapal\",\"description\":\"Kopi susu gula aren\","
                + "\"productEditable\":true,\"productType\":1,\"length\":11,\"width\":6,\"height\":21,\"weight\":0.3,\"shippingWeight\":1.5,"
                + "\"commonImages\":[{\"locationPath\":\"MTA-0000001/kopi.jpg\",\"mainImages\":true,\"commonImage\":true}]}}");
        LocalApiServer.answer("categories/C-2", "{\"success\":true,\"value\":{\"id\":\"C-2\",\"categoryCode\":\"C-2-CODE\","
                + "\"name\":\"Minuman\",\"activated\":true}}");
        LocalApiServer.answer("vendor-notes/MTA-0000001", "{\"success\":true,\"value\":{}}");
        LocalApiServer.answer("get-pickup-detail-by-codes", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("get-wholesale-config/mappings", "{\"success\":true,\"value\":{}}");
        LocalApiServer.answer("get-product-item-pickuppoint", "{\"success\":true,\"content\":[" + item("00001", "Hitam") + ","
                + item("00002", "Putih") + "],\"metadata\":{\"totalItems\":2}}");
        LocalApiServer.answer("get-item-basic-details-by-product-sku/", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("edit-product-details", "{\"success\":true,\"value\":{\"productReview\":false}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ProductTabsFragment tabs = (ProductTabsFragment) main.activeFragment.getChildFragmentManager().findFragmentByTag("f0");
        ProductActiveFragment all = (ProductActiveFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        waitFor(() -> all.getProductViewModel().getCurrentItems().size() == 2);
        RecyclerView products = all.getBinding().resultList;
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 1920);
        ((ProductActiveViewHolder) products.findViewHolderForAdapterPosition(products.getAdapter().getItemCount() - 2)).getBinding()
                .getMoreOption().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ProductActiveActionBottomSheetFragment) all.getChildFragmentManager().findFragmentByTag("ProductActiveActionBottomSheetFragment"))
                .requireView().findViewById(R.id.edit_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "Kopi Susu".contentEquals(form.viewBinding.getProductInformationSection().getProductNameField().getEditText().getText()));

        // The form's update button, then the description confirmation's continue: the photo goes out as kept.
        form.viewBinding.getUpdateButton().getBinding().getBtnContainer().performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.common_continue)) != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.common_continue)).performClick();
        waitFor(form::isFinishing);
        String body = LocalApiServer.assertRequested("products-v2/TOS-60001-00001/edit-product-details").getBody().readUtf8();
        assertTrue(body, body.contains("\"markForDelete\":false,\"mainImages\":true") && !body.contains("\"markForDelete\":true"));
    }

    /**
     * Builds one item's JSON under the product TOS-60001-00001 at pickup point PP-1 with a single
     * 10000 price; for example, item("00002", "Putih") gives itemSku TOS-60001-00001-00002 named
     * "Kopi Susu Putih".
     */
    private static String item(String n, String name) {
        return "{\"itemSku\":\"TOS-60001-00001-" + n + "\",\"productSku\":\"TOS-60001-00001\",\"itemName\":\"Kopi Susu " + name
                + "\",\"pickupPointCode\":\"PP-1\",\"prices\":[{\"price\":10000,\"salePrice\":10000}]}";
    }

    /** Runs the main looper while the background work goes on, until [done] (at most 10 s). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Checks done before each pass; each pass advances the looper clock by 200 ms and sleeps
        // 100 ms of real time, so background threads can post their results. After 30 000 ms of
        // wall time it returns without failing, and the caller's next assertion reports the
        // problem.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked, so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Depth-first, pre-order search that returns the first RecyclerView met, or the root itself if
     * it is one, and null when the tree has none.
     */
    private static RecyclerView findRows(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findRows(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Finds the first TextView whose text equals the given string, searching depth-first. It then
     * climbs to the nearest view, itself included, that has a click listener, because a dialog
     * button's listener can sit on a container around its label. Returns null when no TextView
     * matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
