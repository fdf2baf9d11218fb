package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity;
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivityTest;
import com.midarix.blibli.mta.root.R;
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity;
import java.util.Calendar;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import preferences.AppVersionPreferences;

/**
 * The voucher screen's add button opens the voucher form, for a signed-in seller; what the seller types is sent as a
 * new voucher (for all stores, or for two products picked in the form's product picker), and a name typed and cleared
 * shows the name's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class CreateOrEditVoucherActivityTest {

    private static final String RULES = "{\"success\":true,\"content\":["
            + "{\"systemParameterKey\":\"percentageDiscountRule.minimumPercentage\",\"systemParameterValue\":\"1\"},"
            + "{\"systemParameterKey\":\"percentageDiscountRule.maximumPercentage\",\"systemParameterValue\":\"90\"},"
            + "{\"systemParameterKey\":\"percentageDiscountRule.warningPercentage\",\"systemParameterValue\":\"80\"},"
            + "{\"systemParameterKey\":\"percentageDiscountRule.minimumMaxDiscount\",\"systemParameterValue\":\"1000\"},"
            + "{\"systemParameterKey\":\"percentageDiscountRule.maximumMaxDiscount\",\"systemParameterValue\":\"1000000\"}]}";

    /** The voucher form, opened by the voucher screen's add button for a signed-in seller. */
    public static CreateOrEditVoucherActivity openForm() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        LocalApiServer.answer("merchant-voucher/system-parameters", RULES);
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        vouchers.findViewById(R.id.voucher_add_button).performClick();
        Intent intent = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(CreateOrEditVoucherActivity.class.getName(), intent.getComponent().getClassName());
        CreateOrEditVoucherActivity form = Robolectric.buildActivity(CreateOrEditVoucherActivity.class, intent).setup().get();
        LocalApiServer.assertRequested("merchant-voucher/system-parameters");
        idle();
        return form;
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

    private static void type(GdnInputField field, String text) {
        field.getEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(View field, Calendar date) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a voucher in full (name, period from the day after tomorrow for a week, 10% up to 20000, quota 5) and saves it. */
    private static String typeAndSave(CreateOrEditVoucherActivity form, String itemList) {
        type(form.viewBinding.getNameField(), "Promo Hemat");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.add(Calendar.DATE, 2);
        long start = day.getTimeInMillis() / 1000;
        pickDate(form.viewBinding.getStartDateField(), day);
        day.add(Calendar.DATE, 7);
        long end = day.getTimeInMillis() / 1000 + 24 * 3600 - 1;
        pickDate(form.viewBinding.getEndDateField(), day);
        type(form.viewBinding.getPercentageField(), "10");
        type(form.viewBinding.getMaxDiscountField(), "20000");
        type(form.viewBinding.getQuotaField(), "5");

        LocalApiServer.answer("product/summary/item-list", itemList);
        LocalApiServer.answer("merchant-voucher/create", "{\"success\":true,\"value\":{\"voucherCode\":\"VC-9\"}}");
        form.viewBinding.getSaveButton().performClick();
        idle();
        // The preview's OK, then the calendar permission granted.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        form.onRequestPermissionsResult(7, new String[] {"a", "b"},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        String body = LocalApiServer.assertRequested("merchant-voucher/create").getBody().readUtf8();
        // The start day from its first second, the end day to its last (the milliseconds are the clock's).
        assertTrue(body, body.contains("\"startDate\":" + start) && body.contains("\"endDate\":" + end));
        return body;
    }

    @Test
    public void typedVoucherIsSentAsCreate() {
        CreateOrEditVoucherActivity form = openForm();
        String body = typeAndSave(form, "{\"success\":true,\"content\":[]}");
        assertTrue(body, body.contains("\"voucherName\":\"Promo Hemat\"") && body.contains("\"quota\":5")
                && body.contains("\"percentage\":10.0") && body.contains("\"maxDiscount\":20000.0"));
        idle();
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(PromoCalendarSyncActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(success.getStringExtra("promoCreationSuccessMessage").contains("Promo Hemat"));
    }

    /** Two products checked in the picker of the form's store list are the voucher's, and are sent with it. */
    @Test
    public void voucherForPickedProductsSendsThem() {
        CreateOrEditVoucherActivity form = openForm();
        AddEditProductPromoActivity picker = AddEditProductPromoActivityTest.openPicker(form);
        RecyclerView rows = AddEditProductPromoActivityTest.rows(picker);
        rows.getChildAt(1).findViewById(R.id.gdn_checkbox_box).performClick();
        rows.getChildAt(2).findViewById(R.id.gdn_checkbox_box).performClick();
        picker.findViewById(R.id.btnAppBarLayoutNext).performClick();
        idle();
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals(2, form.getProductAdapter().items.size());

        String body = typeAndSave(form, AddEditProductPromoActivityTest.ITEMS);
        assertTrue(body, body.contains("\"allStore\":false") && body.contains("\"itemSku\":\"TOS-60001-00001-00001\"")
                && body.contains("\"itemSku\":\"TOS-60001-00002-00001\""));
    }

    @Test
    public void clearedNameShowsItsMessage() {
        CreateOrEditVoucherActivity form = openForm();
        type(form.viewBinding.getNameField(), "Promo");
        type(form.viewBinding.getNameField(), "");

        assertFalse(form.viewBinding.getSaveButton().isEnabled());
        TextView helper = form.viewBinding.getNameField().getBinding().getTvHelper();
        assertEquals(View.VISIBLE, helper.getVisibility());
        assertEquals(form.getString(R.string.error_voucher_name), helper.getText().toString());
    }
}
