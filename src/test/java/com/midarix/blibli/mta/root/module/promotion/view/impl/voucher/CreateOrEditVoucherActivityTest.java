/*
 * Tests the voucher form under Robolectric against the local API server. openForm signs a seller
 * in and answers the system parameter request. It opens the voucher screen, clicks the add button
 * and builds the form from the started intent. typeAndSave fills in every field, answers the item
 * summary and create calls, saves, confirms the preview and grants the permission. It returns the
 * create request's body after checking its start and end seconds. The tests check the sent fields
 * and the calendar sync screen that follows, the products picked in the product picker (with the
 * mock server's dispatcher wrapped to page the item summary), and the message shown when the name
 * is cleared.
 */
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
import com.midarix.blibli.mta.root.R;
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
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

    /**
     * The percentage discount rules the form asks for: 1 to 90 percent with a warning at 80, and a
     * maximum discount between 1000 and 1000000. The typed 10 percent and 20000 fall inside both
     * ranges.
     */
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
        // The parameters are answered before the voucher screen opens, because the form requests
        // them during its setup, as assertRequested below confirms.
        LocalApiServer.answer("merchant-voucher/system-parameters", RULES);
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, new Intent(app, VoucherActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking the add button starts the form; its intent is popped and built so the extras
        // reach the form.
        vouchers.findViewById(R.id.voucher_add_button).performClick();
        Intent intent = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(CreateOrEditVoucherActivity.class.getName(), intent.getComponent().getClassName());
        CreateOrEditVoucherActivity form = Robolectric.buildActivity(CreateOrEditVoucherActivity.class, intent).setup().get();
        LocalApiServer.assertRequested("merchant-voucher/system-parameters");
        idle();
        return form;
    }

    /**
     * Five rounds of a 100 ms sleep followed by a main-looper drain, about half a second in all,
     * give background responses time to arrive and their callbacks time to run. An interruption is
     * rethrown unchecked, so callers need no throws clause.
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

    /**
     * Sets the input's text, then drains the looper so that any work the change posted has run
     * before the next step.
     */
    private static void type(GdnInputField field, String text) {
        field.getEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the field to open its DatePickerDialog, sets the year, the month (zero-based both in
     * Calendar and in the dialog) and the day, and confirms with the positive button.
     */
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
        // Today's local midnight moved two days ahead is the start day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.add(Calendar.DATE, 2);
        // Integer division by 1000 turns the start's milliseconds into whole epoch seconds.
        long start = day.getTimeInMillis() / 1000;
        pickDate(form.viewBinding.getStartDateField(), day);
        day.add(Calendar.DATE, 7);
        // The end is seven days after the start, running to that day's last second. For a start
        // midnight of S seconds with no clock shift in between, end = S + 7 * 86400 + 86399.
        long end = day.getTimeInMillis() / 1000 + 24 * 3600 - 1;
        pickDate(form.viewBinding.getEndDateField(), day);
        type(form.viewBinding.getPercentageField(), "10");
        type(form.viewBinding.getMaxDiscountField(), "20000");
        type(form.viewBinding.getQuotaField(), "5");

        // The item summary gets the caller's answer and the create call gets a voucher code, both
        // before the save is clicked.
        LocalApiServer.answer("product/summary/item-list", itemList);
        LocalApiServer.answer("merchant-voucher/create", "{\"success\":true,\"value\":{\"voucherCode\":\"VC-9\"}}");
        form.viewBinding.getSaveButton().performClick();
        idle();
        // The preview's OK, then the calendar permission granted.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // The permission callback is called directly with request code 7 and both entries granted,
        // after which the create request has been sent.
        form.onRequestPermissionsResult(7, new String[] {"a", "b"},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The recorded create request's body is read as UTF-8 and returned for the caller's own
        // checks.
        String body = LocalApiServer.assertRequested("merchant-voucher/create").getBody().readUtf8();
        // The start day from its first second, the end day to its last (the milliseconds are the clock's).
        assertTrue(body, body.contains("\"startDate\":" + start) && body.contains("\"endDate\":" + end));
        return body;
    }

    @Test
    public void typedVoucherIsSentAsCreate() {
        CreateOrEditVoucherActivity form = openForm();
        // The item summary answer here holds no items.
        String body = typeAndSave(form, "{\"success\":true,\"content\":[]}");
        // The quota is sent as the integer 5, while the percentage and maximum discount are sent
        // as the decimals 10.0 and 20000.0.
        assertTrue(body, body.contains("\"voucherName\":\"Promo Hemat\"") && body.contains("\"quota\":5")
                && body.contains("\"percentage\":10.0") && body.contains("\"maxDiscount\":20000.0"));
        // A further drain lets the form start its next screen once the create has succeeded.
        idle();
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(PromoCalendarSyncActivity.class.getName(), success.getComponent().getClassName());
        // The success message passed to the calendar sync screen includes the voucher's name.
        assertTrue(success.getStringExtra("promoCreationSuccessMessage").contains("Promo Hemat"));
    }

    /** Two items of the item summary, in the shape of ProductItemResponse. */
    private static final String ITEMS = "{\"success\":true,\"content\":["
            + "{\"itemSku\":\"TOS-60001-00001-00001\",\"productSku\":\"TOS-60001-00001\",\"itemName\":\"Kaos Polos\","
            + "\"availableStockLevel2\":4,\"buyable\":true},"
            + "{\"itemSku\":\"TOS-60001-00002-00001\",\"productSku\":\"TOS-60001-00002\",\"itemName\":\"Topi Rajut\","
            + "\"availableStockLevel2\":7,\"buyable\":true}],\"metadata\":{\"page\":0,\"size\":10,\"totalItems\":2}}";

    /**
     * The form's store list (specific stores) opens the promo product picker, which lists the two answered items; both
     * checked are the voucher's, and the save sends each once. The item summary is answered as a server pages it: the
     * two items on page 0, none past them (the save's check asks past the items the form lists).
     */
    @Test
    public void voucherForPickedProductsSendsEachOnce() throws Exception {
        CreateOrEditVoucherActivity form = openForm();
        // The local server's private server field is read by reflection so its dispatcher can be
        // wrapped; the old dispatcher is kept for every other answer.
        Field field = LocalApiServer.App.class.getDeclaredField("server");
        field.setAccessible(true);
        MockWebServer server = (MockWebServer) field.get(RuntimeEnvironment.getApplication());
        Dispatcher answers = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Requests outside item-list, and item-list requests for page 0, go to the
                // original answers. Any other item-list page gets an empty content list, so a
                // client asking past page 0 finds no further items.
                return !request.getPath().contains("item-list") || "0".equals(request.getRequestUrl().queryParameter("page"))
                        ? answers.dispatch(request) : new MockResponse().setBody("{\"success\":true,\"content\":[]}");
            }
        });
        LocalApiServer.answer("product/summary/item-list", ITEMS);
        // Choosing specific stores and then the store list starts the product picker with
        // selectProductItems set to true.
        form.viewBinding.getStoreSelection().getSpecificStoresCard().performClick();
        form.viewBinding.getStoreSelection().getStoreListContainer().performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("selectProductItems", false));
        AddEditProductPromoActivity picker = Robolectric.buildActivity(AddEditProductPromoActivity.class, intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.listView);
        // Repeats idle and a fixed 1080 by 1920 layout at most 20 times, until the summary card
        // and both items have views.
        for (int i = 0; i < 20 && rows.getChildCount() < 3; i++) {
            idle();
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
        }
        // The summary card, then the two items.
        assertEquals(3, rows.getChildCount());
        assertEquals("Kaos Polos", ((TextView) rows.getChildAt(1).findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("TOS-60001-00002-00001", ((TextView) rows.getChildAt(2).findViewById(R.id.sku_text_view)).getText().toString());
        // Rows 1 and 2 are the two items; clicking their checkboxes selects both.
        rows.getChildAt(1).findViewById(R.id.gdn_checkbox_box).performClick();
        rows.getChildAt(2).findViewById(R.id.gdn_checkbox_box).performClick();
        // The next button finishes the picker with its result.
        picker.findViewById(R.id.btnAppBarLayoutNext).performClick();
        idle();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed to the form as the result for the
        // picker's intent, which Robolectric does not route back by itself.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // The form's product adapter now holds both picked items.
        assertEquals(2, form.getProductAdapter().items.size());

        // The save answers the item summary with ITEMS again, as page 0 through the wrapped
        // dispatcher.
        String body = typeAndSave(form, ITEMS);
        assertTrue(body, body.contains("\"allStore\":false"));
        for (String sku : new String[] {"TOS-60001-00001-00001", "TOS-60001-00002-00001"}) {
            // Splitting on the quoted SKU yields one piece more than its occurrences, so a length
            // minus one of 2 means each SKU appears exactly twice in the body.
            assertEquals(body, 2, body.split("\"" + sku + "\"").length - 1);
        }
    }

    @Test
    public void clearedNameShowsItsMessage() {
        CreateOrEditVoucherActivity form = openForm();
        // The name is typed and then cleared, so the field goes from filled to empty as a seller's
        // edit would.
        type(form.viewBinding.getNameField(), "Promo");
        type(form.viewBinding.getNameField(), "");

        // With the name empty, the save button is disabled and the helper under the name field
        // shows error_voucher_name.
        assertFalse(form.viewBinding.getSaveButton().isEnabled());
        TextView helper = form.viewBinding.getNameField().getBinding().getTvHelper();
        assertEquals(View.VISIBLE, helper.getVisibility());
        assertEquals(form.getString(R.string.error_voucher_name), helper.getText().toString());
    }
}
