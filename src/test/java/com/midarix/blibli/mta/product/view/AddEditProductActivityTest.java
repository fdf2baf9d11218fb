package com.midarix.blibli.mta.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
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
import preferences.AppVersionPreferences;

/**
 * The add-product screen opens from the product menu's add-product item and the upload choice of its sheet; a typed
 * product with a picked category is sent as a create request. The edit form shows an answered product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AddEditProductActivityTest {

    @Test
    public void addProductFormSendsATypedProductAsACreateRequest() {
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

        // The toolbar's add-product item, then the sheet's upload choice (throttled clicks: the time moves on).
        main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        addproduct.ProductAddBottomSheetFragment sheet = (addproduct.ProductAddBottomSheetFragment) main.activeFragment
                .getChildFragmentManager().findFragmentByTag("ProductCreationBottomSheetFragment");
        sheet.requireDialog().findViewById(R.id.first_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditProductActivity.class.getName(), add.getComponent().getClassName());

        LocalApiServer.answer("generators/generateProductCode", "{\"success\":true,\"value\":\"MTA-0000001\"}");
        LocalApiServer.answer("MASTER_CATALOG", "{\"success\":true,\"content\":[{\"id\":\"10001\",\"catalogCode\":\"MASTER\"}]}");
        LocalApiServer.answer("subCategories", "{\"success\":true,\"content\":[" + category("C-1", "Minuman") + ","
                + category("C-2", "Makanan") + "]}");
        LocalApiServer.answer("brands/suggestions", "{\"success\":true,\"content\":[{\"value\":\"Kapal\",\"predefinedAllowedAttributeCode\":"
                + "\"BR-1\"},{\"value\":\"Jangkar\",\"predefinedAllowedAttributeCode\":\"BR-2\"}]}");
        AddEditProductActivity screen = Robolectric.buildActivity(AddEditProductActivity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertSame(screen.viewBinding.getRoot(), content.getChildAt(0));
        // The new product's code is requested from the product API.
        LocalApiServer.assertRequested("/backend/product-external/api/generators/generateProductCode");
        waitFor(() -> !screen.getViewModel().observeAddEditProduct().getValue().getProductCode().isEmpty());

        // A name, then one of the two categories that the category sheet lists.
        screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().setText("Kopi Susu");
        waitFor(() -> "Kopi Susu".equals(screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getProductName()));
        screen.viewBinding.getProductInformationSection().getCategoryField().getEditText().performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ProductCategoryBottomSheetFragment") != null);
        app.product.ui.ProductCategoryBottomSheet categories = (app.product.ui.ProductCategoryBottomSheet)
                screen.getSupportFragmentManager().findFragmentByTag("ProductCategoryBottomSheetFragment");
        waitFor(() -> categories.getCategoryAdapter().getItemCount() == 2);
        assertEquals(2, categories.getCategoryAdapter().getItemCount());
        androidx.recyclerview.widget.RecyclerView rows = categories.requireView().findViewById(2131363946);
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        LocalApiServer.answer("categories/C-2-CODE", "{\"success\":true,\"value\":" + category("C-2", "Makanan") + "}");
        LocalApiServer.answer("getCategoryTree", "{\"success\":true,\"content\":[{\"categories\":[{\"categoryName\":\"Makanan\"}]}]}");
        // The second row's title (a leaf: its click picks the category).
        clickable((android.view.ViewGroup) rows.getChildAt(1)).performClick();
        waitFor(() -> "C-2-CODE".equals(screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel()
                .getCategoryUiModel().getCategoryCode()));
        assertEquals("C-2", screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getCategoryUiModel()
                .getCategoryId());
        // The form's category field shows the picked category.
        waitFor(() -> "Makanan".contentEquals(screen.viewBinding.getProductInformationSection().getCategoryField().getEditText().getText()));
        assertEquals("Makanan", screen.viewBinding.getProductInformationSection().getCategoryField().getEditText().getText().toString());

        // The brand sheet lists the two answered brands.
        screen.viewBinding.getProductInformationSection().getBrandField().getEditText().performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ProductBrandSuggestionBottomSheetFragment") != null);
        app.product.ui.BrandSuggestionSheet brands = (app.product.ui.BrandSuggestionSheet)
                screen.getSupportFragmentManager().findFragmentByTag("ProductBrandSuggestionBottomSheetFragment");
        waitFor(() -> brands.getBrandAdapter().getItemCount() >= 2);
        assertEquals(2, brands.getBrandAdapter().getItemCount());
        // Picking the second brand shows it in the form's brand field.
        androidx.recyclerview.widget.RecyclerView brandRows = brands.getBinding().getRvBrandList();
        brandRows.measure(1000, 1000);
        brandRows.layout(0, 0, 1000, 1000);
        brandRows.getChildAt(1).performClick();
        waitFor(() -> "BR-2".equals(screen.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getBrand().getBrandCode()));
        assertEquals("Jangkar", screen.viewBinding.getProductInformationSection().getBrandField().getEditText().getText().toString());

        // The submit that the form's checks lead to: the description dialog's continue sends the product as a create request.
        LocalApiServer.answer("products/add", "{\"success\":true,\"value\":{\"productCode\":\"MTA-0000001\"}}");
        screen.showDescriptionEditor(true);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), app.getString(R.string.common_continue)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        String body = LocalApiServer.assertRequested("products/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"name\":\"Kopi Susu\"") && body.contains("\"productCode\":\"MTA-0000001\""));
        waitFor(screen::isFinishing);
        assertEquals(app.getString(2131952236), shadowOf(screen).getResultIntent().getStringExtra("successMessage"));
    }

    @Test
    public void editOfAnAnsweredProductShowsItsFields() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        LocalApiServer.answer("get-product-details", "{\"success\":true,\"value\":{\"productSku\":\"TOS-60001-00001\","
                + "\"productCode\":\"MTA-0000001\",\"productName\":\"Kopi Susu\",\"categoryCode\":\"C-2-CODE\",\"categoryId\":\"C-2\","
                + "\"categoryName\":\"Minuman\",\"categoryHierarchy\":\"Minuman\",\"brand\":\"Kapal\",\"description\":\"Kopi susu gula aren\",\"productEditable\":true}}");
        LocalApiServer.answer("categories/C-2", "{\"success\":true,\"value\":" + category("C-2", "Minuman") + "}");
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
        LocalApiServer.assertRequested("products/TOS-60001-00001/get-product-details");
        waitFor(() -> "Kopi Susu".contentEquals(screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().getText()));
        assertEquals("Kopi Susu", screen.viewBinding.getProductInformationSection().getProductNameField().getEditText().getText().toString());
        assertEquals("Minuman", screen.viewBinding.getProductInformationSection().getCategoryField().getEditText().getText().toString());
        assertEquals("Kapal", screen.viewBinding.getProductInformationSection().getBrandField().getEditText().getText().toString());
        // The description row opens the description screen with the product's description.
        screen.viewBinding.getProductDetailSection().getDescriptionRow().getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductDescriptionActivity description = Robolectric.buildActivity(AddEditProductDescriptionActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Kopi susu gula aren", description.getDescription());
    }

    /** Runs the main looper while the background work goes on, until [done] (at most 10 s). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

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

    private static String category(String id, String name) {
        return "{\"id\":\"" + id + "\",\"categoryCode\":\"" + id + "-CODE\",\"name\":\"" + name + "\",\"activated\":true}";
    }
}
