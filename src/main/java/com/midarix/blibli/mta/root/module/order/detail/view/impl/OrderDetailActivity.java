/*
 * Shows the detail screen for a single order and relays the user's actions on it. onCreate reads
 * the order identifiers from the launching intent before base setup runs, and initViews builds the
 * data binding and its listeners. The presenter later calls back into showOrderDetail, which
 * stores the model in orderDetail; the menu, tracking, phone-call and summary methods all read
 * that shared field afterwards. Other presenter callbacks open related screens, and their results
 * come back through onActivityResult by request codes 1, 2 and 3. The activity owns the
 * performance trace and the fast-fulfillment countdown, and releases both in onDestroy.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.aboutus.view.CollectActionClickListener;
import com.midarix.blibli.mta.aboutus.view.FulfillActionClickListener;
import com.midarix.blibli.mta.aboutus.view.FulfillInfoClickListener;
import com.midarix.blibli.mta.aboutus.view.SeeMoreNoteClickListener;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.base.root.core.base.LoadingType;
import com.midarix.blibli.mta.instantpickup.view.impl.UnauthorizedPickupPointActivity;
import com.midarix.blibli.mta.lib.model.TrackerModel;
import com.midarix.blibli.mta.root.module.order.detail.model.ObservableOrderDetailAction;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderCreatePackageParamModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCustomerInfoUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailNoteInfo;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailPaymentInfoUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailShippingInfoUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailSummaryParamModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderInstantPickupConfirmUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderPartialFulfillUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.MissingFormatArgumentException;
import java.util.Set;

import action.ActionType;
import adapter.OrderDetailProductItemAdapter;
import adapter.OrderHistoryAdapter;

import appdata.AllowedBopisStatusToken;
import appdata.AllowedChatStore;
import appdata.AllowedProductTypesToken;
import appdata.BaseUrlProvider;
import appdata.ScreenAnalyticsData;
import appdata.SellerChatUrlBuilder;

import banner.AlertBanner;

import base.BasePresenter;

import binding.AlertDialogCustomBinding;
import binding.FulfillActionBinding;
import binding.OrderDetailBinding;
import binding.SettleActionBinding;

import collection.ActionChecker;

import color.ColorCompat;

import common.AnalyticsConfig;
import common.FulfillmentCountDownTimer;
import common.ImageViewUtils;
import common.PermissionUtils;

import contract.LoadingContract;
import contract.OrderDetailContractView;

import detailview.BackToDashboardAction;
import detailview.BopisRestrictionCloseListener;
import detailview.CallButtonClickListener;
import detailview.CompleteNowAction;
import detailview.CopyTextLongClickListener;
import detailview.DialogKeyListener;
import detailview.DialogNextClickListener;
import detailview.FastFulfillmentFinishListener;
import detailview.FastFulfillmentTickListener;
import detailview.OrderConfirmedDismissListener;
import detailview.OrderDetailImageListener;
import detailview.OrderDetailRefreshListener;
import detailview.PartialFulfillDialogFragment;
import detailview.PickupTimeInflateListener;
import detailview.PostLiveRestrictionCloseListener;
import detailview.ProductItemLabelListener;
import detailview.RestrictionCloseListener;
import detailview.ScanBarcodeClickListener;
import detailview.ShippingActionClickListener;
import detailview.VirtualNumberRetryClickListener;

import dialog.InfoDialog;
import dialog.NoteInfoClickListener;

import featureconfig.FeatureFlags;
import featureconfig.UrlConfig;

import helper.ActivityHelper;

import listener.ActionClickListener;

import navigation.OrderNavigator;

import orderpresenter.OrderDetailPresenter;

import parcel.ParcelWrapper;

import phonecall.CallPermissionRequest;

import remoteconfig.RemoteFeatureFlags;

import resource.ResourceCompat;

import restriction.OpenPostLiveUrlAction;
import restriction.RestrictionDialogs;

import task.DelayedTaskRunnable;

import text.TextUtil;

import tooltip.Tooltip;
import tooltip.TooltipBuilder;
import tooltip.TooltipPosition;

import tracing.PerformanceTracer;

import webview.WebNavigator;

/**
 * Implements both the order-detail view contract and the loading contract, so one presenter drives
 * the content, the action-section spinner, the shimmer and the swipe-refresh indicator.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailContractView, LoadingContract {

    /**
     * Starts as the generic name and becomes "BOPIS Order Detail Page" on the first
     * showOrderDetail, so any tracker built before data arrives reports the generic name.
     */
    public String screenName = "Order Detail Page";
    /**
     * Set in onCreate and cleared by endTrace, so the trace is stopped at most once even though
     * endTrace is called from several places.
     */
    public String traceKey;
    public String orderNo;
    public String orderItemId;
    public String settlementCode;
    /**
     * Holds the status from the intent after normalising, where "CANCELLED" has been replaced by
     * "X"; it is passed to the presenter on reload.
     */
    public String orderStatus;
    public String packageId;
    /**
     * Kept so that onRequestPermissionsResult can forward grant results to the request that asked
     * for them; it is null before the first call and after onDestroy.
     */
    public CallPermissionRequest callPermissionRequest;
    public Tooltip tooltip;
    /**
     * Passed to TooltipBuilder every time a tooltip is created.
     */
    public final int tooltipType = 1;
    public LinearLayoutManager historyLayoutManager;
    public LinearLayoutManager productLayoutManager;

    /**
     * Turns history state codes into readable analytics values; a code that is not in the map
     * yields null.
     */
    public final OrderStatusLabels statusLabels = new OrderStatusLabels();
    public OrderDetailPresenter presenter;
    public ScreenAnalyticsData sessionManager;
    public AllowedChatStore allowedChatStore;
    public UrlConfig urlConfig;
    public BaseUrlProvider baseUrlProvider;
    public SellerChatUrlBuilder cylaRiaUrlBuilder;
    public FeatureFlags firebaseFeatureFlags;
    public ActivityHelper helper;

    /**
     * Created at most once per activity instance while the order waits for confirmation, so
     * reloads do not restart it; onDestroy cancels it and clears it.
     */
    public FulfillmentCountDownTimer fastFulfillmentTimer;

    /**
     * Null until the presenter first calls showOrderDetail. onCreateOptionsMenu and
     * openCancelledSummary guard against null, while the click and phone handlers expect the field
     * to be set already.
     */
    public OrderDetailUiModel orderDetail;
    public ArrayAdapter<Integer> quantityAdapter;
    public OrderDetailBinding binding;
    /**
     * settleBinding and fulfillBinding are bound to whichever body layout showOrderDetail placed
     * in the action section; createTooltip reads fulfillBinding, so it needs the fulfill layout to
     * be bound.
     */
    public SettleActionBinding settleBinding;
    public FulfillActionBinding fulfillBinding;

    /**
     * Guards the openScreen event so it fires once per activity instance, even though
     * showOrderDetail runs again on every reload.
     */
    public boolean entryTracked = false;

    @Override
    public void onCreate(Bundle state) {
        // The trace starts before the intent is read and before super.onCreate, so the whole
        // creation and the first load fall inside it until endTrace.
        traceKey = PerformanceTracer.startTrace("Order Detail Page");

        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        orderItemId = intent.getStringExtra("orderItemNo");
        settlementCode = intent.getStringExtra("settlementCode");
        // Reads the extra up to three times. For example, "CANCELLED" becomes "X", "SETTLED" stays
        // "SETTLED", and a missing extra stays null.
        orderStatus = intent.getStringExtra("orderStatus") != null ? (intent.getStringExtra("orderStatus").equals("CANCELLED") ? "X" : intent.getStringExtra("orderStatus")) : null;
        packageId = intent.getStringExtra("packageId");
        // Assigned before super.onCreate, so the shimmer loading type is already in place while
        // the base class runs its creation.
        loadingType = LoadingType.SHIMMER;
        super.onCreate(state);
    }

    @Override
    public void initViews() {
        // The binding is created here and every later view access goes through it, so no other
        // view method can run before initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        // The title joins the order number and the item id, for example "A1-B2"; it is rebuilt
        // when onActivityResult receives a new item id.
        updateActionBarTitle();

        // Pull-to-refresh is delegated to a listener that holds this activity.
        binding.swipeRefreshLayout.setOnRefreshListener(new OrderDetailRefreshListener(this));

        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(6, this));

        // Both lists are vertical, the orientation LinearLayoutManager takes by default.
        historyLayoutManager = new LinearLayoutManager(this);

        productLayoutManager = new LinearLayoutManager(this);
        productLayoutManager.J = true;

        binding.orderInfoSection.historyList.setLayoutManager(historyLayoutManager);
        binding.productSection.productList.setLayoutManager(productLayoutManager);
        // The history list is marked fixed-size. The product list is not, and has nested scrolling
        // turned off so the enclosing layout scrolls it as one page.
        binding.orderInfoSection.historyList.setHasFixedSize(true);
        binding.productSection.productList.setHasFixedSize(false);
        binding.productSection.productList.setNestedScrollingEnabled(false);

        // Each field assignment is preceded by checkNotBuilt, and built is set only after the last
        // field. The banner constructed from this builder is not stored in any field.
        AlertBanner.Builder builder = new AlertBanner.Builder();
        builder.checkNotBuilt();
        builder.style = 2;
        Drawable bubbleDrawable = ResourceCompat.getDrawable(this, R.drawable.ic_alert_line);
        builder.checkNotBuilt();
        builder.icon = bubbleDrawable;
        ColorStateList alertColor = ColorCompat.getColorStateList(this, R.color.notification_alert_default_icon_color);
        builder.checkNotBuilt();
        builder.iconTint = alertColor;
        builder.checkNotBuilt();
        builder.closable = false;
        builder.built = true;
        new AlertBanner(this, builder);

        // The shipping action, the call button and the virtual-number retry button each get a
        // listener that holds this activity.
        ImageViewUtils.setClickListener(binding.shippingSection.actionButton, new ShippingActionClickListener(this));
        ImageViewUtils.setClickListener(binding.customerSection.callButton, new CallButtonClickListener(this));
        ImageViewUtils.setClickListener(binding.customerSection.retryButton, new VirtualNumberRetryClickListener(this));
        // A long press copies the field's text under the given key; the two SKU views share "SKU"
        // and the two airwaybill views share "Airwaybill".
        bindCopyableField(binding.customerSection.addressText, "Customer Address");
        bindCopyableField(binding.customerSection.emailText, "Email");
        bindCopyableField(binding.customerSection.phoneNumberText, "Phone Number");
        bindCopyableField(binding.customerSection.virtualPhoneNumberText, "Virtual Phone Number");
        bindCopyableField(binding.orderInfoSection.orderIdText, "Order ID - Order Item ID");
        bindCopyableField(binding.orderInfoSection.packageIdText, "Package ID");
        bindCopyableField(binding.productInfoSection.productNameText, "Product name");
        bindCopyableField(binding.productInfoSection.skuText, "SKU");
        bindCopyableField(binding.productInfoSection.merchantSkuText, "SKU");
        bindCopyableField(binding.shippingSection.awbNumberText, "Airwaybill");
        bindCopyableField(binding.shippingSection.instantPickupAwbText, "Airwaybill");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from another screen reloads the order with the current identifiers, which
        // include any item id updated by onActivityResult.
        presenter.loadOrderDetail(orderNo, orderItemId, packageId, orderStatus);
    }

    public void updateActionBarTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // If the extras were absent the title reads "null-null", because string concatenation
            // prints null literally.
            actionBar.setTitle(orderNo + "-" + orderItemId);
        }
    }

    /**
     * Sends an "openScreen" event whose value is the order key and whose method is the entry
     * point. It runs once on the first load and again after a successful barcode scan.
     */
    public void trackOpenScreen(String entryPoint) {
        TrackerModel trackerModel = new TrackerModel(
                "openScreen",
                sessionManager.getUsername(),
                sessionManager.getStoreCode(),
                sessionManager.getUsername()
        );
        trackerModel.setScreenName(screenName);
        trackerModel.setValue(getOrderKey());
        trackerModel.setMethod(entryPoint);

        AnalyticsConfig.Tracker.trackEvent(this, trackerModel);
    }

    /**
     * Builds the event for the seller-chat icon. It needs orderDetail to be set, and its value is
     * the readable label for the latest history state, or null if that state is not mapped.
     */
    public TrackerModel buildCylaRiaTracker(String action) {
        TrackerModel trackerModel = new TrackerModel(
                action,
                sessionManager.getUsername(),
                sessionManager.getStoreCode(),
                screenName
        );
        trackerModel.setCategory("Header Menu");
        trackerModel.setLabel("Seller Chat");
        String bopisStatus = orderDetail.getLatestOrderHistoryState();
        trackerModel.setValue(statusLabels.get(bopisStatus));
        return trackerModel;
    }

    public void bindCopyableField(TextView textView, String key) {
        ImageViewUtils.setLongClickListener(textView, new CopyTextLongClickListener(this, key));
    }

    /**
     * Uses the same format as the title, for example "A1" and "B2" give "A1-B2"; several trackers
     * send it as their value.
     */
    public String getOrderKey() {
        String key = orderNo + "-" + orderItemId;
        return key;
    }

    // true when the text has at least one non-whitespace code point
    private static boolean hasVisibleText(String text) {
        // A null note counts as blank.
        if (text == null) {
            return false;
        }
        int index = 0;
        // Steps by code point, so a surrogate pair is checked as one character. For example, "
        // \n\t" gives false and "  x" gives true.
        while (index < text.length()) {
            int codePoint = text.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                return true;
            }
            // Advances by one or two chars, depending on whether the code point needed a surrogate
            // pair.
            index += Character.charCount(codePoint);
        }
        return false;
    }

    @Override
    public void showOrderDetail(OrderDetailUiModel order) {
        // Runs on every display, before the entry event, so the openScreen event and all later
        // trackers carry the BOPIS name.
        this.screenName = "BOPIS Order Detail Page";
        if(!entryTracked){
            entryTracked = true;
            // The entry method extra may be absent, in which case the event's method is null.
            trackOpenScreen(getIntent()
                    .getStringExtra("entryMethod"));
        }
        // Stored before binding because the listeners, menu and tracking methods read the field
        // rather than the parameter.
        orderDetail = order;
        binding.setOrderDetail(orderDetail);
        // The history list must be non-null; when it is empty the whole history section is hidden
        // instead of bound.
        if (!orderDetail.getHistories().isEmpty()) {
            OrderHistoryAdapter historyAdapter = new OrderHistoryAdapter(this, orderDetail.getHistories());
            binding.orderInfoSection.historyList.setAdapter(historyAdapter);
        } else {
            binding.orderInfoSection.historySection.setVisibility(View.GONE);
        }

        // The action is observable and may be overwritten here. Without the confirm access right
        // it becomes 4, and the branches below, along with anything bound to it, see 4 rather than
        // the server value.
        final ObservableOrderDetailAction action = orderDetail.action;
        int actionType = action.get();
        if(!accessManager.hasAccess("ACCESS_FUNCTION_CONFIRM_ORDER_CNC")){
            actionType = 4;
        }
        action.set(actionType);

        // A new product adapter is built on each display from the combined shipping list.
        final OrderDetailProductItemAdapter adapter = new OrderDetailProductItemAdapter(
                this, orderDetail.combineShippings, new OrderDetailImageListener(), new ProductItemLabelListener(this, 0));
        binding.productSection.productList.setAdapter(adapter);

        // show instant pickup note info
        if(orderDetail.isShowSettlementInstantPickupSection()){
            // The instant-pickup note replaces any note info the model already held and switches
            // its display flag on.
            orderDetail.setShowNoteInfo(true);
            OrderDetailNoteInfo instantPickupOrderNote = new OrderDetailNoteInfo(R.drawable.ic_info, getString(R.string.instant_pickup_note_info));
            orderDetail.setOrderDetailNoteInfo(instantPickupOrderNote);
        }

        // Only one body is installed, checked in this order: a ready-to-collect state, then an
        // action that contains FULFILL, then action 3 for settle. Any other action leaves the body
        // as it was. The order state must be non-null here.
        if(orderDetail.getOrderState().equals("READY_TO_COLLECT")){
            binding.actionSection.setBodySection(R.layout.layout_order_detail_fulfill_action);
            // Binding happens after setBodySection, because only then does the body layout exist
            // to be bound.
            fulfillBinding = DataBindingUtil.bind(binding.actionSection.getBodySectionLayout());
            fulfillBinding.setOrderDetail(orderDetail);

            if (orderDetail.isShowInputAwbNumberSection()) {
                // Prefills the airwaybill field with the settlement code taken from the intent or
                // from a scan, and with an empty string when there is none.
                fulfillBinding.awbInputSection.awbInput.setText(TextUtil.isEmpty(settlementCode) ? "" : settlementCode);
                AppCompatImageView scanBarcodeButton = fulfillBinding.awbInputSection.scanBarcodeButton;
                String orderKey = getOrderKey();
                // The scan-barcode event is sent each time this section is displayed, before its
                // click listener is attached.
                TrackerModel trackerModel = new TrackerModel(
                        "buttonIconClick",
                        sessionManager.getUsername(),
                        sessionManager.getStoreCode(),
                        screenName
                );
                trackerModel.setLabel("Scan barcode");
                trackerModel.setValue(orderKey);
                AnalyticsConfig.Tracker.trackEvent(this, trackerModel);
                ImageViewUtils.setClickListener(scanBarcodeButton, new ScanBarcodeClickListener(this));
            }

            binding.actionSection.setActionButtonOnClickListener(new CollectActionClickListener(6, this));

            // Flushes the pending binding values at once, so the fulfill views are filled before
            // the screen is drawn.
            fulfillBinding.executePendingBindings();
        } else if (ActionChecker.contains(ActionType.FULFILL, orderDetail.action.get())) {
            binding.actionSection.setBodySection(R.layout.layout_order_detail_fulfill_action);
            fulfillBinding = DataBindingUtil.bind(binding.actionSection.getBodySectionLayout());
            fulfillBinding.setOrderDetail(orderDetail);
            // The quantity choices come from the model's allowed fulfill quantities.
            quantityAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, orderDetail.getAllowedFulfillQty());
            quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // The spinner is wired only when that list exists; otherwise it keeps no adapter or
            // listener.
            if(orderDetail.getAllowedFulfillQty() != null) {
                fulfillBinding.quantitySpinner.setAdapter(quantityAdapter);
                fulfillBinding.quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        logger.logAction("Fulfill Quantity DropDown");
                        // The selected Integer goes straight to the presenter. For example,
                        // picking the third entry of [1, 2, 3] sends 3.
                        presenter.updateFulfillQuantity((Integer) adapterView.getItemAtPosition(i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) { }
                });
            }
            // Created here because this branch has just bound fulfillBinding, whose info icon
            // anchors the tooltip.
            tooltip = createTooltip();
            binding.actionSection.setActionButtonOnClickListener(new FulfillActionClickListener(6, this));
            fulfillBinding.executePendingBindings();
            ImageViewUtils.setClickListener(fulfillBinding.infoIcon, new FulfillInfoClickListener(this, 1));
        } else if (orderDetail.action.get() == 3) {
            binding.actionSection.setBodySection(R.layout.layout_order_detail_settle_action);
            settleBinding = DataBindingUtil.bind(binding.actionSection.getBodySectionLayout());
            settleBinding.setOrderDetail(orderDetail);
            settleBinding.executePendingBindings();
        }

        // Filled only when the flag is set and the payment info is non-null. Each amount gets its
        // own text and colour from the model.
        if (orderDetail.isShowPaymentSection() && orderDetail.getPaymentInfo() != null) {
            OrderDetailPaymentInfoUiModel paymentInfo = orderDetail.getPaymentInfo();
            binding.paymentSection.itemTotalLabel.setText(paymentInfo.getItemTotalText());
            binding.paymentSection.itemTotalAmountText.setText(paymentInfo.getItemTotalAmount());
            binding.paymentSection.commissionAmountText.setText(paymentInfo.getCommissionAmount());
            binding.paymentSection.commissionAmountText.setTextColor(paymentInfo.getCommissionAmountColor());
            binding.paymentSection.transactionFeeAmountText.setText(paymentInfo.getTransactionFeeAmount());
            binding.paymentSection.transactionFeeAmountText.setTextColor(paymentInfo.getTransactionFeeAmountColor());
            binding.paymentSection.pph23AmountText.setText(paymentInfo.getPph23Amount());
            binding.paymentSection.pph23AmountText.setTextColor(paymentInfo.getPph23AmountColor());
            binding.paymentSection.merchantPromoAmountText.setText(paymentInfo.getMerchantPromoAmount());
            binding.paymentSection.merchantPromoAmountText.setTextColor(paymentInfo.getMerchantPromoAmountColor());
            binding.paymentSection.totalPaymentAmountText.setText(paymentInfo.getTotalPaymentAmount());
            binding.paymentSection.totalPaymentAmountText.setTextColor(paymentInfo.getTotalPaymentAmountColor());
            // Produces the localised "paid" string, a space, then the paid date.
            binding.paymentSection.paidDateText.setText(getString(R.string.paid) + " " + paymentInfo.getPaidDate());
        }

        // With a unit promo the original price is struck through and greyed out, and the promo
        // price and badge are shown; the product info must be non-null.
        if (orderDetail.getProductInfo().hasUnitPromo()) {
            binding.productInfoSection.priceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.productInfoSection.priceText.setTextColor(getResources().getColor(R.color.black_1_80));
            ImageViewUtils.show(binding.productInfoSection.promoPriceText);
            ImageViewUtils.show(binding.productInfoSection.promoBadge);
        }

        // Bindings are flushed first. invalidateOptionsMenu then rebuilds the menu now that
        // orderDetail is set, and endTrace ends the trace, which only affects the first load.
        binding.executePendingBindings();
        invalidateOptionsMenu();
        endTrace();

        //Fast Fulfillment Timer
        boolean isWaitingForConfirmation = orderDetail.getOrderState() != null &&
                orderDetail.getOrderState().equalsIgnoreCase("WAITING_FOR_CONFIRMATION");

        // The timer is active only when a deadline exists, the state matches regardless of case,
        // and the deadline is still in the future.
        boolean hasActiveFastFulfillment = orderDetail.getFastFulfillmentTimeMillis() != null &&
                isWaitingForConfirmation &&
                orderDetail.getFastFulfillmentTimeMillis() > System.currentTimeMillis();

        if (hasActiveFastFulfillment) {
            binding.orderInfoSection.fastFulfillmentTimerText.setVisibility(View.VISIBLE);
            // A timer that already exists keeps counting toward the deadline it started with, even
            // if a reload brings a new one.
            if(fastFulfillmentTimer == null) {
                // For example, a deadline of 1,000,060,000 with a current time of 1,000,000,000
                // leaves 60,000 ms on the countdown.
                long remainingTime = orderDetail.getFastFulfillmentTimeMillis() - System.currentTimeMillis();
                FastFulfillmentTickListener tickListener = new FastFulfillmentTickListener(this);
                FastFulfillmentFinishListener finishListener = new FastFulfillmentFinishListener(this);
                fastFulfillmentTimer = new FulfillmentCountDownTimer(remainingTime, finishListener, tickListener);
                fastFulfillmentTimer.start();
            }
        } else {
            binding.orderInfoSection.fastFulfillmentTimerText.setVisibility(View.GONE);
        }

        if (orderDetail.isShouldShowInstantPickup()) {
            binding.orderInfoSection.instantPickupSection.setVisibility(View.VISIBLE);
            ViewStub pickupStub = binding.orderInfoSection.pickupTimeStub.getViewStub();
            // The stub is inflated only when the pickup schedule was updated. After inflation the
            // data-binding proxy returns null, so a later reload skips this step.
            if (orderDetail.getPickupScheduleUpdated()) {
                if (pickupStub != null) {
                    pickupStub.setOnInflateListener(new PickupTimeInflateListener(this));
                    ImageViewUtils.show(pickupStub);
                }
            }
            binding.orderInfoSection.instantPickupDateText.setText(orderDetail.getInstantPickupDateText());
        } else {
            binding.orderInfoSection.instantPickupSection.setVisibility(View.GONE);
        }

        // show product note section only if product note not null or blank
        String productNote = orderDetail.getProductInfo().getProductNote();
        if(hasVisibleText(productNote)){
            binding.productInfoSection.productNoteSection.setVisibility(View.VISIBLE);

            binding.productInfoSection.productNoteText.setText(productNote);

            // The layout is null when the text has not been laid out yet. In that case neither the
            // see-more button nor the note listeners are set.
            Layout tvSellerNoteLayout = binding.productInfoSection.productNoteText.getLayout();
            if (tvSellerNoteLayout != null) {
                int lines = tvSellerNoteLayout.getLineCount();
                // Ellipsised characters on the last line mean the note was cut short, so the
                // see-more button is shown.
                if (tvSellerNoteLayout.getEllipsisCount(lines -1) > 0){
                    binding.productInfoSection.seeMoreNoteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.productInfoSection.seeMoreNoteButton.setVisibility(View.GONE);
                }
                binding.productInfoSection.seeMoreNoteButton.setOnClickListener(new SeeMoreNoteClickListener(6, this));
                binding.productInfoSection.productNoteInfoIcon.setOnClickListener(new NoteInfoClickListener(this, 2, productNote));
            }
        } else {
            binding.productInfoSection.productNoteSection.setVisibility(View.GONE);
        }
        // The call button's visibility follows the allocation flag on every display.
        updateVirtualNumberVisibility();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns false while no data has loaded, so no menu is shown; showOrderDetail's
        // invalidateOptionsMenu builds it afterwards.
        if (orderDetail == null) {
            return false;
        }
        getMenuInflater().inflate(R.menu.menu_order_detail, menu);

        boolean isShowCylaRia = false;
        // Seller chat needs both the access right and the remote "Seller Chat" flag; without them
        // the chat item is left untouched.
        if (accessManager.hasAccess("ACCESS_MENU_SELLER_CHAT") && ((RemoteFeatureFlags) firebaseFeatureFlags).isEnabled("Seller Chat")) {
            final MenuItem cylaRiaMenu = menu.findItem(R.id.i_seller_chat);
            Set<Integer> allowedProduct;
            try {
                // The allowed product types are a JSON set kept in preferences. A missing key or
                // any parse failure gives null, which hides the chat.
                String json = ((SharedPreferences) allowedChatStore.preferences.getValue()).getString("allowedChatByProductType", null);
                if (json != null) {
                    Gson gson = allowedChatStore.getGson();
                    Type type = new AllowedProductTypesToken().getType();
                    allowedProduct = gson.fromJson(json, type);
                } else {
                    allowedProduct = null;
                }
            } catch (Throwable e) {
                allowedProduct = null;
            }
            // A null set hides the chat, an empty set allows every product type, and otherwise the
            // type must be in the set. For example, {1, 2} with type 3 hides it.
            if (allowedProduct != null && (allowedProduct.isEmpty() || allowedProduct.contains(orderDetail.getProductType()))) {
                Set<String> orderState;
                try {
                    String json = ((SharedPreferences) allowedChatStore.preferences.getValue()).getString("allowedChatByBopisStatus", null);
                    if (json != null) {
                        Gson gson = allowedChatStore.getGson();
                        Type type = new AllowedBopisStatusToken().getType();
                        orderState = gson.fromJson(json, type);
                    } else {
                        orderState = null;
                    }
                } catch (Throwable e) {
                    orderState = null;
                }
                String bopisStatus = orderDetail.getOrderStatus();
                // The same rule applies to the order status: null hides, empty allows all, and
                // otherwise the status must be listed.
                if (orderState != null && (orderState.isEmpty() || orderState.contains(bopisStatus))) {
                    isShowCylaRia = true;
                }
            }
            if (isShowCylaRia) {
                AnalyticsConfig.Tracker.trackEvent(this, buildCylaRiaTracker("buttonIconView"));
            }
            // cylaRiaMenu is assumed present in menu_order_detail; the view event is tracked
            // each time the menu is built with chat shown.
            cylaRiaMenu.setVisible(isShowCylaRia);
        }

        // The print item appears only when the model allows printing; the label and airwaybill
        // entries then follow their own flags.
        if (orderDetail.isShowPrintMenu()) {
            MenuItem printItem = menu != null ? menu.findItem(R.id.i_print) : null;
            if (printItem != null) {
                printItem.setVisible(true);
            }
            boolean showPrintLabel = orderDetail.isShowPrintLabel();
            MenuItem printLabelItem = menu != null ? menu.findItem(R.id.i_print_label) : null;
            if (printLabelItem != null) {
                printLabelItem.setVisible(showPrintLabel);
            }
            boolean showPrintAwb = orderDetail.isShowPrintAwb();
            MenuItem printAwbItem = menu != null ? menu.findItem(R.id.i_print_awb) : null;
            if (printAwbItem != null) {
                printAwbItem.setVisible(showPrintAwb);
            }
        }
        // Returning true displays the inflated menu.
        return true;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached and the trace ended before the timer is cancelled and the base
        // teardown runs.
        presenter.detachView();
        endTrace();
        CountDownTimer timer = fastFulfillmentTimer;
        if (timer != null) {
            timer.cancel();
            fastFulfillmentTimer = null;
        }
        super.onDestroy();
        // Cleared after super.onDestroy, so late permission results find no request to forward.
        callPermissionRequest = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Print label and print airwaybill only log and track here, then consume the click.
        int itemId = item.getItemId();
        AnalyticsConfig.Tracker tracker = AnalyticsConfig.Tracker.INSTANCE;
        if (R.id.i_print_label == itemId) {
            logger.logMenu("Print Label");
            // The session data is loaded before username and store code are read for the tracker.
            sessionManager.ensureLoaded();
            tracker.trackMenuClick(this, sessionManager.getUsername(), sessionManager.getStoreCode(), screenName, "Menu", "Print Label");
            return true;
        }

        if (R.id.i_print_awb == item.getItemId()) {
            logger.logMenu("Print AWB");
            sessionManager.ensureLoaded();
            tracker.trackMenuClick(this, sessionManager.getUsername(), sessionManager.getStoreCode(),
                    screenName, "Menu", "Print AWB");
            return true;
        }

        if (R.id.i_seller_chat == item.getItemId()) {
            logger.logMenu("Initiate Seller Chat");

            AnalyticsConfig.Tracker.trackEvent(this, buildCylaRiaTracker("buttonIconClick"));

            try {
                // The URL is the base URL plus the chat base path plus either the stored custom
                // path or the default template, each passed through parseValue. The two %s
                // placeholders are then filled with orderNo and orderItemId in that order.
                String cylaRiaUrl = baseUrlProvider.getBaseUrl() + cylaRiaUrlBuilder.getCylaRiaBasePath();
                String customPath = cylaRiaUrlBuilder.preferences.getString("orderCylaRiaPath", null);
                cylaRiaUrl = cylaRiaUrl + (customPath != null ? cylaRiaUrlBuilder.parseValue(customPath)
                        : cylaRiaUrlBuilder.parseValue("\"/routing/order?orderId=%s&orderItemId=%s\""));
                cylaRiaUrl = String.format(cylaRiaUrl, orderNo, orderItemId);
                // Uses the flag key "cylaRia", while the menu check uses "Seller Chat"; both
                // must be on to open the web view.
                if (((RemoteFeatureFlags) firebaseFeatureFlags).isEnabled("cylaRia")) {
                    WebNavigator.INSTANCE.openWebView(this, cylaRiaUrl, "CylaRia");
                } else {
                    OrderNavigator.showCylaRiaUnavailable(this);
                }

            } catch (MissingFormatArgumentException e) {
                logger.logError("invalid initiate seller chat url", e);
            }
            return true;
        }

        // Any other item, such as home navigation, goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // Code 1 returns a scanned code, which is stored so that later reads and the prefill
            // use it and is then submitted.
            if (requestCode == 1) {
                trackOpenScreen("Scan barcode");
                settlementCode = data.getStringExtra("scanResult");
                presenter.submitSettlementCode(settlementCode);
            } else if (requestCode == 2) {
                presenter.reloadOrderDetail();
            } else if (requestCode == 3) {
                if (data == null) {
                    openCancelledSummary();
                } else {
                    String newOrderItemId = data.getStringExtra("orderItemNo");
                    if (newOrderItemId != null) {
                        orderItemId = newOrderItemId;
                        updateActionBarTitle();
                    }
                    if (data.getBooleanExtra("SHOW_ORDER_CONFIRMED_DIALOG", false)) {
                        showOrderConfirmedDialog();
                    }
                }
            }
        }
    }

    @Override
    public void showOrderConfirmedDialog() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent because the dialog supplies the container.
        AlertDialogCustomBinding dialogBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.alert_dialog_custom, null, false, null);
        dialogBinding.titleText.setText(R.string.order_confirmed);
        dialogBinding.messageText.setText(R.string.order_confirmed_dialog_message);
        TextView nextButton = dialogBinding.actionButton;
        nextButton.setText(R.string.Next);

        // The dialog cannot be cancelled, so it closes only through the Next button or the key
        // listener; the dismiss listener reacts on close.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialog)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .setOnDismissListener(new OrderConfirmedDismissListener(this))
                .setOnKeyListener(new DialogKeyListener())
                .show();

        // Attached after show because the listener needs the dialog instance in order to close it.
        ImageViewUtils.setClickListener(nextButton, new DialogNextClickListener(this, dialog));
    }

    @Override
    public void showActionLoading() {
        // The blocking dialog is dismissed first, so only the action section's spinner indicates
        // work.
        dismissLoadingDialog();
        binding.actionSection.setActionLoading(true);
    }

    @Override
    public void hideActionLoading() {
        binding.actionSection.setActionLoading(false);
    }

    @Override
    public void onPickupPointNotAssigned() {
        String message = getString(R.string.pickup_point_not_assigned_message);
        // closeOnError is set before the message is shown, and the activity finishes right after.
        closeOnError = true;
        showErrorMessage(message);
        finish();
    }

    @Override
    public void openUnauthorizedPickupPoint(ArrayList unauthorizedPickupPointUiModelsList) {
        // The list is wrapped into a parcelable extra for the pickup-point screen.
        startActivity(new Intent(this, UnauthorizedPickupPointActivity.class)
                .putExtra("instantPickupData", ParcelWrapper.wrap(unauthorizedPickupPointUiModelsList)));
    }

    @Override
    public void openCylaRia() {
        // Shows the restriction dialog built from the configured restriction URL and the current
        // session. Closing it goes to a listener that holds this activity.
        RestrictionDialogs.createRestrictionDialog(this, urlConfig.getRestrictionUrl(), sessionManager.getUsername(),
                sessionManager.getStoreCode(), screenName)
                .showWithCloseListener(new RestrictionCloseListener(this), false);
    }

    @Override
    public void showPostLiveRestrictionDialog() {
        String postLiveUrl = urlConfig.getPostLiveUrl();
        String title = getString(R.string.order_restriction_title);
        String message = getString(R.string.order_restriction_post_live_message);
        // The post-live dialog's primary button opens the post-live URL, and closing the dialog is
        // handled by its own listener.
        InfoDialog dialog = new InfoDialog(this, 4, title, message);
        String confirmText = getString(R.string.restriction_not_approved_confirm_action);
        dialog.setPrimaryButton(confirmText, new OpenPostLiveUrlAction(this, postLiveUrl));
        dialog.showWithCloseListener(new PostLiveRestrictionCloseListener(this), false);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger-down anywhere hides a visible tooltip before the event is dispatched
        // normally.
        if (tooltip != null && tooltip.isShown() && ev.getAction() == MotionEvent.ACTION_DOWN) hideTooltip();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each field is set after checkMutable, and complete seals the builder. It anchors on
     * fulfillBinding's info icon, so it must not run before the fulfill body has been bound.
     */
    public Tooltip createTooltip() {
        TooltipBuilder builder = new TooltipBuilder(tooltipType);
        ImageView anchorView = fulfillBinding.infoIcon;
        TooltipPosition position = TooltipPosition.TOP;
        builder.checkMutable();
        builder.anchorView = anchorView;
        builder.position = position;
        builder.checkMutable();
        // The tooltip is at most 500 wide, appears after a 300 ms delay and animates over 800 ms.
        // It is neither modal nor dismissed by outside touches.
        builder.maxWidth = 500;
        builder.checkMutable();
        builder.showDelay = 300L;
        builder.checkMutable();
        builder.animationDuration = 800L;
        builder.checkMutable();
        builder.modal = false;
        builder.checkMutable();
        builder.dismissOnTouchOutside = false;
        builder.layoutRes = R.layout.custom_view_tooltip;
        builder.showShadow = false;
        builder.checkMutable();
        builder.margin = 0;
        builder.styleRes = R.style.ToolTip_Alert_Warning;
        builder.complete();
        return new Tooltip(this, builder);
    }

    @Override
    public void showTooltipMessage(String message) {
        // A new tooltip replaces the stored one on each call. The message is kept on the object
        // and, if a message view exists, rendered as HTML.
        tooltip = createTooltip();
        tooltip.message = message;
        if (tooltip.messageView != null) {
            TextView tooltipMessage = tooltip.messageView;
            tooltipMessage.setText(Html.fromHtml(message));
        }

        // When the tooltip already reports itself as shown, a delayed task is posted to run 280 ms
        // later.
        if (!tooltip.isShown()) {
            tooltip.show();
        } else {
            new Handler().postDelayed(new DelayedTaskRunnable(2, this), 280L);
        }
    }

    @Override
    public void hideTooltip() {
        if (tooltip != null && tooltip.isShown()) {
            // The tooltip is dismissed with its own dismiss animation.
            tooltip.dismiss(tooltip.dismissAnimation);
        }
    }

    @Override
    public void onPhoneCallClicked() {
        // With phone-call permission the call is started; without it the virtual number details
        // are shown for the user to dial.
        if (PermissionUtils.canMakePhoneCall(this)) {
            startPhoneCall();
        } else {
            showVirtualNumber();
        }
    }

    public void startPhoneCall() {
        // The request holds the activity weakly and dials the formatted virtual number. It is
        // stored so the permission result can reach it.
        this.callPermissionRequest = new CallPermissionRequest(
                new WeakReference<Activity>(this),
                null,
                this.orderDetail.getFormattedVirtualPhoneNumber(),
                "launchFromActivity",
                getString(R.string.need_permission_for_phone_call_message),
                getString(R.string.phone_call_permission_denied_message)
        );
        this.callPermissionRequest.request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with request code 2 go to the stored call request if one exists; other codes go
        // to the base class.
        if (requestCode == 2){
            if (this.callPermissionRequest != null) {
                this.callPermissionRequest.onPermissionResult(grantResults);
            }
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onConfirmOrderClicked() {
        // The confirm click sends the package id as its value, while the completion event sends
        // the order key.
        TrackerModel trackerModel = new TrackerModel(
            "buttonIconClick",
                sessionManager.getUsername(),
                sessionManager.getStoreCode(),
                screenName
        );

        trackerModel.setLabel("Confirm Order");
        trackerModel.setValue(orderDetail.getPackageId());

        AnalyticsConfig.Tracker.trackEvent(this, trackerModel);
    }

    @Override
    public void onPartialFulfillSuccess(OrderPartialFulfillUiModel partialSucceed, String toastMessage) {
        // Action mode 2 opens the cancelled summary, which finishes this screen. Any other mode,
        // including null, reloads the order and shows a success message.
        if (partialSucceed.getActionMode() != null && 2 == partialSucceed.getActionMode().intValue()) {
            openCancelledSummary();
        } else {
            presenter.reloadOrderDetail();
            showSuccessMessage(getString(R.string.success_update_partial_on_detail_message));
        }
    }

    @Override
    public void endTrace() {
        // The key is cleared after stopping, so repeated calls do nothing.
        if (traceKey != null) {
            PerformanceTracer.stopTrace(traceKey);
            traceKey = null;
        }
    }

    @Override
    public void onConfirmOrderCompleted() {
        String orderKey = getOrderKey();

        TrackerModel trackerModel = new TrackerModel(
                "buttonIconClick",
                sessionManager.getUsername(),
                sessionManager.getStoreCode(),
                screenName
        );
        trackerModel.setLabel("Confirm Order Completed");
        trackerModel.setValue(orderKey);

        AnalyticsConfig.Tracker.trackEvent(this, trackerModel);
    }

    @Override
    public boolean isBackNavigationEnabled() {
        return true;
    }

    @Override
    public void onVirtualNumberCallClicked() {
        // The virtual-number section is made visible before the permission check, so it appears on
        // either path.
        binding.customerSection.virtualNumberSection.setVisibility(View.VISIBLE);
        if (PermissionUtils.canMakePhoneCall(this)) {
            sessionManager.ensureLoaded();
            String username = sessionManager.getUsername();
            String storeCode = sessionManager.getStoreCode();
            String latestOrderHistoryState = orderDetail.getLatestOrderHistoryState();
            // Tracks a Call button view whose value is the readable label of the latest history
            // state.
            AnalyticsConfig.Tracker.trackButtonView(this, username, storeCode, "BOPIS Order Detail Page", null, null,
                    statusLabels.get(latestOrderHistoryState), null, "Call", "buttonIconView");
            // The call button then follows the allocation flag, and the info layout is hidden.
            updateVirtualNumberVisibility();
            binding.customerSection.virtualNumberInfoLayout.setVisibility(View.GONE);
        } else {
            showVirtualNumber();
        }
    }

    /**
     * Shows the info layout and hides the call button. A valid virtual number shows the number and
     * PIN; otherwise an error guide and a retry button appear.
     */
    public void showVirtualNumber() {
        binding.customerSection.virtualNumberInfoLayout.setVisibility(View.VISIBLE);
        binding.customerSection.callButton.setVisibility(View.GONE);
        if (orderDetail.isValidVirtualPhoneNumber()) {
            binding.customerSection.callGuideText.setText(getString(R.string.phone_call_guide_message));
            binding.customerSection.retryButton.setVisibility(View.GONE);
            binding.customerSection.virtualPhoneNumberText.setVisibility(View.VISIBLE);
            binding.customerSection.virtualPhonePinText.setVisibility(View.VISIBLE);
            // Both values are formatted through string resources that carry a placeholder.
            binding.customerSection.virtualPhoneNumberText.setText(getString(R.string.number_colon_value, orderDetail.getVirtualPhoneNumber()));
            binding.customerSection.virtualPhonePinText.setText(getString(R.string.pin_colon_value_hashtag, orderDetail.getVirtualPhoneNumberPin()));
        } else {
            binding.customerSection.callGuideText.setText(getString(R.string.phone_call_guide_message_error));
            binding.customerSection.retryButton.setVisibility(View.VISIBLE);
            binding.customerSection.virtualPhoneNumberText.setVisibility(View.GONE);
            binding.customerSection.virtualPhonePinText.setVisibility(View.GONE);
        }
    }

    public void updateVirtualNumberVisibility() {
        // The call button is shown only when a virtual number has been allocated.
        if (orderDetail.isVirtualNumberAllocated()) {
            binding.customerSection.callButton.setVisibility(View.VISIBLE);
        } else {
            binding.customerSection.callButton.setVisibility(View.GONE);
        }
    }

    @Override
    public String getClassName() {
        return "com.midarix.blibli.mta.root.module.order.detail.view.impl.OrderDetailActivity";
    }

    @Override
    public void showError(String message) {
        dismissLoadingDialog();
        showErrorMessage(message);
    }

    @Override
    public void showErrorWithCloseAction(String errorMessage) {
        dismissLoadingDialog();
        super.showErrorWithCloseAction(errorMessage);
    }

    @Override
    public void onUnauthorized(String errorMessage, Integer code) {
        super.onUnauthorized(errorMessage, code);
        endTrace();
    }

    @Override
    public void showLoadingShimmer() {
        // Shimmer and content are swapped, so only one of them is visible at a time.
        binding.contentLayout.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoadingShimmer() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingSwipeRefresh() {
        // While the shimmer is visible the swipe indicator is skipped, so two loading visuals
        // never show together.
        if (binding.shimmerLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoadingSwipeRefresh() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public String getAccessName() {
        return "ACCESS_MENU_ORDER";
    }

    @Override
    public String getTitleText() {
        return getString(R.string.order_detail_2);
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public void openOrderSummary(OrderDetailSummaryParamModel orderDetailSummaryParamModel) {
        // The product type comes from the presenter, not from orderDetail.
        int productType = presenter.getProductType();

        Intent intent;
        intent = new Intent(this, OrderBreakActivity.class)
                .putExtra("screenType", 1)
                .putExtra("productType", productType)
                .putExtra("orderDetailSummaryModel", ParcelWrapper.wrap(orderDetailSummaryParamModel));

        startActivity(intent);
    }

    @Override
    public void openInstantPickupConfirmation(String orderNo, String orderItemNo, OrderInstantPickupConfirmUiModel orderInstantPickupConfirmUiModel) {
        // The confirmation model is put directly into the intent, unlike the other models here,
        // which are wrapped first.
        Intent intent =  new Intent(this, OrderConfirmationActivity.class)
                .putExtra("screenType", 7)
                .putExtra("orderNo", orderNo)
                .putExtra("orderItemNo", orderItemNo)
                .putExtra("orderConfirmInstantsPickupModel", orderInstantPickupConfirmUiModel);
        startActivity(intent);
    }

    @Override
    public void openPartialFulfillDialog(OrderDetailSummaryParamModel orderDetailSummaryParamModel) {
        // The fragment gets the source screen tag, the wrapped summary model and the product type,
        // so orderDetail must already be set.
        Bundle arguments = new Bundle();
        arguments.putString("ACTIVITY_SCREEN_VIEW", "ORDER_DETAIL_ACTIVITY");
        arguments.putParcelable("orderUpdatePartial",
                ParcelWrapper.wrap(orderDetailSummaryParamModel));
        arguments.putInt("productHandlingType", orderDetail.getProductType());
        PartialFulfillDialogFragment partialFulfillDialogFragment = new PartialFulfillDialogFragment();
        partialFulfillDialogFragment.setArguments(arguments);
        // This activity receives the partial-fulfill results, as in onPartialFulfillSuccess.
        partialFulfillDialogFragment.partialFulfillListener = this;
        partialFulfillDialogFragment.show(getSupportFragmentManager(), "partialOrderFulfill");
    }

    @Override
    public void openCreatePackage(OrderCreatePackageParamModel orderCreatePackageParamModel) {
        Intent intent = new Intent(this, OrderCreatePackageActivity.class)
                .putExtra("orderCreatePackageModel", ParcelWrapper.wrap(orderCreatePackageParamModel));
        // Request code 3 ties the result to the create-package branch in onActivityResult.
        startActivityForResult(intent, 3);
    }

    @Override
    public void removeRestrictionBanner() {
        // The banner view is removed, its shown flag cleared and its container hidden.
        binding.actionSection.bannerContainer.removeView(binding.actionSection.bannerView);
        binding.actionSection.bannerShown = false;
        binding.actionSection.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideVirtualNumberViews() {
        // All three virtual-number views are hidden together.
        binding.customerSection.virtualNumberSection.setVisibility(View.GONE);
        binding.customerSection.virtualNumberInfoLayout.setVisibility(View.GONE);
        binding.customerSection.callButton.setVisibility(View.GONE);
    }

    @Override
    public void showUnableToFulfillDialog() {
        InfoDialog dialog =
                new InfoDialog(this, 4,
                        getString(R.string.unable_to_fulfill_order),
                        getString(R.string.unable_to_fulfill_order_description));

        // The primary button completes the order now, and the secondary button returns to the
        // dashboard.
        dialog.setPrimaryButton(getString(R.string.complete_now), new CompleteNowAction(this));
        dialog.setSecondaryButton(getString(R.string.back_to_dashboard), new BackToDashboardAction(this));
        dialog.show(false);
    }


    public void openCancelledSummary() {
        // Does nothing before the first load, for example when a code-3 result with no data
        // arrives before any order was shown.
        if(orderDetail == null){
            return;
        }

        final OrderDetailCustomerInfoUiModel customerInfo = orderDetail.getCustomerInfo();
        final OrderDetailShippingInfoUiModel shippingInfo = orderDetail.getShippingInfo();

        OrderConfirmationCancelledSummaryUiModel summary = new OrderConfirmationCancelledSummaryUiModel();
        if (customerInfo != null) {
            summary.setCustomer(customerInfo.getName());
            summary.setAddress(customerInfo.getAddress());
        }
        if (shippingInfo != null) {
            summary.setLogistic(shippingInfo.getLogisticName());
            summary.setWarehouse(shippingInfo.getWarehouseName());
        }
        // The summary is always marked as instant pickup; customer and shipping fields are copied
        // only when those parts exist.
        summary.setInstantPickup(true);
        OrderNavigator.openCancelledSummary(this, orderNo, orderItemId, presenter.getProductType(), summary);
        // This screen finishes after the summary opens, so going back skips it.
        finish();
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public String getOrderItemId() {
        return orderItemId;
    }

    @Override
    public String getSettlementCode() {
        return settlementCode;
    }

    @Override
    public String getOrderStatus() {
        return orderStatus;
    }

    @Override
    public String getPackageId() {
        return packageId;
    }

    @Override
    public void openShippingStatus(OrderShippingStatusParamModel orderShippingStatusParamModel) {
        startActivity(new Intent(this, OrderShippingStatusActivity.class)
                .putExtra("orderShippingStatusParamModel", ParcelWrapper.wrap(orderShippingStatusParamModel)));
    }

    @Override
    public void openBopisCylaRia() {
        // Shows the BOPIS variant of the restriction dialog using the BOPIS restriction URL and
        // the current session.
        RestrictionDialogs.createBopisRestrictionDialog(this, urlConfig.getBopisRestrictionUrl(), sessionManager.getUsername(),
                sessionManager.getStoreCode(), screenName)
                .showWithCloseListener(new BopisRestrictionCloseListener(this), false);
    }
}
