/*
 * Walks the add-discount flow under Robolectric, from the discount list's add button through the
 * form's three pages. The information page takes a name, two dates and a quota type; the
 * add-product page ticks the two products the local server answers; the product detail page takes
 * the promo prices. openProductDetail brings the form to the detail page, and fillAndSave enters
 * the prices and confirms. The tests then check the create request and the list intent, an error
 * banner, or the tooltip's drawing. Each page is read as the first fragment in the form's fragment
 * manager, and each server answer is registered before the button that fetches it is clicked. idle
 * sleeps between main-looper drains because the answers arrive over the network.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.bubble.BubbleDrawable;
import app.ui.promotion.PromoProductAdapter;
import app.ui.promotion.ProductViewHolder;
import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.promo2.AddProductFragment;
import app.promo2.CreateDiscountInfoFragment;
import app.promo2.PromoProductDetailFragment;
import app.dialog4.WarningDialog;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.lang.reflect.Field;
import java.time.Duration;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import preferences.AppVersionPreferences;

/**
 * The discount screen's add button opens the add-discount form, for a signed-in seller; a discount given a name, a
 * period and a quota type, two of the answered products and their prices is sent as a new promo, and the list's message
 * names it; a refused one shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class CreateDiscountAddActivityTest {

    @Test
    public void discountWithProductsIsSentAsCreate() {
        // The answer has to be registered before fillAndSave, whose confirmation sends the create
        // request.
        LocalApiServer.answer("promo/create", "{\"success\":true}");
        CreateDiscountAddActivity form = fillAndSave();
        String body = LocalApiServer.assertRequested("promo/create").getBody().readUtf8();
        // These are substring checks on the raw JSON body. The name is the one typed on the
        // information page, and PRODUCT_STOCK is expected after the quota dialog's first item was
        // picked.
        assertTrue(body, body.contains("\"promoAdjustmentName\":\"Diskon Akhir Tahun\"")
                && body.contains("\"promoAdjustmentType\":\"PROMO_DISCOUNT\"") && body.contains("\"adjustmentQuotaType\":\"PRODUCT_STOCK\""));
        // The item SKUs come from the item-list answer, and the typed prices are sent as decimal
        // numbers, so "80000" appears as 80000.0.
        assertTrue(body, body.contains("\"itemSku\":\"TOS-60001-00001-00001\"") && body.contains("\"discountPrice\":80000.0")
                && body.contains("\"itemSku\":\"TOS-60001-00002-00001\"") && body.contains("\"discountPrice\":150000.0"));
        // Idling lets the create answer reach the form before the next started activity is read.
        idle();
        Intent list = shadowOf(form).getNextStartedActivity();
        assertEquals(DiscountActivity.class.getName(), list.getComponent().getClassName());
        // The list's message names the new discount.
        String message = list.getStringExtra("discountListMessage");
        assertTrue(message, message.contains("Diskon Akhir Tahun"));
    }

    /** The server refuses the new promo (400 with its message; LocalApiServer answers 200 only, so its dispatcher is wrapped). */
    @Test
    public void refusedCreateShowsTheServersMessage() throws Exception {
        // LocalApiServer.App keeps its MockWebServer in a field named server, which reflection
        // reads from the running application.
        Field field = LocalApiServer.App.class.getDeclaredField("server");
        field.setAccessible(true);
        MockWebServer server = (MockWebServer) field.get(RuntimeEnvironment.getApplication());
        // The existing dispatcher is kept, so every other path still gets its usual answer.
        Dispatcher answers = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only paths containing promo/create get a 400 whose body carries success false
                // and the errorMessage; every other request is passed to the kept dispatcher.
                return !request.getPath().contains("promo/create") ? answers.dispatch(request) : new MockResponse().setResponseCode(400)
                        .setBody("{\"success\":false,\"errorMessage\":\"Nama promo sudah dipakai\"}");
            }
        });
        CreateDiscountAddActivity form = fillAndSave();
        LocalApiServer.assertRequested("promo/create");
        idle();
        // The application's latest popup window is taken as the error banner; its extraView text
        // must equal the server's errorMessage exactly.
        PopupWindow banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(banner != null && banner.isShowing());
        assertEquals("Nama promo sudah dipakai", ((TextView) banner.getContentView().findViewById(R.id.extraView)).getText().toString());
        // On a refused create the form stays open rather than returning to the list.
        assertFalse(form.isFinishing());
    }

    /**
     * A product row's discount info icon shows its tooltip with an arrow at the icon: the arrow's tip, on the bounds'
     * edge, stands out from the bubble's body (its outline). Real text widths (native graphics) on a dense screen, so
     * that the arrow's place lies on the bubble.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xxhdpi")
    public void discountInfoTooltipShowsItsArrow() {
        CreateDiscountAddActivity form = openProductDetail();
        PromoProductDetailFragment detail = (PromoProductDetailFragment) form.getSupportFragmentManager().getFragments().get(0);
        // list finds the rows' RecyclerView under the fragment's view, and layout gives it a size
        // so the first row's view holder exists.
        RecyclerView rows = layout(list(detail.requireView()));
        ((PromoProductAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().ivPromoDiscountInfo.performClick();
        // The popup's content is laid out on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the info icon's click, the application's latest popup window is the tooltip.
        PopupWindow tooltip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View label = tooltip.getContentView();
        // The bubble, the label's background, takes the label's bounds when the popup is drawn.
        label.draw(new Canvas(Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888)));
        BubbleDrawable bubble = (BubbleDrawable) label.getBackground();
        // Non-empty bounds show that the draw call gave the bubble its size; before that the path
        // and outline checks would be meaningless.
        assertFalse(bubble.getBounds().isEmpty());
        RectF shape = new RectF();
        // computeBounds with exact set to true gives the full path, arrow included, while the
        // outline gives the body rectangle alone. The path's height is larger only when the
        // arrow's tip lies beyond the body.
        bubble.getPath().computeBounds(shape, true);
        Outline outline = new Outline();
        bubble.getOutline(outline);
        Rect body = new Rect();
        // getRect returns false unless the outline is a rectangle or rounded rectangle, so the
        // bubble must report its body that way.
        assertTrue(outline.getRect(body));
        assertTrue(shape + " " + body, shape.height() > body.height());
    }

    /** The add form from the discount screen's add button: name, period, quota type, two answered products with their prices, saved. */
    private static CreateDiscountAddActivity fillAndSave() {
        CreateDiscountAddActivity form = openProductDetail();
        // The product detail page: each product's promo price, then the footer and its confirmation.
        PromoProductDetailFragment detail = (PromoProductDetailFragment) form.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = layout(list(detail.requireView()));
        // Row 0 gets 80000 and row 1 gets 150000, each below its item's answered price of 100000
        // and 200000.
        for (int i = 0; i < 2; i++) {
            EditText price = ((PromoProductAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(i)).getBinding().etPromoSellingPrice;
            // Focus is taken before the text is set, as typing into the field would.
            price.requestFocus();
            price.setText(i == 0 ? "80000" : "150000");
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The footer button opens the confirmation dialog, and idle lets it show before it is read
        // as the latest dialog.
        form.viewBinding.getFooter().getActionButton().performClick();
        idle();
        WarningDialog confirmation = (WarningDialog) ShadowDialog.getLatestDialog();
        // The primary button's label is checked first, so the test clicks the proceed confirmation
        // and not some other dialog.
        assertEquals(form.getString(R.string.action_proceed), confirmation.getBinding().primaryButton.getText().toString());
        confirmation.getBinding().primaryButton.performClick();
        // The method returns right after the click; callers wait for the request or idle on their
        // own.
        return form;
    }

    /** The add form from the discount screen's add button: name, period, quota type and two answered products, on to the product detail page. */
    private static CreateDiscountAddActivity openProductDetail() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        DiscountActivity discounts = Robolectric.buildActivity(DiscountActivity.class, new Intent(app, DiscountActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The add button only starts an intent; that intent is replayed into buildActivity to open
        // the form as the app would.
        discounts.viewBinding.getAddButton().performClick();
        Intent intent = shadowOf(discounts).getNextStartedActivity();
        assertEquals(CreateDiscountAddActivity.class.getName(), intent.getComponent().getClassName());
        CreateDiscountAddActivity form = Robolectric.buildActivity(CreateDiscountAddActivity.class, intent).setup().get();
        idle();

        // The information page: name, period (start, then end), quota type.
        CreateDiscountInfoFragment info = (CreateDiscountInfoFragment) form.getSupportFragmentManager().getFragments().get(0);
        info.getViewBinding().inputField.setText("Diskon Akhir Tahun");
        // This click opens the start date picker. pickDate then fills the latest date picker,
        // first with the start two days from today and then with the end nine days from today.
        info.getViewBinding().countLayout.performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        pickDate(day);
        day.add(Calendar.DATE, 7);
        pickDate(day);
        // This click opens the quota type list dialog, and its first item is picked.
        info.getViewBinding().hintLayout.performClick();
        AlertDialog quota = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(quota.getListView()).performItemClick(0);
        idle();

        // The product-list answer must be in place before the footer click moves to the
        // add-product page, which fetches it.
        LocalApiServer.answer("product/summary/product-list", "{\"success\":true,\"content\":["
                + "{\"productSku\":\"TOS-60001-00001\",\"productName\":\"Kemeja\",\"minPrice\":100000,\"maxPrice\":100000,\"inStock\":true,\"stockLv1\":10},"
                + "{\"productSku\":\"TOS-60001-00002\",\"productName\":\"Celana\",\"minPrice\":200000,\"maxPrice\":200000,\"inStock\":true,\"stockLv1\":10}]}");
        form.viewBinding.getFooter().getActionButton().performClick();
        idle();

        // The add-product page: both answered products ticked.
        AddProductFragment add = (AddProductFragment) form.getSupportFragmentManager().getFragments().get(0);
        RecyclerView products = layout(add.viewBinding.itemList);
        // Rows 0 and 1 are the two answered products, Kemeja and Celana, in answer order.
        for (int i = 0; i < 2; i++) {
            ((ProductViewHolder) products.findViewHolderForAdapterPosition(i)).binding.checkBox.performClick();
        }
        // The item-list answer is registered before the next footer click, which moves to the
        // detail page and fetches the items of the ticked products.
        LocalApiServer.answer("product/summary/item-list", "{\"success\":true,\"content\":["
                + "{\"productSku\":\"TOS-60001-00001\",\"itemSku\":\"TOS-60001-00001-00001\",\"itemName\":\"Kemeja\","
                + "\"pickupPointCode\":\"PP-1\",\"prices\":{\"price\":100000,\"salePrice\":100000},\"synchronizeStock\":true,\"availableStockLevel1\":10},"
                + "{\"productSku\":\"TOS-60001-00002\",\"itemSku\":\"TOS-60001-00002-00001\",\"itemName\":\"Celana\","
                + "\"pickupPointCode\":\"PP-1\",\"prices\":{\"price\":200000,\"salePrice\":200000},\"synchronizeStock\":true,\"availableStockLevel1\":10}]}");
        form.viewBinding.getFooter().getActionButton().performClick();
        idle();
        return form;
    }

    /**
     * Searches depth-first and returns the first RecyclerView found, or null when the tree has
     * none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The list is measured at exactly 1080 by 4000 pixels and placed at the origin. A list that
     * was never laid out has no bound rows, and findViewHolderForAdapterPosition would return
     * null.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void pickDate(Calendar date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // Calendar's month is zero-based, the same as the dialog's, so it passes through
        // unchanged; Calendar.DATE is the day of the month.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        // Clicking the positive button passes the chosen date to the dialog's listener, and idling
        // runs what that listener posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fifteen rounds of 100 ms, about 1.5 seconds, with the main looper drained after each sleep.
     * An interrupt is rethrown as an IllegalStateException, so callers need not declare it.
     */
    private static void idle() {
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
