package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.R;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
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
 * the test calls that builder with the list fragment); the detail stays open and asks the promo API for the voucher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class VoucherDetailActivityTest {

    @Test
    public void voucherRowOpensItsDetail() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment list = vouchers.getSupportFragmentManager().getFragments().get(0);
        VoucherActivity.Companion.startVoucherDetail(list, "VC-1", 1);
        Intent intent = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(VoucherDetailActivity.class.getName(), intent.getComponent().getClassName());
        VoucherDetailActivity detail = Robolectric.buildActivity(VoucherDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detail.isFinishing());
        LocalApiServer.assertRequested("/backend/promo-api/api/v2/merchant-voucher/detail/VC-1");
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
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        long day = 24L * 3600 * 1000;
        LocalApiServer.answer("merchant-voucher/detail/VC-1", "{\"success\":true,\"content\":[{\"voucherCode\":\"VC-1\","
                + "\"voucherName\":\"Promo Akhir Tahun\",\"voucherStatus\":\"PENDING\",\"startDate\":\""
                + iso.format(new Date(System.currentTimeMillis() + 2 * day)) + "\",\"endDate\":\""
                + iso.format(new Date(System.currentTimeMillis() + 9 * day)) + "\",\"quota\":{\"total\":5,\"used\":0},"
                + "\"rewardCombinations\":[{\"rewardType\":\"DISCOUNT\",\"value\":10.0,\"maxDiscount\":20000.0}],"
                + "\"allStore\":true,\"minimumTransactionType\":\"NO_MINIMUM\"}]}");
        LocalApiServer.answer("merchant-voucher/system-parameters", "{\"success\":true,\"content\":["
                + "{\"systemParameterKey\":\"percentageDiscountRule.maximumPercentage\",\"systemParameterValue\":\"90\"},"
                + "{\"systemParameterKey\":\"percentageDiscountRule.warningPercentage\",\"systemParameterValue\":\"80\"},"
                + "{\"systemParameterKey\":\"percentageDiscountRule.maximumMaxDiscount\",\"systemParameterValue\":\"1000000\"}]}");
        LocalApiServer.answer("merchant-voucher/update", "{\"success\":true}");
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VoucherActivity.Companion.startVoucherDetail(vouchers.getSupportFragmentManager().getFragments().get(0), "VC-1", 1);
        VoucherDetailActivity detail = Robolectric.buildActivity(VoucherDetailActivity.class,
                shadowOf(vouchers).getNextStartedActivity()).setup().get();
        LocalApiServer.assertRequested("merchant-voucher/detail/VC-1");
        idle();

        shadowOf(detail).clickMenuItem(R.id.menu_edit);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateOrEditVoucherActivity.class.getName(), intent.getComponent().getClassName());
        CreateOrEditVoucherActivity form = Robolectric.buildActivity(CreateOrEditVoucherActivity.class, intent).setup().get();
        idle();
        assertEquals("Promo Akhir Tahun", form.viewBinding.getNameField().getText());
        assertEquals("5", form.viewBinding.getQuotaField().getText());
        assertEquals("10", form.viewBinding.getPercentageField().getText());

        form.viewBinding.getQuotaField().getEditText().setText("8");
        form.viewBinding.getSaveButton().performClick();
        idle();
        form.onRequestPermissionsResult(7, new String[] {"a", "b"},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        String body = LocalApiServer.assertRequested("merchant-voucher/update").getBody().readUtf8();
        assertTrue(body, body.contains("\"voucherCode\":\"VC-1\"") && body.contains("\"quota\":8")
                && body.contains("\"voucherName\":\"Promo Akhir Tahun\""));
    }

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
