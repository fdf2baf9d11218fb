package app.promo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.promotion.ProductViewHolder;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/** The discount form's product page opens and lists the products that the promo API answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AddProductFragmentTest {

    @Test
    public void productPageListsTheAnsweredProducts() throws InterruptedException {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        LocalApiServer.answer("product/summary/product-list", "{\"success\":true,\"content\":["
                + "{\"productSku\":\"TOS-60001-00001\",\"productName\":\"Kopi Susu\",\"minPrice\":15000,\"maxPrice\":15000},"
                + "{\"productSku\":\"TOS-60001-00002\",\"productName\":\"Teh Manis\",\"minPrice\":8000,\"maxPrice\":8000}]}");
        CreateDiscountAddActivity form = Robolectric.buildActivity(CreateDiscountAddActivity.class,
                new Intent(app, CreateDiscountAddActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        form.openAddProductPage(false);
        shadowOf(Looper.getMainLooper()).idle();
        AddProductFragment page = (AddProductFragment) form.getSupportFragmentManager().getFragments().get(0);
        // Its search field's first (empty) query, after the typing pause, asks for the first page.
        for (long end = System.currentTimeMillis() + 10_000; page.getProducts().size() < 2 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        LocalApiServer.assertRequested("product/summary/product-list");
        assertFalse(form.isFinishing());
        assertTrue(page.isVisible());
        RecyclerView list = page.viewBinding.itemList;
        assertEquals(2, list.getAdapter().getItemCount());
        // Its second row, as the list builds and binds it, names the second product.
        ProductViewHolder row = (ProductViewHolder) list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("Teh Manis", row.binding.getTvProductName().getText().toString());
    }
}
