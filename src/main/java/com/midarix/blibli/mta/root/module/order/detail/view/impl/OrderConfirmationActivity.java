/*
 * Shows the result screen after an order action, with a coloured header, a status icon, status
 * text and a summary of order rows. initViews reads the screen type, product type and order
 * numbers from the launching intent and builds the view binding. Each show variant of
 * OrderConfirmationView reads its summary model from the intent, sets the header and reveals only
 * the rows that apply to that order kind. Every show variant uses binding, so initViews must run
 * before any of them. Several variants set shouldRefresh, and each later onResume then asks the
 * presenter to refresh using productType.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationBigProductFulfilledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationBigProductSettledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationBopisFulfilledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationBopisSettledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCombineShippingInfoUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationDropshipFulfilledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderFulfillCombineShippingInfoUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderInstantPickupConfirmUiModel;
import com.google.android.gms.internal.firebase_auth_api.s3_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kd.ScreenAnalyticsData;
import kk.LongPressUtil;

import me.ImageViewUtils;
import me.AnalyticsConfig;

import rf0.ParcelWrapper2;

import us.OrderConfirmationView;
import rs.OrderConfirmationPresenter;
import lf.AnalyticsTracker;
import gu.AnalyticsTrackerImpl;
import yf.OrderConfirmationBinding;
import vb.BasePresenter;
import vs.TooltipClickListener;
import vs.CombineShippingClickListener;
import ts.CombineShippingAdapter;
import b4.a_2;

/**
 * The presenter works through the OrderConfirmationView methods below, and getPresenter hands it
 * to BaseActivity.
 */
public class OrderConfirmationActivity extends BaseActivity implements OrderConfirmationView {

    @Inject public LongPressUtil navigator;
    @Inject public OrderConfirmationPresenter presenter;
    /**
     * Supplies the user id, role and city that onResume sends with every screen-open event.
     */
    @Inject public ScreenAnalyticsData userSession;
    /**
     * trackReadyToShip casts this to AnalyticsTrackerImpl, so an injected tracker of any other
     * type throws ClassCastException there.
     */
    @Inject public AnalyticsTracker tracker;
    /**
     * Null until initViews inflates the layout, and every show method dereferences it.
     */
    public OrderConfirmationBinding binding;

    /**
     * Starts false, so the first resume does not refresh. showCashlessUpdate,
     * showPickupFulfilledSummary, showPickupFulfilledWithCombine, showDropshipFulfilledSummary and
     * showInstantPickupConfirmed set it to true. Nothing shown sets it back to false, so every
     * later resume refreshes.
     */
    public boolean shouldRefresh = false;
    /**
     * Read from the "screenType" extra, with 0 when the extra is absent, and returned by
     * getScreenType.
     */
    public int screenType;

    /**
     * Gives a two-digit day, the abbreviated month name in the default locale and a four-digit
     * year. The big product summaries use it for their dates.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Drives the screen name in getScreenName and is the argument passed to presenter.refresh.
     */
    public int productType;

    /**
     * Set from screenType in initViews and possibly replaced by showCancelledSummary. It changes
     * the screen name only when productType is 3.
     */
    public boolean instantPickup;

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        s3_2.d(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sends a screen-open event on every resume, not only the first. The name comes from
        // getScreenName, so it follows the current productType and instantPickup.
        AnalyticsConfig.Holder.instance.openScreen(this, userSession.getUserId(),
                userSession.getUserRole(), userSession.getUserCity(), getScreenName());
        // True only after one of the flag-setting show variants has run, so returning to this
        // screen after such an update reloads the data.
        if (shouldRefresh) {
            presenter.refresh(productType);
        }
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // getIntExtra falls back to 0 for either missing extra, and 0 reaches the generic "Order
        // Confirmation Page" name.
        this.screenType = intent.getIntExtra("screenType", 0);
        this.productType = intent.getIntExtra("productType", 0);
        // screen type 7 is the instant pickup flow
        this.instantPickup = screenType == 7;
        // The layout is inflated with no parent and then set as the content view. The binding must
        // exist before any show method touches it.
        binding = OrderConfirmationBinding.bind(getLayoutInflater().inflate(R.layout.activity_order_confirmation, null, false));
        setContentView(binding.getRoot());

        String orderNo = intent.getStringExtra("orderNo");
        String orderItemNo = intent.getStringExtra("orderItemNo");
        // Order number "123" with item number "4" gives the title "123-4". A missing extra is null
        // and appears as the text "null". Some variants later replace this title.
        binding.toolbar.setTitle(orderNo + "-" + orderItemNo);

        // The footer action button only closes this activity.
        binding.footer.setActionButtonOnClickListener(view -> finish());

        // Each tappable text view gets a TooltipClickListener labelled with the field it shows.
        // The AWB number and the receipt-or-AWB text share the "Airwaybill" label.
        ImageViewUtils.setClickListener(binding.productNameText, new TooltipClickListener(
                this, "Product name"));

        ImageViewUtils.setClickListener(binding.addressText, new TooltipClickListener(
                this, "Customer Address"));

        ImageViewUtils.setClickListener(binding.awbNoText, new TooltipClickListener(
                this, "Airwaybill"));

        ImageViewUtils.setClickListener(binding.receiptOrAwbNoText,
                new TooltipClickListener(this, "Airwaybill"));

        ImageViewUtils.setClickListener(binding.settlementCodeText,
                new TooltipClickListener(this, "Settlement Code"));
    }

    @Override
    public final void showCashlessUpdate() {
        this.shouldRefresh = true;
        Intent intent = getIntent();
        // Both models are unwrapped from intent extras and cast. An extra holding a different
        // model type fails here with ClassCastException.
        OrderConfirmationPickupFulfilledSummaryUiModel pickupFulfilledSummary =
                (OrderConfirmationPickupFulfilledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));
        OrderConfirmationPickupFulfilledCombineShippingUiModel combineShippingInfo =
                (OrderConfirmationPickupFulfilledCombineShippingUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationCombineShippingModel"));

        // Replaces the order-number title set in initViews.
        binding.toolbar.setTitle(getString(R.string.update_status_cashless));
        showFulfilledStatus();

        binding.statusTitleText.setText(getString(R.string.success_update_status_cashless));
        binding.descriptionText.setText(getString(R.string.update_status_cashless_description));
        binding.summaryTitleText.setText(getString(R.string.order_summary));
        showCustomer(pickupFulfilledSummary.getCustomer());
        showProductName(pickupFulfilledSummary.getProductName());
        showQuantity(String.valueOf(pickupFulfilledSummary.getQuantity()));
        showAddress(pickupFulfilledSummary.getAddress());
        showWarehouse(pickupFulfilledSummary.getWarehouse());
        showLogistic(pickupFulfilledSummary.getLogistic());
        // The combine-shipping list is shown as delivered, with no filtering.
        showCombineShippings(combineShippingInfo.getCombineShippings());
    }

    /**
     * Shared header for the fulfilled variants: the blue_2_100 colour, the success icon and the
     * fulfilled title. Callers may overwrite the title afterwards.
     */
    public final void showFulfilledStatus() {
        binding.headerView.setBackgroundColor(
                a_2.d_2.a(this, R.color.blue_2_100)
        );
        binding.statusIcon.setImageResource(R.drawable.ic_order_success);
        binding.statusTitleText.setText(getString(R.string.order_fulfilled));
    }

    /**
     * Each small show helper makes its row visible and then sets its text. Rows that a variant
     * never calls keep the visibility the layout gave them.
     */
    public final void showLogistic(String logistic) {
        binding.logisticRow.setVisibility(View.VISIBLE);
        binding.logisticText.setText(logistic);
    }

    public final void showWarehouse(String warehouse) {
        binding.warehouseRow.setVisibility(View.VISIBLE);
        binding.warehouseText.setText(warehouse);
    }

    public final void showProductName(String productName) {
        binding.productNameRow.setVisibility(View.VISIBLE);
        binding.productNameText.setText(productName);
    }

    public final void showQuantity(String quantity) {
        binding.quantityRow.setVisibility(View.VISIBLE);
        binding.quantityText.setText(quantity);
    }

    public final void showCustomer(String customer) {
        binding.customerRow.setVisibility(View.VISIBLE);
        binding.customerText.setText(customer);
    }

    private void showAddress(String address) {
        binding.addressRow.setVisibility(View.VISIBLE);
        binding.addressText.setText(address);
    }

    @Override
    public final void showPickupFulfilledSummary() {
        // Sets the refresh flag, so a later resume reloads through the presenter.
        this.shouldRefresh = true;
        Intent intent = getIntent();
        OrderConfirmationPickupFulfilledSummaryUiModel responseModel =
                (OrderConfirmationPickupFulfilledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));

        showFulfilledStatus();
        binding.descriptionText.setText(getString(R.string.order_confirmation_pickup_fulfilled_description));
        binding.summaryTitleText.setText(getString(R.string.order_summary));
        showCustomer(responseModel.getCustomer());
        showProductName(responseModel.getProductName());
        showQuantity(String.valueOf(responseModel.getQuantity()));
        showWarehouse(responseModel.getWarehouse());
        showLogistic(responseModel.getLogistic());
    }

    @Override
    public final void showPickupFulfilledWithCombine() {
        this.shouldRefresh = true;
        Intent intent = getIntent();
        OrderConfirmationPickupFulfilledSummaryUiModel pickupFulfilledSummary =
                (OrderConfirmationPickupFulfilledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));
        OrderConfirmationPickupFulfilledCombineShippingUiModel combineShippingInfo =
                (OrderConfirmationPickupFulfilledCombineShippingUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationCombineShippingModel"));

        showFulfilledStatus();
        // This variant shows or hides the pre-order label according to the summary model.
        binding.preOrderLabel.setVisibility(pickupFulfilledSummary.getPreOrder() ? View.VISIBLE : View.GONE);
        binding.descriptionText.setText(getString(R.string.order_confirmation_pickup_fulfilled_description));
        binding.summaryTitleText.setText(getString(R.string.order_summary));
        showCustomer(pickupFulfilledSummary.getCustomer());
        showProductName(pickupFulfilledSummary.getProductName());
        showQuantity(String.valueOf(pickupFulfilledSummary.getQuantity()));
        showAddress(pickupFulfilledSummary.getAddress());
        showWarehouse(pickupFulfilledSummary.getWarehouse());
        showLogistic(pickupFulfilledSummary.getLogistic());
        showCombineShippings(combineShippingInfo.getCombineShippings());

    }

    @Override
    public final void showDropshipFulfilledSummary() {
        this.shouldRefresh = true;
        Intent intent = getIntent();
        OrderConfirmationDropshipFulfilledSummaryUiModel responseModel =
                (OrderConfirmationDropshipFulfilledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));

        showFulfilledStatus();
        binding.descriptionText.setText(getString(R.string.order_confirmation_dropship_fulfilled_description));
        binding.summaryTitleText.setText(getString(R.string.order_summary));
        showCustomer(responseModel.getCustomer());
        showProductName(responseModel.getProductName());
        showQuantity(String.valueOf(responseModel.getQuantity()));
        showWarehouse(responseModel.getWarehouse());
        showLogistic(responseModel.getLogistic());

        // Only the dropship variant reveals the AWB row and fills it from the model.
        binding.dropshipAwbRow.setVisibility(View.VISIBLE);
        binding.awbNoText.setText(responseModel.getAwbNo());
    }

    @Override
    public final void showBigProductFulfilledSummary() {
        // Unlike the pickup and dropship variants, this leaves shouldRefresh unchanged.
        Intent intent = getIntent();
        OrderConfirmationBigProductFulfilledSummaryUiModel responseModel =
                (OrderConfirmationBigProductFulfilledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));

        showFulfilledStatus();
        binding.descriptionText.setText(getString(R.string.order_confirmation_big_product_fulfilled_description));
        binding.summaryTitleText.setText(getString(R.string.order_summary));
        showCustomer(responseModel.getCustomer());
        showProductName(responseModel.getProductName());
        showQuantity(String.valueOf(responseModel.getQuantity()));
        showLogistic(responseModel.getLogistic());

        binding.receiptRow.setVisibility(View.VISIBLE);
        binding.receiptOrAwbNoText.setText(responseModel.getReceiptOrAwbNo());

        binding.deliveryDateRow.setVisibility(View.VISIBLE);
        // Shows the range as two dates in the dd MMM yyyy pattern joined by " - ".
        binding.deliveryDateText.setText(
                dateFormat.format(responseModel.getDeliveryDateStart()) +
                        " - " + dateFormat.format(responseModel.getDeliveryDateEnd())
        );

        // The combine-shipping section is built only when the model carries a list. Otherwise its
        // label and list keep their layout state.
        if (responseModel.getCombineShippings() != null) {
            showCombineShippings(responseModel.getCombineShippings());
        }
    }

    @Override
    public final void showBigProductSettledSummary() {
        Intent intent = getIntent();
        OrderConfirmationBigProductSettledSummaryUiModel responseModel =
                (OrderConfirmationBigProductSettledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));

        // showCompletedStatus supplies the toolbar title, the header, the description and the
        // summary title, which this variant does not set itself.
        showCompletedStatus();
        binding.recipientRow.setVisibility(View.VISIBLE);
        binding.recipientText.setText(responseModel.getRecipient());

        binding.statusRow.setVisibility(View.VISIBLE);
        binding.statusValueText.setText(responseModel.getStatus());

        showProductName(responseModel.getProductName());

        binding.receivedDateRow.setVisibility(View.VISIBLE);
        binding.receivedDateText.setText(dateFormat.format(responseModel.getReceivedDate()));

        if (responseModel.getCombineShippings() != null) {
            showCombineShippings(responseModel.getCombineShippings());
        }
    }

    @Override
    public final void showBopisFulfilledSummary() {
        Intent intent = getIntent();
        OrderConfirmationBopisFulfilledSummaryUiModel responseModel =
                (OrderConfirmationBopisFulfilledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));

        showFulfilledStatus();
        // The description string takes the customer email as its format argument.
        binding.descriptionText.setText(getString(R.string.order_confirmation_bopis_fulfilled_description, responseModel.getCustomerEmail()));
        binding.summaryTitleText.setText(getString(R.string.order_summary));
        showCustomer(responseModel.getCustomer());
        showProductName(responseModel.getProductName());
        showQuantity(String.valueOf(responseModel.getQuantity()));
        showLogistic(responseModel.getLogistic());

        // Unlike showPickupLocation, this fills the pickup location row inline.
        binding.pickupLocationRow.setVisibility(View.VISIBLE);
        binding.pickupLocationText.setText(responseModel.getPickupLocation());
    }

    @Override
    public final void showBopisSettledSummary() {
        Intent intent = getIntent();
        OrderConfirmationBopisSettledSummaryUiModel responseModel =
                (OrderConfirmationBopisSettledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));

        // Shares the completed header with the big product settled variant, then adds the
        // settlement code row.
        showCompletedStatus();
        showCustomer(responseModel.getCustomer());
        showProductName(responseModel.getProductName());
        showQuantity(String.valueOf(responseModel.getQuantity()));
        showLogistic(responseModel.getLogistic());

        binding.settlementRow.setVisibility(View.VISIBLE);
        binding.settlementCodeText.setText(responseModel.getSettlementCode());
    }

    @Override
    public final int getScreenType() {
        return screenType;
    }

    @Override
    public final String getScreenName() {
        // product types: 1 regular, 2 big product, 3 BOPIS
        if (this.productType == 1) {
            return "Regular Order Confirmation Page";
        } else if (this.productType == 2) {
            return "Big Product Order Confirmation Page";
        } else if (this.productType == 3) {
            return instantPickup ? "Instant PickupOrder Confirmation Page" :
                    "BOPIS Order Confirmation Page";
        } else {
            return "Order Confirmation Page";
        }
    }

    @Override
    public final String getActivityName() {
        // A fixed string holding the fully qualified name of this class.
        return "com.midarix.blibli.mta.root.module.order.detail.view.impl.OrderConfirmationActivity";
    }

    @Override
    public final void showCancelledSummary() {
        Intent intent = getIntent();
        OrderConfirmationCancelledSummaryUiModel responseModel =
                (OrderConfirmationCancelledSummaryUiModel) ParcelWrapper2.unwrap(
                        intent.getParcelableExtra("orderConfirmationSummaryModel"));
        // Replaces the flag derived from screenType with the model's value. Later screen names, at
        // the next resume or in trackReadyToShip, follow the cancelled order instead.
        instantPickup = responseModel.isInstantPickup();

        // The red_2_100 header and cancel icon set the cancelled look apart from the blue success
        // header of the other variants.
        binding.headerView.setBackgroundColor(
                a_2.d_2.a(this, R.color.red_2_100)
        );
        binding.statusIcon.setImageResource(R.drawable.ic_order_cancel);
        binding.statusTitleText.setText(getString(R.string.order_cancelled));
        binding.descriptionText.setText(getString(R.string.order_confirmation_cancelled_description));
        binding.summaryTitleText.setText(getString(R.string.order_summary));
        showCustomer(responseModel.getCustomer());
        showAddress(responseModel.getAddress());
        showWarehouse(responseModel.getWarehouse());
        showLogistic(responseModel.getLogistic());
    }

    /**
     * Completed header shared by the settled variants. It also resets the toolbar title to the
     * completed text.
     */
    public final void showCompletedStatus() {
        binding.toolbar.setTitle(R.string.confirm_order_completed);
        binding.headerView.setBackgroundColor(
                a_2.d_2.a(this, R.color.blue_2_100)
        );
        binding.statusIcon.setImageResource(R.drawable.ic_order_success);
        binding.statusTitleText.setText(getString(R.string.order_completed));
        binding.descriptionText.setText(getString(R.string.order_completed_description));
        binding.summaryTitleText.setText(getString(R.string.order_completed_summary));
    }

    @Override
    public final void showInstantPickupConfirmed() {
        this.shouldRefresh = true;

        // Unlike the other variants, this reads the model straight from a Parcelable extra under
        // its own key, without ParcelWrapper2.
        OrderInstantPickupConfirmUiModel instantPickupConfirm =
                (OrderInstantPickupConfirmUiModel) getIntent().getParcelableExtra("orderConfirmInstantsPickupModel");
        // Repeats the completed header from showCompletedStatus but sets its own instant pickup
        // description.
        binding.toolbar.setTitle(R.string.confirm_order_completed);
        binding.headerView.setBackgroundColor(
                a_2.d_2.a(this, R.color.blue_2_100)
        );
        binding.statusIcon.setImageResource(R.drawable.ic_order_success);
        binding.statusTitleText.setText(getString(R.string.order_completed));
        binding.descriptionText.setText(getString(R.string.order_instant_pickup_complete_description));
        binding.summaryTitleText.setText(getString(R.string.order_completed_summary));

        String settlementCode = instantPickupConfirm.getSettlementCode();

        // Converts each fulfil-side combine-shipping entry into a confirmation row by copying its
        // item name and total quantity. Entries whose quantity is 0 are dropped. For quantities 2,
        // 0 and 1 only two rows are kept, and the label shows a count of 2.
        List<OrderConfirmationCombineShippingInfoUiModel> combineShippingInfoModels
                = new ArrayList<>();
        for (OrderFulfillCombineShippingInfoUiModel model :
                instantPickupConfirm.getCombineShippings()) {
            OrderConfirmationCombineShippingInfoUiModel infoModel
                    = new OrderConfirmationCombineShippingInfoUiModel();
            infoModel.setItemName(model.getItemName());
            infoModel.setItemQuantity(model.getTotalQuantity());
            // The row is built before this test, but it is only added when its total quantity is
            // non-zero.
            if (Boolean.valueOf(model.getTotalQuantity() != 0)) {
                combineShippingInfoModels.add(infoModel);
            }
        }
        showCustomer(instantPickupConfirm.getCustomer());
        showPickupLocation(instantPickupConfirm.getPickupLocation());
        // The settlement code was read from the model before the loop and is shown through the
        // helper.
        showSettlementCode(settlementCode);
        showCombineShippings(combineShippingInfoModels);

    }

    @Override
    public final void trackReadyToShip(String orderReference) {
        ((AnalyticsTrackerImpl) tracker).sendEvent(
                this,
                getScreenName(),
                null,
                "ORDER_READY_TO_SHIP",
                Collections.emptyList(),
                Collections.emptyList()
        );
    }

    /**
     * Builds a fresh layout manager and adapter on every call, so a repeated call replaces the
     * earlier list. The label format receives the list size, so three entries give a count of 3.
     * An empty list still shows the label, with 0, and an empty list view.
     */
    public final void showCombineShippings(List<OrderConfirmationCombineShippingInfoUiModel> combineShippingInfo) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        CombineShippingAdapter adapter = new CombineShippingAdapter(
                this,
                combineShippingInfo,
                new CombineShippingClickListener(this)
        );

        binding.combineShippingLabel.setVisibility(View.VISIBLE);
        binding.combineShippingLabel.setText(String.format(getString(R.string.combine_shipping_number),
                combineShippingInfo.size()));


        binding.combineShippingList.setVisibility(View.VISIBLE);
        // Lets RecyclerView skip re-measuring its own size when the adapter's items change.
        binding.combineShippingList.setHasFixedSize(true);
        binding.combineShippingList.setLayoutManager(layoutManager);
        binding.combineShippingList.setAdapter(adapter);
    }

    /**
     * Used only by the instant pickup variant. Both helpers follow the same reveal-then-fill order
     * as the other row helpers.
     */
    private void showPickupLocation(String pickupLocation) {
        binding.pickupLocationRow.setVisibility(View.VISIBLE);
        binding.pickupLocationText.setText(pickupLocation);
    }

    private void showSettlementCode(String settlementCode) {
        binding.settlementRow.setVisibility(View.VISIBLE);
        binding.settlementCodeText.setText(settlementCode);
    }
}
