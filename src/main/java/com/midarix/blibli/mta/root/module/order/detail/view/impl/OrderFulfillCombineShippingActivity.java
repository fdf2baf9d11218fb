/*
 * Shows the combine-shipping screen for one order item. The wrapped UI model is read from the
 * intent extras and given to the presenter before any view is built. The layout is then bound and
 * filled with headers, the item's order labels, a list of shipments it can be combined with, and a
 * footer showing maximum and current total weight. Checkbox, footer-button and list events go to
 * the presenter. The presenter answers through showTotalWeight, or through
 * openCombineShippingConfirmation and showCombineShippings, which open the confirmation screen.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import al.HtmlUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailSummaryParamModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderFulfillCombineShippingInfoUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderFulfillCombineShippingUiModel;
import com.google.android.gms.internal.firebase_auth_api.s3_2;

import e20.ViewFinder;

import ee.NavigationClickListener;

import gc.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

import jr.OrderNavigator;

import rf0.ParcelWrapper2;

import rs.OrderFulfillCombineShippingPresenter;

import ts.CombineShippingAdapter;

import ub.OrderFulfillClickListener;

import us.OrderFulfillCombineShippingView;

import vb.BasePresenter;

import yf.ActivityOrderFulfillCombineShippingBinding;
import yf.OrderFulfillCombineShippingBodyBinding;

public class OrderFulfillCombineShippingActivity extends BaseActivity implements OrderFulfillCombineShippingView, CombineShippingAdapter.Listener {

  /**
   * Sent as the "screenType" extra by showCombineShippings; the big-product screen sends 4 for the
   * same key.
   */
  private static final int DEFAULT_SCREEN_TYPE = 0;

  @Inject
  public OrderFulfillCombineShippingPresenter presenter;

  /**
   * Despite its type, this field is used here only for formatWeight, to turn the order, maximum
   * and running weights into label text.
   */
  @Inject
  public ResourceProvider priceFormatter;

  public ActivityOrderFulfillCombineShippingBinding binding;
  public OrderFulfillCombineShippingBodyBinding bodyBinding;
  public CombineShippingAdapter combineShippingAdapter;
  /**
   * Set from the intent in initViews and read again by the navigation methods for the order's
   * product type, so those methods depend on initViews having run.
   */
  public OrderFulfillCombineShippingUiModel uiModel;

  @Override
  public final BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public final String getActivityName() {
    return OrderFulfillCombineShippingActivity.class.getName();
  }

  @Override
  public final String getToolbarTitle() {
    return getString(R.string.combine_shipping);
  }

  @Override
  public final void initViews() {
    // Assumes the activity was started with extras holding a wrapped model under this key; without
    // extras getExtras() returns null and this line throws.
    uiModel = (OrderFulfillCombineShippingUiModel) ParcelWrapper2.unwrap(getIntent().getExtras().getParcelable("orderFulfillCombineShippingModel"));
    presenter.setUiModel(uiModel);

    View root = getLayoutInflater().inflate(R.layout.activity_order_fulfill_combine_shipping, null, false);
    int id;
    // Each lookup stores its id before searching, so that a failed lookup can break out with id
    // still naming that view. Example: if the footer is missing, control leaves with id equal to
    // R.id.footer and the exception below names it.
    missingId: {
      id = R.id.checkbox_combine_all;
      CheckBox checkboxCombineAll = (CheckBox) ViewFinder.findChildViewById(root, id);
      if (checkboxCombineAll == null) {
        break missingId;
      }
      id = R.id.footer;
      FooterActionCustomView footer = (FooterActionCustomView) ViewFinder.findChildViewById(root, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.label_combine_shipping_message;
      TextView labelCombineShippingMessage = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelCombineShippingMessage == null) {
        break missingId;
      }
      id = R.id.label_combine_shipping_with_quantity;
      TextView labelCombineShippingWithQuantity = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelCombineShippingWithQuantity == null) {
        break missingId;
      }
      id = R.id.label_item_name;
      TextView labelItemName = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelItemName == null) {
        break missingId;
      }
      id = R.id.label_order_id;
      TextView labelOrderId = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelOrderId == null) {
        break missingId;
      }
      id = R.id.label_total_quantity;
      TextView labelTotalQuantity = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelTotalQuantity == null) {
        break missingId;
      }
      id = R.id.label_total_weight;
      TextView labelTotalWeight = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelTotalWeight == null) {
        break missingId;
      }
      id = R.id.list_combine_shipping;
      RecyclerView listCombineShipping = (RecyclerView) ViewFinder.findChildViewById(root, id);
      if (listCombineShipping == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      LinearLayout rootLayout = (LinearLayout) root;
      binding = new ActivityOrderFulfillCombineShippingBinding(rootLayout, checkboxCombineAll, footer,
          labelCombineShippingMessage, labelCombineShippingWithQuantity, labelItemName, labelOrderId,
          labelTotalQuantity, labelTotalWeight, listCombineShipping, toolbar);
      // Content is set only after every required view was found, so the binding fields used below
      // are never null.
      setContentView(rootLayout);

      binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(5, this));

      // The footer's body section has its own data binding; bodyBinding must exist before
      // showTotalWeight or the maximum-weight label is used.
      bodyBinding = (OrderFulfillCombineShippingBodyBinding) DataBindingUtil.bind(binding.footer.getBodySectionLayout());

      // The number of candidate shipments is passed as the format argument to both the header and
      // the sub-header; with three entries, both strings receive 3.
      int combineShippingCount = uiModel.getCombineShippings().size();
      String header = String.format(getString(R.string.order_fulfill_combine_shipping_message), combineShippingCount);
      String subHeader = String.format(getString(R.string.combine_shipping_number), combineShippingCount);
      binding.labelCombineShippingMessage.setText(HtmlUtils.fromHtml(header));
      binding.labelCombineShippingWithQuantity.setText(HtmlUtils.fromHtml(subHeader));

      OrderDetailSummaryParamModel selectedModel = uiModel.getOrderInfo();
      // Joins order number and item number with a dash; order "A1" and item "7" display as "A1-7".
      binding.labelOrderId.setText(selectedModel.getOrderNo() + "-" + selectedModel.getOrderItemNo());
      binding.labelItemName.setText(selectedModel.getItemName());
      binding.labelTotalQuantity.setText(getString(R.string.qty) + " : " + selectedModel.getItemQuantity());
      binding.labelTotalWeight.setText(getString(R.string.total_weight) + " : " + priceFormatter.formatWeight(selectedModel.getTotalWeight()));

      // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
      // reverse.
      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
      List<OrderFulfillCombineShippingInfoUiModel> combineShippings = uiModel.getCombineShippings();
      combineShippingAdapter = new CombineShippingAdapter(this, combineShippings, this);
      binding.listCombineShipping.setLayoutManager(layoutManager);
      binding.listCombineShipping.setAdapter(combineShippingAdapter);
      // The list does not run its own nested scrolling and does not take focus;
      // setHasFixedSize(false) lets it re-measure when the adapter's contents change size.
      binding.listCombineShipping.setNestedScrollingEnabled(false);
      binding.listCombineShipping.setHasFixedSize(false);
      binding.listCombineShipping.setFocusable(false);

      binding.checkboxCombineAll.setOnClickListener(new OrderFulfillClickListener(7, this));

      // Field initializers run when the activity is constructed, so combineShippingClickListener
      // already exists when this line runs.
      binding.footer.setActionButtonOnClickListener(combineShippingClickListener);

      bodyBinding.labelMaximumWeight.setText(getString(R.string.star_maximum_weight) + " " + priceFormatter.formatWeight(uiModel.getMaximumTotalWeight()));

      // The footer total starts at the selected item's own weight; later presenter calls to
      // showTotalWeight replace it.
      showTotalWeight(selectedModel.getTotalWeight());
      return;
    }
    // Reached only by a break above; getResourceName turns the stored id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public final String getScreenName() {
    return "Order Combine Shipping Page";
  }

  @Override
  public final void onCreate(Bundle bundle) {
    s3_2.d(this);
    super.onCreate(bundle);
  }

  @Override
  public final void openCombineShippingConfirmation(String recipient, String impression, OrderConfirmationPickupFulfilledSummaryUiModel model, OrderConfirmationPickupFulfilledCombineShippingUiModel combineShippingUiModel) {
    // The product type comes from the order info in uiModel, which initViews has already set.
    OrderNavigator.navigateToConfirmationWithCombine(this, recipient, impression, uiModel.getOrderInfo().getProductType(), model, combineShippingUiModel);
  }

  @Override
  public final void showCombineShippings(String recipient, String impression, OrderConfirmationPickupFulfilledSummaryUiModel model) {
    // Builds the same extras the big-product screen sends, but with the default screen type and
    // the product type read from the order. recipient and impression fill the orderNo and
    // orderItemNo extras.
    int productType = uiModel.getOrderInfo().getProductType();
    Intent intent = new Intent(this, OrderConfirmationActivity.class);
    intent.putExtra("screenType", DEFAULT_SCREEN_TYPE);
    intent.putExtra("orderNo", recipient);
    intent.putExtra("orderItemNo", impression);
    intent.putExtra("productType", productType);
    // The summary model is wrapped with ParcelWrapper2, the reverse of the unwrap used when
    // reading extras.
    intent.putExtra("orderConfirmationSummaryModel", ParcelWrapper2.wrap(model));
    // OrderNavigator gets the finished intent before it is started.
    OrderNavigator.navigateToConfirmation(intent);
    startActivity(intent);
  }

  /**
   * Logs the footer button press, then lets the presenter decide whether to show the combined
   * confirmation.
   */
  public final View.OnClickListener combineShippingClickListener = view -> {
    tracker.trackClick("Combine Shipping Button");
    presenter.onCombineShippingClicked();
  };

  /**
   * Forwards info and index to the presenter's combineAll, then sets the combine-all checkbox to
   * b, so the checkbox shows whatever state the caller passes.
   */
  public final void onCombineAllChecked(OrderFulfillCombineShippingInfoUiModel info, boolean index, boolean b) {
    tracker.trackClick("Check Box Combine All");
    presenter.combineAll(info, index);
    binding.checkboxCombineAll.setChecked(b);
  }

  @Override
  public final void showTotalWeight(double totalWeight) {
    // Writes into the footer body, not into the header's labelTotalWeight, so calling this before
    // bodyBinding is bound throws.
    bodyBinding.labelTotalWeight.setText(getString(R.string.total_weight) + " : " + priceFormatter.formatWeight(totalWeight));
  }
}
