/*
 * Robolectric tests that drive the product form against the app's local answering server and check
 * what the form sends, shows or starts. Each test first registers canned JSON answers for parts of
 * request paths with LocalApiServer.answer, stores a signed-in seller session, and starts
 * MainActivity. It then clicks real views. Each screen a click starts is built from the intent the
 * previous activity recorded, so the screens must be opened in the order a user would open them.
 * Background work is awaited by waitFor, which pumps the paused main looper, and recycler rows are
 * reached only after a manual measure and layout. The application's session preferences and the
 * server's answers and recorded requests are shared by all steps of a test; assertions read the
 * recorded request body, result intents, shown toasts or the preview web view's evaluated script.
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
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.productactive.ProductActiveViewHolder;
import app.productlist.ProductActiveFragment;
import app.productlist.ProductTabsFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
 * The add-product screen opens from the product menu's add-product item and the upload choice of its sheet; a product
 * typed in full is sent as a create request from the form's submit button, and a refusal shows the server's message.
 * The edit form shows an answered product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AddEditProductActivityTest {

    /**
     * Checks the create request end to end: each expected JSON fragment must appear verbatim in
     * the body the local server recorded for the add path.
     */
    @Test
    public void productTypedInFullIsSentFromTheFormsSubmitButton() {
        // The add answer reports success, so the form is expected to finish with a result after
        // the request.
        AddEditProductActivity screen = submitProductTypedInFull("{\"success\":true,\"value\":{\"productCode\":\"MTA-0000001\"}}");
        // assertRequested returns the recorded request for that path; its body is the form's JSON,
        // read as UTF-8 text.
        String body = LocalApiServer.assertRequested("/backend/product-external/api/products/add").getBody().readUtf8();
        // Numbers show how the form converts typed text. The price typed as 15000 is sent as the
        // double 15000.0, while the stock typed as 20 stays an integer. The 300 typed in the
        // weight field arrives as 0.3, and the 11, 6 and 21 typed as dimensions arrive as 11.0,
        // 6.0 and 21.0. The categoryCode C-2-CODE comes from the category helper's id plus "-CODE"
        // rule. businessPartnerCode is the session store's code.
        for (String sent : new String[] {"\"name\":\"Kopi Susu\"", "\"categoryCode\":\"C-2-CODE\"", "\"brand\":\"Jangkar\"",
                "\"brandCode\":\"BR-2\"", "\"attributeCode\":\"A-1\"", "\"value\":\"Kopi arabika\"", "\"price\":15000.0", "\"stock\":20",
                "\"length\":11.0", "\"width\":6.0", "\"height\":21.0", "\"weight\":0.3", "\"businessPartnerCode\":\"TOS-60001\"",
                "\"generatedItemName\":\"Kopi Susu\"", "\"description\":\"Kopi susu gula aren\""}) {
            // The message names the missing fragment and prints the whole body, so a failure shows
            // what was sent instead.
            assertTrue(sent + " in " + body, body.contains(sent));
        }
        // The form closes with its success message, for the screen that opened it.
        waitFor(screen::isFinishing);
        // The resource id is compared as the form resolves it, so the check holds whatever the
        // text is in the test's locale.
        assertEquals(screen.getString(2131952236), shadowOf(screen).getResultIntent().getStringExtra("successMessage"));
    }

    /**
     * A refused add request must leave the form open and surface the server's errorMessage text
     * rather than a generic one.
     */
    @Test
    public void serverErrorOnSubmitShowsItsMessage() {
        // The answer has success false with an errorCode and errorMessage; only errorMessage is
        // asserted below.
        AddEditProductActivity screen = submitProductTypedInFull("{\"success\":false,\"errorCode\":\"PRODUCT_NAME_USED\","
                + "\"errorMessage\":\"Nama produk sudah dipakai\"}");
        // Confirms the request was really sent, so the popup below answers it and is not a local
        // validation message.
        LocalApiServer.assertRequested("/backend/product-external/api/products/add");
        // The server's message shows as the form's error popup, and the form stays open.
        waitFor(() -> shownMessages().contains("Nama produk sudah dipakai"));
        // waitFor returns silently when its time runs out, so the same condition is asserted again
        // to fail the test if it never held.
        assertTrue(shownMessages().contains("Nama produk sudah dipakai"));
        // The form must still be active after the refusal; finishing it would lose everything
        // typed.
        assertFalse(screen.isFinishing());
    }

    /**
     * Checks that the toolbar's preview item passes the form's current product to the preview web
     * page.
     */
    @Test
    public void previewItemOpensThePreviewPageWithTheTypedProduct() {
        // Opens the form through the main screen's menu, so the session and the generated product
        // code are already in place.
        AddEditProductActivity screen = openAddProductForm();
        screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().setText("Kopi Susu");
        // The name reaches the view model through the looper, not at once. Without this wait the
        // preview could carry the previous, empty name.
        waitFor(() -> "Kopi Susu".equals(screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getProductName()));
        // The toolbar's overflow item.
        android.view.MenuItem item = screen.viewBinding.getToolbar().getMenu().findItem(R.id.add_edit_product_activity_view);
        // The item's title is read as plain text so the check does not depend on a string resource
        // id.
        assertEquals("Preview", item.getTitle().toString());
        // performIdentifierAction runs the same handler as tapping the menu item; flag 0 requests
        // no special behaviour.
        screen.viewBinding.getToolbar().getMenu().performIdentifierAction(R.id.add_edit_product_activity_view, 0);
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The preview activity is built from the exact intent the form started, extras included.
        ProductPreviewActivity preview = Robolectric.buildActivity(ProductPreviewActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
        // The preview page (the product detail page under the app's backend, here the local server) gets the typed
        // product, as the form saved it, as its data.
        org.robolectric.shadows.ShadowWebView page = shadowOf(preview.getBinding().getWebView());
        // The page finishes loading, as a web view reports it; the data is passed to the loaded page.
        page.getWebViewClient().onPageFinished(preview.getBinding().getWebView(), page.getLastLoadedUrl());
        // The data script is evaluated asynchronously after the finish callback, so the test waits
        // for it before reading it.
        waitFor(() -> page.getLastEvaluatedJavascript() != null);
        // The page must come from the app's backend base, which here is the local server, not an
        // outside site.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("/backend/"));
        // The evaluated script carries the product as Base64 text between its first and its last
        // single quote.
        String script = page.getLastEvaluatedJavascript();
        // The text between the first indexOf quote plus one and the lastIndexOf quote is decoded
        // with flags 0, the default Base64 alphabet. For a script of the form f('eyJ...') this
        // yields the JSON the assertions search.
        String data = new String(android.util.Base64.decode(script.substring(script.indexOf('\'') + 1, script.lastIndexOf('\'')), 0));
        // The productName is the name typed on the form, proving the preview reads the view
        // model's current state.
        assertTrue(data, data.contains("\"productName\":\"Kopi Susu\""));
        // merchantName comes from the store saved in the session by openAddProductForm, not from
        // anything typed.
        assertTrue(data, data.contains("\"merchantName\":\"Toko Satu\""));
    }

    /** An item named after the product keeps its name in the preview when the product's name is retyped in capitals. */
    @Test
    public void previewKeepsTheItemNameWhenTheProductNameChangesCase() {
        // A fresh form for each test; the preview state checked here depends only on the steps
        // below.
        AddEditProductActivity screen = openAddProductForm();
        // The same EditText is kept so the name can be retyped after the item has been saved.
        android.widget.EditText name = screen.viewBinding.getProductInformationSection().getProductNameField().getEditText();
        name.setText("Kopi Susu");
        // The item gets the product's name when the price screen opens, so the name must be in the
        // view model first.
        waitFor(() -> "Kopi Susu".equals(screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getProductName()));
        // The price-and-stock screen's single item, named after the product.
        AddEditProductPriceAndStockActivity prices = clickOpens(screen,
                screen.viewBinding.getVariantSection().getContainer(), AddEditProductPriceAndStockActivity.class);
        // Tag f0 is the first page fragment of the price screen; its first RecyclerView in
        // depth-first order holds the items.
        androidx.recyclerview.widget.RecyclerView items = find(prices.getSupportFragmentManager().findFragmentByTag("f0").requireView(),
                androidx.recyclerview.widget.RecyclerView.class);
        // A raw 1000 used as a measure spec has zero mode bits, that is UNSPECIFIED with size
        // 1000. Measuring and laying out makes the RecyclerView bind its rows; before that
        // findViewHolderForAdapterPosition returns null.
        items.measure(1000, 1000);
        items.layout(0, 0, 1000, 1000);
        // Position 0 is the single item of a product without variants, named after the product.
        app.product.variant.PriceAndStockViewHolder item = (app.product.variant.PriceAndStockViewHolder) items.findViewHolderForAdapterPosition(0);
        // Price and stock are typed so the price screen's action button accepts the item and
        // returns it to the form.
        item.getBinding().priceField.getEditText().setText("15000");
        item.getBinding().stockField.getEditText().setText("20");
        // Advances the looper clock 1.5 s so the typed values settle and the click throttle window
        // has passed before the action button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // clickable finds the view that actually holds the click listener, which may be a child of
        // the binding's button view.
        clickable(prices.getBinding().actionButton).performClick();
        waitFor(prices::isFinishing);
        // After the item is saved, only the product name changes, here in case only.
        name.setText("KOPI SUSU");
        // Waits for the capitalised name to reach the view model, so the preview below reflects
        // the change.
        waitFor(() -> "KOPI SUSU".equals(screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getProductName()));
        // The same overflow action as in the previous test opens the preview with the current form
        // state.
        screen.viewBinding.getToolbar().getMenu().performIdentifierAction(R.id.add_edit_product_activity_view, 0);
        // Peeks first so the started intent stays available to getNextStartedActivity on the next
        // line.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        ProductPreviewActivity preview = Robolectric.buildActivity(ProductPreviewActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
        // The shadow web view records the loaded URL but runs no page, so the client's finish
        // callback is invoked by hand.
        org.robolectric.shadows.ShadowWebView page = shadowOf(preview.getBinding().getWebView());
        page.getWebViewClient().onPageFinished(preview.getBinding().getWebView(), page.getLastLoadedUrl());
        // The script is only evaluated once the page has finished loading, so the check waits for
        // it.
        waitFor(() -> page.getLastEvaluatedJavascript() != null);
        String script = page.getLastEvaluatedJavascript();
        // Same Base64 extraction as in the preview test: the text between the first and last
        // single quote, decoded with default flags.
        String data = new String(android.util.Base64.decode(script.substring(script.indexOf('\'') + 1, script.lastIndexOf('\'')), 0));
        // The item keeps the name it was given, Kopi Susu, although the product is now KOPI SUSU.
        assertTrue(data, data.contains("\"generatedItemName\":\"Kopi Susu\""));
    }

    /**
     * A new product typed in full as a seller does it, from the product menu's add item: name, category (with one
     * specification attribute), brand, description, specification, photo, price and stock, shipping and pickup point,
     * each on its own screen; then the form's submit button and the confirmation's continue, answered with [addAnswer].
     */
    private static AddEditProductActivity submitProductTypedInFull(String addAnswer) {
        // The application instance built from the Config annotation; its cache directory holds the
        // picked photo below.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // The add answer is registered before the form opens, so it is in place whenever the
        // submit reaches the server.
        LocalApiServer.answer("products/add", addAnswer);
        AddEditProductActivity screen = openAddProductForm();

        // The name, then the second category of the category sheet, then the second brand of the brand sheet.
        screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().setText("Kopi Susu");
        // Each field is confirmed in the view model before the next sheet opens, since the sheets
        // read the current product.
        waitFor(() -> "Kopi Susu".equals(screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getProductName()));
        // Clicking the category field's EditText opens the category sheet under the tag awaited
        // below.
        screen.viewBinding.getProductInformationSection().getCategoryField().getEditText().performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ProductCategoryBottomSheetFragment") != null);
        app.product.ui.ProductCategoryBottomSheet categories = (app.product.ui.ProductCategoryBottomSheet)
                screen.getSupportFragmentManager().findFragmentByTag("ProductCategoryBottomSheetFragment");
        // The sheet lists the two subcategories answered in openAddProductForm, Minuman then
        // Makanan; rows exist only after both arrive.
        waitFor(() -> categories.getCategoryAdapter().getItemCount() == 2);
        // The rows' RecyclerView is looked up by a numeric id inside the sheet's view.
        androidx.recyclerview.widget.RecyclerView rows = categories.requireView().findViewById(2131363946);
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        // The cast selects the ViewGroup overload of clickable, so the row itself is skipped and
        // its first descendant with a click listener is clicked. Child 1 is the second row,
        // Makanan, whose code is C-2-CODE.
        clickable((ViewGroup) rows.getChildAt(1)).performClick();
        // The category field shows the chosen name once the selection is applied to the form.
        waitFor(() -> "Makanan".contentEquals(screen.viewBinding.getProductInformationSection().getCategoryField().getEditText().getText()));
        screen.viewBinding.getProductInformationSection().getBrandField().getEditText().performClick();
        // The brand sheet is a separate fragment, looked up by its own tag in the form's fragment
        // manager.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ProductBrandSuggestionBottomSheetFragment") != null);
        app.product.ui.BrandSuggestionSheet brands = (app.product.ui.BrandSuggestionSheet)
                screen.getSupportFragmentManager().findFragmentByTag("ProductBrandSuggestionBottomSheetFragment");
        // At least two suggestions are needed because the second one, Jangkar, is the brand chosen
        // below.
        waitFor(() -> brands.getBrandAdapter().getItemCount() >= 2);
        androidx.recyclerview.widget.RecyclerView brandRows = brands.getBinding().getRvBrandList();
        brandRows.measure(1000, 1000);
        brandRows.layout(0, 0, 1000, 1000);
        // Child 1 is Jangkar, whose predefinedAllowedAttributeCode BR-2 becomes the brand code
        // awaited next.
        brandRows.getChildAt(1).performClick();
        // The brand code, not the displayed name, is the check, since the request sends brandCode
        // BR-2.
        waitFor(() -> "BR-2".equals(screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getBrand().getBrandCode()));

        // The description, as the editor page hands it over when its save asks for the final text.
        AddEditProductDescriptionActivity description = clickOpens(screen,
                screen.viewBinding.getProductDetailSection().getDescriptionRow().getRoot(), AddEditProductDescriptionActivity.class);
        // The bridge is called as the editor page would call it. The percent-encoded text decodes
        // to the description expected in the request body.
        new richtext.JsBridge(description.viewBinding.getSixthView()).setEncodedHTML("Kopi%20susu%20gula%20aren", true);
        // The description screen finishes after handing the text back to the form.
        waitFor(description::isFinishing);
        // The specification's value, kept as the focus leaves its field.
        AddEditProductSpecificationsActivity specification = clickOpens(screen,
                screen.viewBinding.getProductDetailSection().getSpecificationRow().getRoot(), AddEditProductSpecificationsActivity.class);
        // The specification screen's list of attribute fields is the RecyclerView exposed by this
        // binding getter.
        androidx.recyclerview.widget.RecyclerView fields = specification.viewBinding.getShimmerBinding();
        // One field matches the single mandatory attribute A-1 of category C-2-CODE in the
        // answered category detail.
        waitFor(() -> fields.getAdapter().getItemCount() == 1);
        // A 5000 tall UNSPECIFIED spec leaves room for every field row to be bound.
        fields.measure(1000, 5000);
        fields.layout(0, 0, 1000, 5000);
        // Each row holds a Blue3TextField under R.id.field; its EditText receives the value.
        android.widget.EditText material = ((Blue3TextField) fields.getChildAt(0).findViewById(R.id.field)).getEditText();
        // Focus comes first so that the clearFocus below is a real focus loss. Without it the
        // value would not appear as "value":"Kopi arabika" in the request.
        material.requestFocus();
        material.setText("Kopi arabika");
        material.clearFocus();
        // The save button's listener may sit on an inner view, so clickable finds it.
        clickable(specification.viewBinding.getBSave()).performClick();
        waitFor(specification::isFinishing);
        // A photo that the image picker hands back to the gallery.
        AddEditProductMediaGalleryActivity gallery = clickOpens(screen,
                screen.viewBinding.getProductMediaSection().getMediaContainer(), AddEditProductMediaGalleryActivity.class);
        // The gallery shows eight cells once it is ready. The picker it started on opening is only
        // read after that.
        waitFor(() -> gallery.getBinding().recyclerView.getChildCount() == 8);
        // The image picker the gallery started; its intent is answered below as if a photo had
        // been picked.
        Intent picker = shadowOf(gallery).getNextStartedActivity();
        // A real JPEG file is written so the gallery can decode and compress it.
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 600 by 600 ARGB bitmap compressed at quality 90 gives a small valid JPEG.
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            // An unwritable cache file fails the test here instead of failing later in the gallery
            // with an unclear error.
            throw new IllegalStateException(e);
        }
        // The picker's result nests the list of paths in a bundle under imagePickerBundle, inside
        // key imageGalleryIntentExtra.
        Bundle picked = new Bundle();
        picked.putStringArrayList("imageGalleryIntentExtra", new ArrayList<>(Collections.singletonList(photo.getPath())));
        // receiveResult delivers the answer to the gallery's activity result handling as
        // RESULT_OK.
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imagePickerBundle", picked));
        // Saving is only allowed after some image has a non-empty compressed form, meaning the
        // picked photo has been processed.
        waitFor(() -> gallery.getImageAdapter().getCurrentList().stream().anyMatch(image -> !image.getCompressedImage().isEmpty()));
        clickable(gallery.getBinding().actionButton).performClick();
        waitFor(gallery::isFinishing);
        // The price and the stock.
        AddEditProductPriceAndStockActivity prices = clickOpens(screen,
                screen.viewBinding.getVariantSection().getContainer(), AddEditProductPriceAndStockActivity.class);
        // Same lookup as in the preview test: page fragment f0 and its first RecyclerView.
        androidx.recyclerview.widget.RecyclerView items = find(prices.getSupportFragmentManager().findFragmentByTag("f0").requireView(),
                androidx.recyclerview.widget.RecyclerView.class);
        // Laid out with an UNSPECIFIED 1000 spec so that row 0 is bound and has a view holder.
        items.measure(1000, 1000);
        items.layout(0, 0, 1000, 1000);
        app.product.variant.PriceAndStockViewHolder item = (app.product.variant.PriceAndStockViewHolder) items.findViewHolderForAdapterPosition(0);
        item.getBinding().priceField.getEditText().setText("15000");
        item.getBinding().stockField.getEditText().setText("20");
        // Lets the typed values settle and the click throttle pass before the action button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        clickable(prices.getBinding().actionButton).performClick();
        waitFor(prices::isFinishing);
        // The package: its weight in grams and its dimensions in centimetres.
        AddEditProductShippingActivity shipping = clickOpens(screen,
                screen.viewBinding.getShippingSection().getContainer(), AddEditProductShippingActivity.class);
        // Weight 300 and the dimensions 11, 6 and 21 are sent as 0.3, 11.0, 6.0 and 21.0.
        shipping.viewBinding.getSecond().getTfWeight().getEditText().setText("300");
        shipping.viewBinding.getSecond().getTfLength().getEditText().setText("11");
        shipping.viewBinding.getSecond().getTfWidth().getEditText().setText("6");
        shipping.viewBinding.getSecond().getTfHeight().getEditText().setText("21");
        // The footer shows the answered shippingWeight of 1.5. Waiting for it means the server's
        // answer has arrived before continue is clicked.
        waitFor(() -> shipping.viewBinding.getSecond().getFooterView().getText().toString().contains("1.5"));
        clickable(shipping.viewBinding.getBtnContinue()).performClick();
        waitFor(shipping::isFinishing);
        // The pickup point: the store's default one, as the screen shows it once the profile is in.
        StoreAndFulfillmentActivity pickup = clickOpens(screen,
                screen.viewBinding.getPickupPointSection().getPickupPointContainer(), StoreAndFulfillmentActivity.class);
        // The overlay hides once the answered profile is in, with its single default pickup point
        // PP-1.
        waitFor(() -> pickup.getBinding().getLoadingOverlay().getVisibility() == View.GONE);
        clickable(pickup.getBinding().getSaveButton()).performClick();
        waitFor(pickup::isFinishing);
        // Submitting without a pickup point in the view model would leave the form incomplete, so
        // the test waits for it here.
        waitFor(() -> screen.getViewModel().observeAddEditProduct().getValue().getProductSpecificationShippingUiModel().getPickupPoint() != null);

        // The form's own submit button opens the description confirmation; its continue sends the product.
        clickable(screen.viewBinding.getSubmitButton()).performClick();
        // Gives the confirmation dialog opened by the submit button time to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // withText finds the dialog's view with the continue string and climbs to the nearest
        // ancestor that has a click listener.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.common_continue)).performClick();
        // The new photo is uploaded first, then the product is sent.
        waitFor(() -> !LocalApiServer.requests("products/add", 0).isEmpty());
        return screen;
    }

    /** The add-product form as the products menu's add item and its sheet's upload choice open it, for a signed-in seller. */
    private static AddEditProductActivity openAddProductForm() {
        // The same application instance the form uses, so the session saved here is the one it
        // reads.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (as MainActivityTest stores it): a seller with one store.
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        // Store code TOS-60001 and name Toko Satu are what the request and the preview later
        // carry.
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        // Marks the session signed in so MainActivity shows the seller's menu.
        session.setLoggedIn(true);
        // A stored version code, set before MainActivity starts.
        new AppVersionPreferences().setVersionCode(931019);
        // The generated product code answer; the form is only ready once it holds this code.
        LocalApiServer.answer("generators/generateProductCode", "{\"success\":true,\"value\":\"MTA-0000001\"}");
        // The partner profile with one default pickup point, PP-1, which the pickup screen saves
        // as is.
        LocalApiServer.answer("getBusinessPartnerProfileById", "{\"success\":true,\"value\":{\"businessPartnerCode\":\"TOS-60001\","
                + "\"company\":{\"offlineToOnlineFlag\":false},\"pickupPoints\":[{\"id\":\"PP-1\",\"code\":\"PP-1\",\"name\":\"Gudang\","
                + "\"cityName\":\"Jakarta\",\"address1\":\"Jl. Satu\",\"defaultAddress\":true,\"fbbActivated\":false}]}}");
        LocalApiServer.answer("MASTER_CATALOG", "{\"success\":true,\"content\":[{\"id\":\"10001\",\"catalogCode\":\"MASTER\"}]}");
        // Two subcategories built by category(), so their codes are C-1-CODE and C-2-CODE.
        LocalApiServer.answer("subCategories", "{\"success\":true,\"content\":[" + category("C-1", "Minuman") + ","
                + category("C-2", "Makanan") + "]}");
        // The detail of C-2-CODE carries one mandatory descriptive attribute, A-1, which becomes
        // the single specification field.
        LocalApiServer.answer("categories/C-2-CODE", "{\"success\":true,\"value\":{\"id\":\"C-2\",\"categoryCode\":\"C-2-CODE\",\"name\":"
                + "\"Makanan\",\"categoryAttributes\":[{\"id\":\"AT-1\",\"attributeCode\":\"A-1\",\"name\":\"Bahan\",\"attributeType\":"
                + "\"DESCRIPTIVE_ATTRIBUTE\",\"basicView\":true,\"mandatory\":true}]}}");
        LocalApiServer.answer("getCategoryTree", "{\"success\":true,\"content\":[{\"categories\":[{\"categoryName\":\"Makanan\"}]}]}");
        // Two brand suggestions; their order decides which one the submit flow's second-row click
        // picks.
        LocalApiServer.answer("brands/suggestions", "{\"success\":true,\"content\":[{\"value\":\"Kapal\",\"predefinedAllowedAttributeCode\":"
                + "\"BR-1\"},{\"value\":\"Jangkar\",\"predefinedAllowedAttributeCode\":\"BR-2\"}]}");
        // The value 1.5 is what the shipping screen's footer shows, and what the submit flow waits
        // for.
        LocalApiServer.answer("shippingWeight", "{\"success\":true,\"value\":1.5}");
        // The photo upload is answered with success so sending the product can follow.
        LocalApiServer.answer("images/upload", "{\"success\":true}");
        // setup runs create, start and resume, then the looper is idled so the first screen's work
        // completes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Menu tab 1 is the products menu, whose toolbar holds the add-product item.
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar's add-product item, then the sheet's upload choice (throttled clicks: the time moves on).
        main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The sheet is a child fragment of the main screen's active fragment, found by its tag.
        addproduct.ProductAddBottomSheetFragment sheet = (addproduct.ProductAddBottomSheetFragment) main.activeFragment
                .getChildFragmentManager().findFragmentByTag("ProductCreationBottomSheetFragment");
        sheet.requireDialog().findViewById(R.id.first_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The form is built from the intent MainActivity recorded when the sheet's choice was
        // clicked.
        AddEditProductActivity screen = Robolectric.buildActivity(AddEditProductActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // An empty product code means the generate answer has not been applied yet.
        waitFor(() -> !screen.getViewModel().observeAddEditProduct().getValue().getProductCode().isEmpty());
        return screen;
    }

    /** Clicks [row] of the form (debounced clicks: the time moves on) and opens the screen that the click starts. */
    private static <T extends Activity> T clickOpens(AddEditProductActivity form, View row, Class<T> screenClass) {
        // The click runs the row's listener, which starts the sub-screen by intent.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Builds the recorded intent into the requested screen class; the cast is unchecked, so a
        // wrong class fails here.
        T screen = Robolectric.buildActivity(screenClass, shadowOf(form).getNextStartedActivity()).setup().get();
        // Another 500 ms lets the new screen's own startup work run before the test touches its
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }

    /** The texts of the message popups shown so far. */
    private static List<String> shownMessages() {
        // Collects the text of every toast shown since the test began, in the order shown.
        List<String> texts = new ArrayList<>();
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Only toasts with a custom view containing tvState have this text; a plain toast
            // would fail here.
            texts.add(((TextView) toast.getView().findViewById(R.id.tvState)).getText().toString());
        }
        return texts;
    }

    /**
     * Opening the form in edit mode fills its fields from the answered product details.
     */
    @Test
    public void editOfAnAnsweredProductShowsItsFields() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // The details include the description, which the description screen must show later.
        LocalApiServer.answer("get-product-details", "{\"success\":true,\"value\":{\"productSku\":\"TOS-60001-00001\","
                + "\"productCode\":\"MTA-0000001\",\"productName\":\"Kopi Susu\",\"categoryCode\":\"C-2-CODE\",\"categoryId\":\"C-2\","
                + "\"categoryName\":\"Minuman\",\"categoryHierarchy\":\"Minuman\",\"brand\":\"Kapal\",\"description\":\"Kopi susu gula aren\",\"productEditable\":true}}");
        // category() gives C-2 the code C-2-CODE and the name Minuman.
        LocalApiServer.answer("categories/C-2", "{\"success\":true,\"value\":" + category("C-2", "Minuman") + "}");
        // The remaining edit loads get empty but successful answers.
        LocalApiServer.answer("vendor-notes/MTA-0000001", "{\"success\":true,\"value\":{}}");
        LocalApiServer.answer("get-pickup-detail-by-codes", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("get-wholesale-config/mappings", "{\"success\":true,\"value\":{}}");
        LocalApiServer.answer("get-item-basic-details-by-product-sku/", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("get-product-item-pickuppoint", "{\"success\":true,\"content\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent of the product row's edit action.
        AddEditProductActivity screen = Robolectric.buildActivity(AddEditProductActivity.class, new Intent(main,
                AddEditProductActivity.class).putExtra("productEdit", true).putExtra("productSku", "TOS-60001-00001")).setup().get();
        // The details request path contains the sku from the intent.
        LocalApiServer.assertRequested("products/TOS-60001-00001/get-product-details");
        // The name shows only once the details answer has been applied to the form.
        waitFor(() -> "Kopi Susu".contentEquals(screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().getText()));
        assertEquals("Kopi Susu", screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().getText().toString());
        assertEquals("Minuman", screen.viewBinding.getProductInformationSection().getCategoryField().getEditText().getText().toString());
        assertEquals("Kapal", screen.viewBinding.getProductInformationSection().getBrandField().getEditText().getText().toString());
        // The description row opens the description screen with the product's description.
        screen.viewBinding.getProductDetailSection().getDescriptionRow().getRoot().performClick();
        // Lets the click throttle pass so the description screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductDescriptionActivity description = Robolectric.buildActivity(AddEditProductDescriptionActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The description screen receives the saved description unchanged.
        assertEquals("Kopi susu gula aren", description.getDescription());
    }

    /** The reviewer's note of an edited product names its editor as text; the edit form still shows the product. */
    @Test
    public void editOfAProductWithAReviewersNoteShowsItsFields() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        LocalApiServer.answer("get-product-details", "{\"success\":true,\"value\":{\"productSku\":\"TOS-60001-00001\","
                + "\"productCode\":\"MTA-0000001\",\"productName\":\"Kopi Susu\",\"categoryCode\":\"C-2-CODE\",\"categoryId\":\"C-2\","
                + "\"categoryName\":\"Minuman\",\"categoryHierarchy\":\"Minuman\",\"brand\":\"Kapal\",\"productEditable\":true}}");
        LocalApiServer.answer("categories/C-2", "{\"success\":true,\"value\":" + category("C-2", "Minuman") + "}");
        // The note names its author in createdBy and updatedBy as text, and holds one note entry.
        LocalApiServer.answer("vendor-notes/MTA-0000001", "{\"success\":true,\"value\":{\"id\":\"VN-1\",\"storeId\":\"10001\","
                + "\"createdBy\":\"reviewer@example.com\",\"updatedBy\":\"reviewer@example.com\",\"updatedDate\":1765000000000,"
                + "\"vendorNotes\":[\"Foto kurang jelas\"]}}");
        LocalApiServer.answer("get-pickup-detail-by-codes", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("get-wholesale-config/mappings", "{\"success\":true,\"value\":{}}");
        LocalApiServer.answer("get-item-basic-details-by-product-sku/", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("get-product-item-pickuppoint", "{\"success\":true,\"content\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent of the product row's edit action.
        AddEditProductActivity screen = Robolectric.buildActivity(AddEditProductActivity.class, new Intent(main,
                AddEditProductActivity.class).putExtra("productEdit", true).putExtra("productSku", "TOS-60001-00001")).setup().get();
        waitFor(() -> "Kopi Susu".contentEquals(screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().getText()));
        // Confirms the note was asked for, so the form was shown with a non-empty note answered.
        LocalApiServer.assertRequested("vendor-notes/MTA-0000001");
        assertEquals("Kopi Susu", screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().getText().toString());
        assertEquals("Kapal", screen.viewBinding.getProductInformationSection().getBrandField().getEditText().getText().toString());
    }

    /** A product with two variants of a defining attribute, without multiple pickup points: the variant row sums them up. */
    @Test
    public void editOfAProductWithVariantsSumsUpItsVariants() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // Two attribute entries share code A-3, each with one value, Aren and Pandan, and both
        // allow variant creation.
        LocalApiServer.answer("get-product-details", "{\"success\":true,\"value\":{\"productSku\":\"TOS-60001-00001\","
                + "\"productCode\":\"MTA-0000001\",\"productName\":\"Kopi Susu\",\"categoryCode\":\"C-2-CODE\",\"categoryId\":\"C-2\","
                + "\"categoryName\":\"Minuman\",\"categoryHierarchy\":\"Minuman\",\"brand\":\"Kapal\",\"productEditable\":true,"
                + "\"attributes\":[{\"attributeCode\":\"A-3\",\"attributeName\":\"Rasa\",\"values\":[\"Aren\"],\"variantCreation\":true},"
                + "{\"attributeCode\":\"A-3\",\"attributeName\":\"Rasa\",\"values\":[\"Pandan\"],\"variantCreation\":true}]}}");
        // The category marks A-3 as a defining attribute that creates variants.
        LocalApiServer.answer("categories/C-2", "{\"success\":true,\"value\":{\"id\":\"C-2\",\"categoryCode\":\"C-2-CODE\",\"name\":\"Minuman\","
                + "\"activated\":true,\"categoryAttributes\":[{\"id\":\"AT-3\",\"attributeCode\":\"A-3\",\"name\":\"Rasa\","
                + "\"attributeType\":\"DEFINING_ATTRIBUTE\",\"variantCreation\":true}]}}");
        LocalApiServer.answer("vendor-notes/MTA-0000001", "{\"success\":true,\"value\":{}}");
        LocalApiServer.answer("get-pickup-detail-by-codes", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("get-wholesale-config/mappings", "{\"success\":true,\"value\":{}}");
        LocalApiServer.answer("get-item-basic-details-by-product-sku/", "{\"success\":true,\"content\":[]}");
        // Two items built by item(), named Kopi Susu Aren and Kopi Susu Pandan, both at PP-1 with
        // the same price.
        LocalApiServer.answer("get-product-item-pickuppoint", "{\"success\":true,\"content\":[" + item("00001", "Aren") + ","
                + item("00002", "Pandan") + "],\"metadata\":{\"totalItems\":2}}");
        // The product list shows two products; each has the same minimum and maximum price.
        LocalApiServer.answer("products-v2/filterProductSkus", "{\"success\":true,\"content\":[{\"productSku\":\"TOS-60001-00001\","
                + "\"productName\":\"Kopi Susu\",\"archived\":false,\"minSellingPrice\":10000,\"maxSellingPrice\":10000},{\"productSku\":"
                + "\"TOS-60001-00002\",\"productName\":\"Teh Manis\",\"archived\":false,\"minSellingPrice\":8000,\"maxSellingPrice\":8000}],"
                + "\"metadata\":{\"page\":0,\"size\":20,\"totalItems\":2}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The product menu's first list: the first product row's three dots, then its action sheet's edit row.
        ProductTabsFragment tabs = (ProductTabsFragment) main.activeFragment.getChildFragmentManager().findFragmentByTag("f0");
        ProductActiveFragment all = (ProductActiveFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        // The list is ready once the view model holds both answered products.
        waitFor(() -> all.getProductViewModel().getCurrentItems().size() == 2);
        RecyclerView products = all.getBinding().resultList;
        // Exact specs of 1080 by 1920 give the list a fixed size, so its rows are bound.
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 1920);
        ((ProductActiveViewHolder) products.findViewHolderForAdapterPosition(products.getAdapter().getItemCount() - 2)).getBinding()
                .getMoreOption().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ProductActiveActionBottomSheetFragment) all.getChildFragmentManager().findFragmentByTag("ProductActiveActionBottomSheetFragment"))
                .requireView().findViewById(R.id.edit_action).performClick();
        // Lets the click throttle pass so the edit action starts the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductActivity screen = Robolectric.buildActivity(AddEditProductActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // The summary text shows both variant values once the items answer is applied.
        waitFor(() -> screen.viewBinding.getVariantSection().getSummaryText().getText().toString().contains("Pandan"));
        assertTrue(screen.viewBinding.getVariantSection().getSummaryText().getText().toString().contains("Aren"));
        // The title is compared with the resolved variant title string.
        assertEquals(app.getString(R.string.product_variant_title),
                screen.viewBinding.getVariantSection().getSummaryTitleText().getText().toString());
    }

    /** Runs the main looper while the background work goes on, until [done] (at most 10 s). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Each pass moves the looper clock 200 ms and sleeps 100 ms of real time so background
        // threads can post results. The loop stops when done holds or 30,000 ms of real time have
        // passed, and returns without failing either way.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Returns the view if it has a click listener, else its first descendant that has one; a
     * non-group view without a listener fails the cast.
     */
    private static View clickable(View view) {
        return view.hasOnClickListeners() ? view : clickable((ViewGroup) view);
    }

    /**
     * Depth-first search, in pre-order, for the first view of the given type; returns null if
     * there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the first child, in depth-first order, that has a click listener, looking inside a
     * child group before moving to the next child; null if none.
     */
    private static android.view.View clickable(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child.hasOnClickListeners()) return child;
            if (child instanceof android.view.ViewGroup && clickable((android.view.ViewGroup) child) != null) {
                return clickable((android.view.ViewGroup) child);
            }
        }
        return null;
    }

    /**
     * Finds the first TextView, in depth-first order, whose text equals the given text, then
     * climbs to the nearest ancestor, itself included, that has a click listener.
     */
    private static android.view.View withText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Item JSON for the variants test. For example, item("00002", "Pandan") gives itemSku
     * TOS-60001-00001-00002 and itemName Kopi Susu Pandan at PP-1, with a price of 10000.
     */
    private static String item(String n, String name) {
        return "{\"itemSku\":\"TOS-60001-00001-" + n + "\",\"productSku\":\"TOS-60001-00001\",\"itemName\":\"Kopi Susu " + name
                + "\",\"pickupPointCode\":\"PP-1\",\"prices\":[{\"price\":10000,\"salePrice\":10000}]}";
    }

    /**
     * Category JSON whose code is the id plus -CODE. For example, category("C-2", "Makanan") gives
     * categoryCode C-2-CODE, the code the add request is expected to send.
     */
    private static String category(String id, String name) {
        return "{\"id\":\"" + id + "\",\"categoryCode\":\"" + id + "-CODE\",\"name\":\"" + name + "\",\"activated\":true}";
    }
}
