package com.midarix.blibli.mta.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.midarix.blibli.mta.AppController;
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
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        addproduct.ProductAddBottomSheetFragment sheet = (addproduct.ProductAddBottomSheetFragment) main.activeFragment
                .getChildFragmentManager().findFragmentByTag("ProductCreationBottomSheetFragment");
        sheet.requireDialog().findViewById(R.id.first_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Clicks [row] of the form (debounced clicks: the time moves on) and opens the screen that the click starts. */
    private static <T extends Activity> T clickOpens(AddEditProductActivity form, View row, Class<T> screenClass) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static View shown(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void descriptionRowOpensTheDescriptionScreen() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductDescriptionActivity screen = clickOpens(form,
                form.viewBinding.getProductDetailSection().getDescriptionRow().getRoot(), AddEditProductDescriptionActivity.class);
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
    public void priceAndStockTitleOpensTheVariantScreen() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductPriceAndStockActivity priceAndStock = clickOpens(form,
                form.viewBinding.getVariantSection().getContainer(), AddEditProductPriceAndStockActivity.class);
        priceAndStock.getBinding().titleView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent intent = shadowOf(priceAndStock).getNextStartedActivity();
        assertEquals(AddEditProductAddVariantActivity.class.getName(), intent.getComponent().getClassName());
        AddEditProductAddVariantActivity screen = Robolectric.buildActivity(AddEditProductAddVariantActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertSame(screen.getBinding().rootLayout, shown(screen));
        assertSame(screen.getViewModel(), screen.getStateHolder());
    }

    @Test
    public void priceTypedInThePriceAndStockScreenShowsInTheFormsRow() {
        AddEditProductActivity form = openAddProductForm();
        AddEditProductPriceAndStockActivity screen = clickOpens(form,
                form.viewBinding.getVariantSection().getContainer(), AddEditProductPriceAndStockActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = find(screen.getSupportFragmentManager().findFragmentByTag("f0").requireView(),
                androidx.recyclerview.widget.RecyclerView.class);
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        ((app.product.variant.PriceAndStockViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().priceField
                .getEditText().setText("15000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        clickable(screen.getBinding().actionButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The form binds the state that the screen hands back (its summary waits for a background check).
        for (int i = 0; i < 30 && form.viewBinding.getVariantSection().getPriceText().getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        assertEquals("Rp15.000", form.viewBinding.getVariantSection().getPriceText().getText().toString().replace(" ", ""));
    }

    private static View clickable(View view) {
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view.hasOnClickListeners() ? view : null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
