/*
 * Drives the voucher detail screen under Robolectric against canned JSON answers that
 * LocalApiServer serves by path. Each test first stores a signed-in seller session and an app
 * version code, then registers the answers it needs and builds VoucherActivity. It takes the
 * intent that VoucherActivity.Companion.startVoucherDetail records for the list fragment and
 * builds VoucherDetailActivity from it. Answers are not ready when an activity finishes setup, so
 * the tests poll with idle(), which sleeps and drains the main looper, until a view shows answered
 * data. The three tests cover the info, order and products tabs, an empty reward list, and the
 * edit form with the update it sends.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TickerBaseBinding;
import app.promotion.LazyViewHolder;
import app.promotion.voucher.DiscountTab;
import app.promotion.voucher.ProductTabFragment;
import app.promotion.voucher.VoucherProductListFragment;
import com.google.android.material.tabs.TabLayout;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.R;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * A voucher's detail opens, for a signed-in seller, from the intent that the voucher list builds for a tapped row
 * (VoucherListFragment.onVoucherDetailClicked: VoucherActivity.startVoucherDetail; the rows need the server's list, so
 * the test calls that builder with the list fragment); the detail stays open, asks the promo API for the voucher, and
 * shows the answered voucher on its info tab, its two answered orders on its order tab and its two answered items on its
 * products tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class VoucherDetailActivityTest {

    @Test
    public void voucherRowOpensItsDetail() {
        // The session has to be saved and marked logged in before any activity is built. The same
        // store is passed both on its own and as a one-item list.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // The detail answer is a one-item content array. Its noon-UTC dates stay on 20 and 27
        // December in any time zone from UTC-11 to UTC+11, and the date-label check below needs
        // those two days.
        LocalApiServer.answer("merchant-voucher/detail/VC-1", "{\"success\":true,\"content\":[{\"voucherCode\":\"VC-1\","
                + "\"voucherName\":\"Promo Akhir Tahun\",\"voucherStatus\":\"ACTIVE\",\"startDate\":\"2026-12-20T12:00:00Z\","
                + "\"endDate\":\"2026-12-27T12:00:00Z\",\"quota\":{\"total\":5,\"used\":2},"
                + "\"rewardCombinations\":[{\"rewardType\":\"DISCOUNT\",\"value\":10.0,\"maxDiscount\":20000.0}]}]}");
        // The order details carry the total revenue 300000.0, shown later as "Rp 300.000", and two
        // orders, ORD-1 and ORD-2, for the order tab.
        LocalApiServer.answer("merchant-voucher/order-details/VC-1", "{\"success\":true,\"value\":{\"totalRevenue\":300000.0,"
                + "\"totalDiscount\":30000.0,\"metaData\":{\"totalItems\":2},\"merchantVoucherOrderInfoResponseList\":["
                + "{\"orderId\":\"ORD-1\",\"orderQuantity\":1,\"totalRevenue\":100000.0,\"totalDiscount\":10000.0},"
                + "{\"orderId\":\"ORD-2\",\"orderQuantity\":2,\"totalRevenue\":200000.0,\"totalDiscount\":20000.0}]}}");
        // These are the item SKUs for the products tab. The second item, Topi Rajut with stock
        // level 7, is the one checked at the end.
        LocalApiServer.answer("merchant-voucher/itemSkus/VC-1", "{\"success\":true,\"content\":["
                + "{\"itemSku\":\"TOS-60001-00001-00001\",\"itemName\":\"Kaos Polos\",\"availableStockLevel2\":4},"
                + "{\"itemSku\":\"TOS-60001-00002-00001\",\"itemName\":\"Topi Rajut\",\"availableStockLevel2\":7}],"
                + "\"metadata\":{\"totalItems\":2}}");
        // setup() moves the activity through create, start and resume. Idling the main looper then
        // runs what those steps posted, so the list fragment can be read from the fragment
        // manager.
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment list = vouchers.getSupportFragmentManager().getFragments().get(0);
        // The builder starts the detail through the list fragment. Robolectric does not launch it;
        // it only records the intent, and getNextStartedActivity takes that intent off the queue.
        VoucherActivity.Companion.startVoucherDetail(list, "VC-1", 1);
        Intent intent = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(VoucherDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail is built from the exact intent the list produced, so whatever the builder put
        // into it reaches the detail's own setup.
        VoucherDetailActivity detail = Robolectric.buildActivity(VoucherDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // This check runs right after setup, so a detail that closes itself on start fails here
        // rather than at a later view lookup.
        assertFalse(detail.isFinishing());
        // The full path ties the detail request to the promo API's v2 base.
        LocalApiServer.assertRequested("/backend/promo-api/api/v2/merchant-voucher/detail/VC-1");
        // The fragment order matches the tabs: info at index 0, orders at 1 and products at 2. The
        // casts below depend on that order.
        List<Fragment> tabs = detail.getSupportFragmentManager().getFragments();
        TickerBaseBinding info = ((DiscountTab) tabs.get(0)).getBinding();
        // ratingText shows the revenue from the order-details answer. The loop waits until it is
        // non-empty, for at most 20 rounds of idle(): 20 × 5 × 100 ms, about 10 seconds.
        for (int i = 0; i < 20 && info.ratingText.getText().length() == 0; i++) {
            idle();
        }
        assertEquals("Promo Akhir Tahun", info.titleText.getText().toString());
        assertEquals("VC-1", info.subtitleText.getText().toString());
        assertEquals("ACTIVE", info.statusText.getText().toString());
        // The pattern allows any text after each date, so the time part of the label is not fixed.
        assertTrue(info.labelText.getText().toString(), info.labelText.getText().toString().matches("20 Des 2026.* - 27 Des 2026.*"));
        // "10%" comes from the reward's value 10.0.
        assertEquals("10%", info.discountText.getText().toString());
        assertEquals("3", info.countText.getText().toString());
        // The answered totalRevenue 300000.0 appears after "Rp " with a dot as the thousands
        // separator.
        assertEquals("Rp 300.000", info.ratingText.getText().toString());
        RecyclerView orders = ((ProductTabFragment) tabs.get(1)).getViewBinding().recyclerView;
        // The adapter can be unset or still short of two rows until the order answer is bound. The
        // same bound of 20 rounds applies.
        for (int i = 0; i < 20 && (orders.getAdapter() == null || orders.getAdapter().getItemCount() < 2); i++) {
            idle();
        }
        // A RecyclerView creates row views only during layout. Without this exact 1080 by 1920
        // measure and layout, getChildCount would stay 0.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 1080, 1920);
        assertEquals(2, orders.getChildCount());
        // Adapter position 1 is the second answered order, so its secondText holds ORD-2.
        assertEquals("ORD-2", ((LazyViewHolder) orders.findViewHolderForAdapterPosition(1)).binding.secondText.getText().toString());
        // The products tab, once chosen, lists the voucher's two answered items.
        ((TabLayout) detail.findViewById(R.id.toolbar_tab_binding_view)).getTabAt(2).select();
        // Selecting the tab and draining the looper must come before the itemSkus request is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        LocalApiServer.assertRequested("merchant-voucher/itemSkus/VC-1");
        // One more idle() gives the item answer time to arrive before the products fragment is
        // read.
        idle();
        // The products fragment is looked up only after the tab is selected, at index 2 of the
        // fragment list.
        RecyclerView products = ((VoucherProductListFragment) detail.getSupportFragmentManager().getFragments().get(2)).getBinding().getRecyclerView();
        for (int i = 0; i < 20 && (products.getAdapter() == null || products.getAdapter().getItemCount() < 2); i++) {
            idle();
        }
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 1920);
        assertEquals(2, products.getChildCount());
        // third_text_6 holds the item name, and the value_text inside fourth holds
        // availableStockLevel2, which is 7 here.
        assertEquals("Topi Rajut", ((TextView) products.getChildAt(1).findViewById(R.id.third_text_6)).getText().toString());
        assertEquals("7", ((TextView) products.getChildAt(1).findViewById(R.id.fourth).findViewById(R.id.value_text))
                .getText().toString());
    }

    /** A voucher answered with an empty reward list still shows its detail. */
    @Test
    public void voucherWithoutRewardsShowsItsDetail() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // Only the code, name, status and an empty rewardCombinations array are answered; there
        // are no dates, quota or rewards in this detail.
        LocalApiServer.answer("merchant-voucher/detail/VC-1", "{\"success\":true,\"content\":[{\"voucherCode\":\"VC-1\","
                + "\"voucherName\":\"Promo Akhir Tahun\",\"voucherStatus\":\"ACTIVE\",\"rewardCombinations\":[]}]}");
        // The order-details answer has zero revenue and an empty order list, so the order tab's
        // request is answered as well.
        LocalApiServer.answer("merchant-voucher/order-details/VC-1", "{\"success\":true,\"value\":{\"totalRevenue\":0.0,"
                + "\"metaData\":{\"totalItems\":0},\"merchantVoucherOrderInfoResponseList\":[]}}");
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VoucherActivity.Companion.startVoucherDetail(vouchers.getSupportFragmentManager().getFragments().get(0), "VC-1", 1);
        VoucherDetailActivity detail = Robolectric.buildActivity(VoucherDetailActivity.class,
                shadowOf(vouchers).getNextStartedActivity()).setup().get();
        TickerBaseBinding info = ((DiscountTab) detail.getSupportFragmentManager().getFragments().get(0)).getBinding();
        // The wait is keyed on titleText, which comes from the detail answer itself.
        for (int i = 0; i < 20 && info.titleText.getText().length() == 0; i++) {
            idle();
        }
        assertEquals("Promo Akhir Tahun", info.titleText.getText().toString());
        assertEquals("VC-1", info.subtitleText.getText().toString());
    }

    /** The detail's edit item (the detail opened by id, as the list opens it) opens the form filled with the voucher. */
    @Test
    public void editedVoucherSendsItsChangedQuota() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // The pattern writes a literal midnight time and a Z. With the UTC zone, each formatted
        // date is 00:00 UTC on that day.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        long day = 24L * 3600 * 1000;
        // Starting 2 days and ending 9 days from now keeps the whole period in the future, which
        // matches the PENDING status. Quota 5 with 0 used and a 10 percent reward fill the form
        // fields checked below.
        LocalApiServer.answer("merchant-voucher/detail/VC-1", "{\"success\":true,\"content\":[{\"voucherCode\":\"VC-1\","
                + "\"voucherName\":\"Promo Akhir Tahun\",\"voucherStatus\":\"PENDING\",\"startDate\":\""
                + iso.format(new Date(System.currentTimeMillis() + 2 * day)) + "\",\"endDate\":\""
                + iso.format(new Date(System.currentTimeMillis() + 9 * day)) + "\",\"quota\":{\"total\":5,\"used\":0},"
                + "\"rewardCombinations\":[{\"rewardType\":\"DISCOUNT\",\"value\":10.0,\"maxDiscount\":20000.0}],"
                + "\"allStore\":true,\"minimumTransactionType\":\"NO_MINIMUM\"}]}");
        // The system parameters are answered as strings: maximum percentage 90, warning percentage
        // 80 and maximum max discount 1000000. The voucher's 10 percent is below both percentages.
        LocalApiServer.answer("merchant-voucher/system-parameters", "{\"success\":true,\"content\":["
                + "{\"systemParameterKey\":\"percentageDiscountRule.maximumPercentage\",\"systemParameterValue\":\"90\"},"
                + "{\"systemParameterKey\":\"percentageDiscountRule.warningPercentage\",\"systemParameterValue\":\"80\"},"
                + "{\"systemParameterKey\":\"percentageDiscountRule.maximumMaxDiscount\",\"systemParameterValue\":\"1000000\"}]}");
        // The update answer needs only success true, because the test reads the request body, not
        // the response.
        LocalApiServer.answer("merchant-voucher/update", "{\"success\":true}");
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VoucherActivity.Companion.startVoucherDetail(vouchers.getSupportFragmentManager().getFragments().get(0), "VC-1", 1);
        VoucherDetailActivity detail = Robolectric.buildActivity(VoucherDetailActivity.class,
                shadowOf(vouchers).getNextStartedActivity()).setup().get();
        // The edit form is filled from the loaded voucher. The detail request must therefore have
        // been made, and idle() gives its answer time to reach the screen before the edit item is
        // clicked.
        LocalApiServer.assertRequested("merchant-voucher/detail/VC-1");
        idle();

        // clickMenuItem invokes the options item directly. The form's intent is recorded, not
        // launched.
        shadowOf(detail).clickMenuItem(R.id.menu_edit);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateOrEditVoucherActivity.class.getName(), intent.getComponent().getClassName());
        CreateOrEditVoucherActivity form = Robolectric.buildActivity(CreateOrEditVoucherActivity.class, intent).setup().get();
        idle();
        // The form shows the name, the total quota 5, and the reward value 10 written without
        // decimals.
        assertEquals("Promo Akhir Tahun", form.viewBinding.getNameField().getText());
        assertEquals("5", form.viewBinding.getQuotaField().getText());
        assertEquals("10", form.viewBinding.getPercentageField().getText());

        // The quota is changed from 5 to 8 through the field's EditText, as typed input.
        form.viewBinding.getQuotaField().getEditText().setText("8");
        form.viewBinding.getSaveButton().performClick();
        idle();
        // The update body is read only after both permissions are reported denied. The update
        // therefore has to be requested by that point, whether at the save click or after this
        // result.
        form.onRequestPermissionsResult(7, new String[] {"a", "b"},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        String body = LocalApiServer.assertRequested("merchant-voucher/update").getBody().readUtf8();
        // The body must carry the voucher code, the new quota 8 and the unchanged name. No other
        // fields are checked.
        assertTrue(body, body.contains("\"voucherCode\":\"VC-1\"") && body.contains("\"quota\":8")
                && body.contains("\"voucherName\":\"Promo Akhir Tahun\""));
    }

    /**
     * Each call runs five rounds of a 100 ms real sleep followed by a main-looper drain, about
     * half a second in all. This lets work finishing elsewhere post its results, which the drain
     * then runs. An interrupt is rethrown unchecked so the test stops.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
