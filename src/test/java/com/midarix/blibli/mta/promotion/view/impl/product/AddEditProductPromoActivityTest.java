package com.midarix.blibli.mta.promotion.view.impl.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The voucher form's store list (specific stores chosen, the form opened by the voucher screen's add button) opens the
 * promo product picker, which asks the promo API for the items and lists the two answered ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AddEditProductPromoActivityTest {

    /** Two items of the item summary, in the shape of ProductItemResponse. */
    public static final String ITEMS = "{\"success\":true,\"content\":["
            + "{\"itemSku\":\"TOS-60001-00001-00001\",\"productSku\":\"TOS-60001-00001\",\"itemName\":\"Kaos Polos\","
            + "\"availableStockLevel2\":4,\"buyable\":true},"
            + "{\"itemSku\":\"TOS-60001-00002-00001\",\"productSku\":\"TOS-60001-00002\",\"itemName\":\"Topi Rajut\","
            + "\"availableStockLevel2\":7,\"buyable\":true}],\"metadata\":{\"page\":0,\"size\":10,\"totalItems\":2}}";

    /** The picker as the voucher form's store list opens it, specific stores chosen, with the two items answered. */
    public static AddEditProductPromoActivity openPicker(CreateOrEditVoucherActivity form) {
        LocalApiServer.answer("product/summary/item-list", ITEMS);
        form.viewBinding.getStoreSelection().getSpecificStoresCard().performClick();
        form.viewBinding.getStoreSelection().getStoreListContainer().performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(AddEditProductPromoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("selectProductItems", false));
        AddEditProductPromoActivity picker = Robolectric.buildActivity(AddEditProductPromoActivity.class, intent).setup().get();
        for (int i = 0; i < 20 && rows(picker).getChildCount() < 3; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        LocalApiServer.assertRequested("product/summary/item-list");
        return picker;
    }

    /** The picker's list, laid out. */
    public static RecyclerView rows(AddEditProductPromoActivity picker) {
        RecyclerView list = picker.findViewById(R.id.listView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void pickerListsTheAnsweredItems() {
        RecyclerView list = rows(openPicker(CreateOrEditVoucherActivityTest.openForm()));

        // The summary card, then the two items.
        assertEquals(3, list.getChildCount());
        assertEquals("Kaos Polos", ((TextView) list.getChildAt(1).findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("TOS-60001-00002-00001", ((TextView) list.getChildAt(2).findViewById(R.id.sku_text_view)).getText().toString());
    }
}
