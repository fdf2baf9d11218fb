/*
 * Checks under Robolectric that each row or section of the add-product form starts the right
 * screen, and, for several screens, that what is entered there comes back to the form.
 * openAddProductForm walks a signed-in seller from MainActivity through the product menu and the
 * add-product sheet to the form; clickOpens taps a row, reads the intent the form started and
 * builds that screen from it. Tests that need category data run under LocalApiServer.App, with
 * answers set by LocalApiServer.answer before pickCategory picks the only category offered. Work
 * that finishes later is awaited by waitFor, which advances the main looper and sleeps in turns.
 * Screens are checked by comparing the view shown in android.R.id.content with their binding root.
 */
package com.midarix.blibli.mta.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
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

/** The add-product form's sections open their screens: the form's own row click -> the intent it builds -> the screen. */
@RunWith(RobolectricTestRunner.class)
public class AddEditProductSectionsTest {

    /** The add-product form as a seller reaches it: product menu, add-product item, the sheet's upload choice. */
    private static AddEditProductActivity openAddProductForm() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (as MainActivityTest stores it): a seller with one store.
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // The version code is stored before MainActivity is created, like the session above.
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The sheet is a child fragment of main's active tab, found by its tag once the 1.5 s idle
        // has let it show; its first item is the upload choice.
        addproduct.ProductAddBottomSheetFragment sheet = (addproduct.ProductAddBottomSheetFragment) main.activeFragment
                .getChildFragmentManager().findFragmentByTag("ProductCreationBottomSheetFragment");
        sheet.requireDialog().findViewById(R.id.first_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The form is built from the intent main started, so it carries the extras the real flow
        // sets.
        AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Clicks [row] of the form (debounced clicks: the time moves on) and opens the screen that the click starts. */
    private static <T extends Activity> T clickOpens(AddEditProductActivity form, View row, Class<T> screenClass) {
        row.performClick();
        // The 1.5 s clock advance lets click handling that depends on elapsed time start the
        // screen before its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
        // setup runs the screen through create, start and resume, and the idle after it lets
        // posted work run, so a screen that closes itself on bad extras fails the isFinishing
        // check.
        T screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(screen.isFinishing());
        return screen;
    }

    /** Picks the category sheet's only category, whose detail the server answers with [attributes]. */
    private static void pickCategory(AddEditProductActivity form, String attributes) {
        // As a seller picks it: once the form has loaded (its keyword stage ran), so that the load's model does not
        // replace the picked category's.
        waitFor(() -> form.getViewModel().getAddEditProductModel().getRestrictedKeywords() != null);
        // The canned answers chain: the master catalog, one active sub-category with code
        // C-1-CODE, and that code's detail carrying the given attributes.
        LocalApiServer.answer("MASTER_CATALOG", "{\"success\":true,\"content\":[{\"id\":\"10001\",\"catalogCode\":\"MASTER\"}]}");
        LocalApiServer.answer("subCategories", "{\"success\":true,\"content\":[{\"id\":\"C-1\",\"categoryCode\":\"C-1-CODE\","
                + "\"name\":\"Minuman\",\"activated\":true}]}");
        LocalApiServer.answer("master/api/categories/C-1-CODE", "{\"success\":true,\"value\":{\"id\":\"C-1\",\"categoryCode\":\"C-1-CODE\","
                + "\"name\":\"Minuman\",\"categoryAttributes\":[" + attributes + "]}}");
        // Clicking the category field's text opens the category sheet, which is then looked up by
        // its tag in the form's fragment manager.
        form.viewBinding.getProductInformationSection().getCategoryField().getEditText().performClick();
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("ProductCategoryBottomSheetFragment") != null);
        app.product.ui.ProductCategoryBottomSheet categories = (app.product.ui.ProductCategoryBottomSheet)
                form.getSupportFragmentManager().findFragmentByTag("ProductCategoryBottomSheetFragment");
        // The adapter is filled from the sub-categories answer, so one item means the answer has
        // arrived.
        waitFor(() -> categories.getCategoryAdapter().getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView categoryRows = categories.requireView().findViewById(2131363946);
        // The list is measured and laid out by hand at 1000x1000 px so that its first row exists
        // as a child and can be clicked.
        categoryRows.measure(1000, 1000);
        categoryRows.layout(0, 0, 1000, 1000);
        // clickable walks into the row to the first view with a click listener, since the row's
        // root need not carry it.
        clickable(categoryRows.getChildAt(0)).performClick();
    }

    private static View shown(Activity screen) {
        // The first child of the content frame is the view the screen set as content; tests
        // compare it with the binding root to show the screen inflated its own layout.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void descriptionRowOpensTheDescriptionScreen() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductDescriptionActivity screen = clickOpens(form,
                form.viewBinding.getProductDetailSection().getDescriptionRow().getRoot(), AddEditProductDescriptionActivity.class);
        // The same comparison is used for every screen, reading the root through viewBinding or
        // getBinding as each screen exposes it.
        assertSame(screen.viewBinding.getRoot(), shown(screen));
    }

    @Test
    public void uniqueSellingPointRowOpensTheKeyFeaturesScreen() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductKeyFeaturesActivity screen = clickOpens(form,
                form.viewBinding.getProductDetailSection().getUniqueSellingPointRow().getRoot(), AddEditProductKeyFeaturesActivity.class);
        assertSame(screen.viewBinding.getRoot(), shown(screen));
    }

    @Test
    public void specificationRowOpensTheSpecificationsScreen() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductSpecificationsActivity screen = clickOpens(form,
                form.viewBinding.getProductDetailSection().getSpecificationRow().getRoot(), AddEditProductSpecificationsActivity.class);
        assertSame(screen.viewBinding.getRoot(), shown(screen));
    }

    @Test
    public void mediaSectionOpensTheMediaGallery() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductMediaGalleryActivity screen = clickOpens(form,
                form.viewBinding.getProductMediaSection().getMediaContainer(), AddEditProductMediaGalleryActivity.class);
        assertSame(screen.getBinding().getRoot(), shown(screen));
    }

    @Test
    public void shippingSectionOpensTheShippingScreen() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductShippingActivity screen = clickOpens(form,
                form.viewBinding.getShippingSection().getContainer(), AddEditProductShippingActivity.class);
        assertSame(screen.viewBinding.getRoot(), shown(screen));
    }

    @Test
    public void variantSectionOpensThePriceAndStockScreen() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductPriceAndStockActivity screen = clickOpens(form,
                form.viewBinding.getVariantSection().getContainer(), AddEditProductPriceAndStockActivity.class);
        assertSame(screen.getBinding().getRoot(), shown(screen));
    }

    @Test
    public void pickupPointSectionOpensTheStoreAndFulfillmentScreen() {
        AddEditProductActivity form = openAddProductForm();
        StoreAndFulfillmentActivity screen = clickOpens(form,
                form.viewBinding.getPickupPointSection().getPickupPointContainer(), StoreAndFulfillmentActivity.class);
        assertSame(screen.getBinding().getRoot(), shown(screen));
    }

    @Test
    public void searchItemOfThePriceAndStockScreenOpensItsSearch() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductPriceAndStockActivity priceAndStock = clickOpens(form,
                form.viewBinding.getVariantSection().getContainer(), AddEditProductPriceAndStockActivity.class);
        // The toolbar's overflow item (showAsAction never): the item's action as the overflow menu's click runs it.
        priceAndStock.getBinding().getTToolbar().getMenu().performIdentifierAction(R.id.search_item, 0);
        // Idling runs the item's action, which starts the search screen from the price-and-stock
        // screen, not from the form.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(priceAndStock).getNextStartedActivity();
        assertEquals(ProductPriceAndStockSearchActivity.class.getName(), intent.getComponent().getClassName());
        ProductPriceAndStockSearchActivity screen = Robolectric.buildActivity(ProductPriceAndStockSearchActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(screen.isFinishing());
        assertSame(screen.getBinding().getRoot(), shown(screen));
    }

    @Test
    @Config(application = LocalApiServer.App.class)
    public void priceAndStockTitleOpensTheVariantScreenWithTheCategorysVariantFields() {
        AddEditProductActivity form = openAddProductForm();
        // A category whose size attribute defines the variants; its values are the attribute's answered values.
        LocalApiServer.answer("A-3/allValues", "{\"success\":true,\"content\":[{\"value\":\"S\",\"allowedAttributeCode\":\"S-1\"},"
                + "{\"value\":\"M\",\"allowedAttributeCode\":\"M-1\"}]}");
        pickCategory(form, "{\"id\":\"AT-3\",\"attributeCode\":\"A-3\",\"name\":\"Ukuran\",\"attributeType\":\"DEFINING_ATTRIBUTE\","
                + "\"mandatory\":true,\"variantCreation\":true}");
        // One defining attribute in the form's state shows the category detail has been applied
        // before the price-and-stock screen opens.
        waitFor(() -> form.getViewModel().observeAddEditProduct().getValue().getProductVariantUiModel().getDefiningAttributes().size() == 1);
        AddEditProductPriceAndStockActivity priceAndStock = clickOpens(form,
                form.viewBinding.getVariantSection().getContainer(), AddEditProductPriceAndStockActivity.class);
        // The price-and-stock title, with a defining attribute present, starts the add-variant
        // screen.
        priceAndStock.getBinding().titleView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent intent = shadowOf(priceAndStock).getNextStartedActivity();
        assertEquals(AddEditProductAddVariantActivity.class.getName(), intent.getComponent().getClassName());
        AddEditProductAddVariantActivity screen = Robolectric.buildActivity(AddEditProductAddVariantActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertSame(screen.getBinding().rootLayout, shown(screen));
        // The screen's view model and its state holder are the same object.
        assertSame(screen.getViewModel(), screen.getStateHolder());
        // The variant fields: the size attribute's row, with its name marked as required.
        androidx.recyclerview.widget.RecyclerView fields = screen.getBinding().recyclerView;
        waitFor(() -> fields.getAdapter().getItemCount() == 1);
        // A tall layout at 1000x3000 px makes the attribute row a child so its label can be read.
        fields.measure(1000, 3000);
        fields.layout(0, 0, 1000, 3000);
        // The mandatory attribute's name gets a trailing asterisk: Ukuran becomes Ukuran*.
        assertEquals("Ukuran*", ((android.widget.TextView) fields.getChildAt(0).findViewById(2131364870)).getText().toString());
    }

    @Test
    public void priceTypedInThePriceAndStockScreenShowsInTheFormsRow() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductPriceAndStockActivity screen = clickOpens(form,
                form.viewBinding.getVariantSection().getContainer(), AddEditProductPriceAndStockActivity.class);
        // f0 is the tag ViewPager2's FragmentStateAdapter gives the page with item id 0; find
        // returns the first RecyclerView inside that page.
        androidx.recyclerview.widget.RecyclerView rows = find(screen.getSupportFragmentManager().findFragmentByTag("f0").requireView(),
                androidx.recyclerview.widget.RecyclerView.class);
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        ((app.product.variant.PriceAndStockViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().priceField
                .getEditText().setText("15000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The action button hands the state back to the form, which receives it as the screen's
        // result.
        clickable(screen.getBinding().actionButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The form binds the state that the screen hands back (its summary waits for a background check).
        for (int i = 0; i < 30 && form.viewBinding.getVariantSection().getPriceText().getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        // The typed 15000 shows as Rp15.000, with the dot as thousands separator; spaces are
        // removed so spacing between Rp and the amount does not matter.
        assertEquals("Rp15.000", form.viewBinding.getVariantSection().getPriceText().getText().toString().replace(" ", ""));
    }

    @Test
    public void descriptionSavedInTheDescriptionScreenShowsWhenItOpensAgain() {
        AddEditProductActivity form = openAddProductForm();
        View row = form.viewBinding.getProductDetailSection().getDescriptionRow().getRoot();
        AddEditProductDescriptionActivity screen = clickOpens(form, row, AddEditProductDescriptionActivity.class);
        // The editor page's answer to the save button's final-text request: the typed text, encoded.
        new richtext.JsBridge(screen.viewBinding.getSixthView()).setEncodedHTML("Kopi%20susu%20gula%20aren", true);
        waitFor(screen::isFinishing);
        try { Thread.sleep(1000); } catch (InterruptedException e) { throw new IllegalStateException(e); } // the row's one click a second
        AddEditProductDescriptionActivity again = clickOpens(form, row, AddEditProductDescriptionActivity.class);
        // The reopened screen gets the saved description from the form, showing it was kept across
        // the round trip.
        assertEquals("Kopi susu gula aren", again.getDescription());
    }

    @Test
    @Config(application = LocalApiServer.App.class)
    public void specificationScreenShowsTheCategorysAttributesAndHandsTheTypedValuesBack() {
        AddEditProductActivity form = openAddProductForm();
        // The chosen category's detail with two specification attributes, the first one mandatory.
        pickCategory(form, "{\"attributeCode\":\"A-1\",\"name\":\"Bahan\",\"attributeType\":\"DESCRIPTIVE_ATTRIBUTE\",\"basicView\":true,"
                + "\"mandatory\":true},{\"attributeCode\":\"A-2\",\"name\":\"Isi\",\"attributeType\":\"DESCRIPTIVE_ATTRIBUTE\",\"basicView\":true}");
        // Two specification attributes in the form's state show the category detail has been
        // applied before the screen opens.
        waitFor(() -> form.getViewModel().observeAddEditProduct().getValue().getProductSpecificationShippingUiModel()
                .getSpecificationAttributes().size() == 2);

        AddEditProductSpecificationsActivity screen = clickOpens(form,
                form.viewBinding.getProductDetailSection().getSpecificationRow().getRoot(), AddEditProductSpecificationsActivity.class);
        // getShimmerBinding returns the screen's attribute list; its items are diffed before they
        // show.
        androidx.recyclerview.widget.RecyclerView fields = screen.viewBinding.getShimmerBinding();
        waitFor(() -> fields.getAdapter().getItemCount() == 2); // the list's diff runs in the background
        fields.measure(1000, 5000);
        // Laying the list out at 1000x5000 px gives both attribute rows as children.
        fields.layout(0, 0, 1000, 5000);
        assertEquals(2, fields.getChildCount());
        // The second row is Isi, so the rows follow the detail's attribute order.
        assertEquals("Isi", ((android.widget.TextView) fields.getChildAt(1).findViewById(2131364862)).getText().toString());
        // Typed values are kept as the focus leaves each field; save hands them to the form.
        EditText material = ((Blue3TextField) fields.getChildAt(0).findViewById(R.id.field)).getEditText();
        EditText content = ((Blue3TextField) fields.getChildAt(1).findViewById(R.id.field)).getEditText();
        // Focus moves material, content, then material again, so each field loses focus after its
        // text is set and both values are kept.
        material.requestFocus();
        material.setText("Kopi arabika");
        content.requestFocus();
        content.setText("250 ml");
        material.requestFocus();
        // The save button is found with clickable, as its listener may sit on a child view.
        clickable(screen.viewBinding.getBSave()).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The form holds the typed value and its row no longer marks the mandatory specification as missing.
        assertEquals("Kopi arabika", form.getViewModel().observeAddEditProduct().getValue().getProductSpecificationShippingUiModel()
                .getSpecificationAttributes().get(0).getAttributeValues().get(0).getValue());
        assertEquals(form.getString(2131955061), form.viewBinding.getProductDetailSection().getSpecificationRow().getTitleText().getText().toString());
    }

    @Test
    @Config(application = LocalApiServer.App.class)
    public void dimensionsTypedInTheShippingScreenShowInTheFormsRow() {
        // The shipping weight that the server works out from the typed dimensions.
        LocalApiServer.answer("shippingWeight", "{\"success\":true,\"value\":1.5}");
        AddEditProductActivity form = openAddProductForm();
        AddEditProductShippingActivity screen = clickOpens(form,
                form.viewBinding.getShippingSection().getContainer(), AddEditProductShippingActivity.class);
        // Weight is typed in grams and dimensions in centimetres: 250 g, 10 x 5 x 3 cm.
        screen.viewBinding.getSecond().getTfWeight().getEditText().setText("250");
        screen.viewBinding.getSecond().getTfLength().getEditText().setText("10");
        screen.viewBinding.getSecond().getTfWidth().getEditText().setText("5");
        screen.viewBinding.getSecond().getTfHeight().getEditText().setText("3");
        // The footer shows the weight the server answered, 1.5, once the request made after typing
        // has returned.
        waitFor(() -> screen.viewBinding.getSecond().getFooterView().getText().toString().contains("1.5"));
        assertEquals(screen.getString(2131955493, "1.5"), screen.viewBinding.getSecond().getFooterView().getText().toString());
        // The weight request carries each typed value in its own place, the weight in kilograms.
        java.util.List<okhttp3.mockwebserver.RecordedRequest> weights = LocalApiServer.requests("shippingWeight", 0);
        // The last recorded request is checked; it carries all four typed values.
        okhttp3.HttpUrl asked = weights.get(weights.size() - 1).getRequestUrl();
        // Dimensions go out as decimals and the weight in kilograms: 250 g becomes 0.25.
        assertEquals("10.0 5.0 3.0 0.25", asked.queryParameter("length") + " " + asked.queryParameter("width") + " "
                + asked.queryParameter("height") + " " + asked.queryParameter("weight"));
        clickable(screen.viewBinding.getBtnContinue()).performClick();
        waitFor(screen::isFinishing);
        waitFor(() -> form.viewBinding.getShippingSection().getShippingWeightText().getText().toString().equals("1.5 Kg"));
        // The form's dimension row shows the values as typed, while its shipping weight row shows
        // the server's 1.5 with Kg.
        assertEquals("(10 x 5 x 3) cm, 250 gr", form.viewBinding.getShippingSection().getDimensionText().getText().toString());
        assertEquals("1.5 Kg", form.viewBinding.getShippingSection().getShippingWeightText().getText().toString());
    }

    /** Runs the main looper while the background work goes on, until [done] (at most 30 s: slow under load). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Each round moves the looper clock 200 ms and sleeps 100 ms of real time; on timeout it
        // returns without failing, so a condition that never holds shows up in the caller's next
        // assertion.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }

    private static View clickable(View view) {
        // Depth-first search: a view that has a click listener is returned without looking at its
        // children; otherwise its children are searched in order and the first hit wins.
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        // Null comes back when no view in the subtree has a listener.
        return view.hasOnClickListeners() ? view : null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Pre-order search: the view itself is checked before its children, and the first match in
        // child order is returned, or null when none matches.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
