/*
 * Shows a form for an order that cannot be fully fulfilled. It reads a screen type, a product type
 * and a wrapped order summary from the launching intent, hands the summary to the injected
 * presenter, then builds the view binding and wires the toolbar and footer. Through the
 * OrderBreakView methods the screen sets one of two titles, shows the empty-reason error, or opens
 * order detail or the cancelled confirmation. The product type read at start is the value later
 * forwarded to the cancelled confirmation.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailSummaryParamModel;
import com.google.android.gms.internal.firebase_auth_api.s3_2;

import javax.inject.Inject;

import af.ActionButtonListener;
import bo.NavigationClickListener;
import e20.ViewFinder;
import jr.OrderNavigator;
import rf0.ParcelWrapper2;
import rs.OrderBreakPresenter;
import us.OrderBreakView;
import vb.BasePresenter;
import yf.OrderBreakBinding;

public class OrderBreakActivity extends BaseActivity implements OrderBreakView {
  /**
   * Fallback for both screenType and productType when the intent lacks those extras.
   */
  public static final int DEFAULT_SCREEN_TYPE = 0;
  @Inject public OrderBreakPresenter presenter;

  public OrderBreakBinding binding;
  /**
   * Read once in initViews and handed back unchanged through getScreenType.
   */
  public int screenType;
  public int productType;

  @Override
  public final BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public final String getActivityClassName() {
    return OrderBreakActivity.class.getName();
  }

  @Override
  public final void initViews() {
    final Bundle extras = getIntent().getExtras();
    screenType = extras.getInt("screenType", DEFAULT_SCREEN_TYPE);
    productType = extras.getInt("productType", DEFAULT_SCREEN_TYPE);
    OrderDetailSummaryParamModel orderDetailSummaryModel =
        (OrderDetailSummaryParamModel) ParcelWrapper2.unwrap(
            extras.getParcelable("orderDetailSummaryModel"));

    // The summary reaches the presenter before any view is inflated, so it is set even when a view
    // lookup below throws.
    presenter.setSummary(orderDetailSummaryModel);

    View root = getLayoutInflater().inflate(R.layout.activity_order_break, null, false);
    // Each required view is looked up in turn; the first missing one is reported below.
    int missingId = R.id.footer;
    // For example, if the footer is found but input_issuer is not, missingId has already moved to
    // R.id.input_issuer, and the exception below names that resource.
    FooterActionCustomView footer = (FooterActionCustomView) ViewFinder.findChildViewById(root, R.id.footer);
    if (footer != null) {
      missingId = R.id.input_issuer;
      EditText inputIssuer = (EditText) ViewFinder.findChildViewById(root, R.id.input_issuer);
      if (inputIssuer != null) {
        missingId = R.id.input_reason;
        EditText inputReason = (EditText) ViewFinder.findChildViewById(root, R.id.input_reason);
        if (inputReason != null) {
          missingId = R.id.input_resolution;
          EditText inputResolution = (EditText) ViewFinder.findChildViewById(root, R.id.input_resolution);
          if (inputResolution != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
              // The cast requires the layout's top element to be a LinearLayout; the binding keeps
              // every view found above.
              LinearLayout rootLayout = (LinearLayout) root;
              binding = new OrderBreakBinding(rootLayout, footer, inputIssuer, inputReason, inputResolution, toolbar);

              setContentView(rootLayout);

              binding.toolbar.setNavigationOnClickListener(
                  new NavigationClickListener(2, this));

              // Issuer and resolution start with fixed resource text, while the reason field keeps
              // its inflated content for the user to fill in.
              binding.inputIssuer.setText(getString(R.string.FULFILLMENT_IN_DETAILS));
              binding.inputResolution.setText(getString(R.string.REFUND_CASH));

              binding.footer.setActionButtonOnClickListener(
                  new ActionButtonListener(4, this));
              return;
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the last id tried into a
    // readable resource name for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    s3_2.d(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final String getScreenName() {
    return "Order Can't Fulfill Page";
  }

  @Override
  public final void showCannotFulfillTitle() {
    binding.toolbar.setTitle(getString(R.string.order_state_cannot_fulfill));
  }

  @Override
  public final void showPartialFulfillTitle() {
    binding.toolbar.setTitle(getString(R.string.order_state_partial_fulfill));
  }

  @Override
  public final void showReasonEmptyError() {
    showErrorMessage(getString(R.string.reason_empty_error));
  }

  @Override
  public final void openOrderDetail(String orderNo, String orderItemNo) {
    Intent intent =
        new Intent(OrderBreakActivity.this, OrderDetailActivity.class);
    // Only the two order keys go to the detail screen; no summary model is passed from here.
    intent.putExtra("orderNo", orderNo);
    intent.putExtra("orderItemNo", orderItemNo);
    startActivity(intent);
  }

  @Override
  public final int getScreenType() {
    return screenType;
  }

  @Override
  public final void openCancelledConfirmation(String orderNumber, String orderItemNo,
                                        OrderConfirmationCancelledSummaryUiModel orderConfirmationCancelledSummaryUiModel) {
    // productType comes from the launching intent and is 0 when that extra was absent.
    OrderNavigator.startCancelledConfirmation(
        this, orderNumber, orderItemNo, productType, orderConfirmationCancelledSummaryUiModel);
  }

}
