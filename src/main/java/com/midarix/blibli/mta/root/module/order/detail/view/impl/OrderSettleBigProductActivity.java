/*
 * Collects the delivery confirmation for a big product: recipient name, recipient relation and
 * received date. The order summary and any combine-shipping model are taken from the intent extras
 * and passed to presenter.init before the layout is bound. The recipient-status spinner maps its
 * selected position into recipientRelations. The date field and the footer confirm button are
 * handled by listener objects built with this activity. The presenter reports empty fields through
 * the three show*EmptyError methods, or opens the result screen through openOrderConfirmation.
 * onResume records a screen view with the user, store and session ids.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationBigProductSettledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailSummaryParamModel;
import com.google.android.gms.internal.firebase_auth_api.s3_2;

import e20.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import jr.OrderNavigator;

import kd.ScreenAnalyticsData;

import kl.NavigationClickListener;
import kl.ReceivedDateClickListener;

import kr.CourierSpinnerAdapter;

import me.AnalyticsConfig;

import rf0.ParcelWrapper2;

import rs.OrderSettleBigProductPresenter;

import us.OrderSettleBigProductView;

import vb.BasePresenter;

import vj.ConfirmClickListener;

import yf.ActivityOrderSettleBigProductBinding;

public class OrderSettleBigProductActivity extends BaseActivity implements OrderSettleBigProductView {

  /**
   * Indexed by spinner position minus one, because the first dropdown entry has no relation. The
   * dropdown array must therefore hold at most twelve entries, or a selection would run past these
   * eleven.
   */
  public final String[] recipientRelations = {
      "Yang Bersangkutan",
      "Suami / Istri",
      "Orang Tua",
      "Saudara",
      "Pembantu",
      "Supir",
      "Satpam",
      "Resepsionis",
      "Sekretaris",
      "Staff / Pegawai",
      "Lain-lain"
  };
  /**
   * Day as two digits, abbreviated month name in the default locale, and four-digit year.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");

  public CourierSpinnerAdapter statusAdapter;
  public ActivityOrderSettleBigProductBinding binding;
  /**
   * Null until the spinner reports a selection; the empty string once the first entry is chosen.
   */
  public String recipientRelation;
  public Calendar receivedCalendar;

  @Inject
  public ScreenAnalyticsData analyticsHelper;

  @Inject
  public OrderSettleBigProductPresenter presenter;

  @Override
  public final BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public final String getActivityName() {
    return OrderSettleBigProductActivity.class.getName();
  }

  @Override
  public final String getScreenName() {
    return "Big Product Confirm Order Completed Page";
  }

  @Override
  public final String getToolbarTitle() {
    return getString(R.string.confirm_order_completed);
  }

  @Override
  public final void initViews() {
    Bundle bundle = getIntent().getExtras();
    // Assumes extras are present and that both entries unwrap to the cast types; a mismatch throws
    // ClassCastException.
    OrderDetailSummaryParamModel orderDetailSummaryParamModel =
        (OrderDetailSummaryParamModel) ParcelWrapper2.unwrap(bundle.getParcelable("orderDetailSummaryModel"));
    OrderConfirmationPickupFulfilledCombineShippingUiModel combineShippingUiModel =
        (OrderConfirmationPickupFulfilledCombineShippingUiModel) ParcelWrapper2.unwrap(bundle.getParcelable("orderConfirmationCombineShippingModel"));

    // The presenter receives both models before any view or listener exists, so later clicks
    // always have a presenter holding the order.
    presenter.init(orderDetailSummaryParamModel, combineShippingUiModel);

    View root = getLayoutInflater().inflate(R.layout.activity_order_settle_big_product, null, false);
    int id;
    // Same pattern as other screens: id holds the view being searched, so a missing view is named
    // in the exception below.
    missingId: {
      id = R.id.dropdown_recipient_status;
      Spinner dropdownRecipientStatus = (Spinner) ViewFinder.findChildViewById(root, id);
      if (dropdownRecipientStatus == null) {
        break missingId;
      }
      id = R.id.footer;
      FooterActionCustomView footer = (FooterActionCustomView) ViewFinder.findChildViewById(root, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.label_product_received_date;
      EditText labelProductReceivedDate = (EditText) ViewFinder.findChildViewById(root, id);
      if (labelProductReceivedDate == null) {
        break missingId;
      }
      id = R.id.label_recipient_name;
      EditText labelRecipientName = (EditText) ViewFinder.findChildViewById(root, id);
      if (labelRecipientName == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      LinearLayout rootLayout = (LinearLayout) root;
      binding = new ActivityOrderSettleBigProductBinding(rootLayout, dropdownRecipientStatus, footer,
          labelProductReceivedDate, labelRecipientName, toolbar, 0);
      setContentView(rootLayout);

      ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavigationClickListener(3, this));

      // The displayed labels come from the string-array resource, while the values stored in
      // recipientRelation come from the array in this class.
      String[] recipientStatuses = getResources().getStringArray(R.array.recipient_status_dropdown_items);
      statusAdapter = new CourierSpinnerAdapter(this, recipientStatuses);
      ((Spinner) binding.dropdownRecipientStatus).setAdapter(statusAdapter);
      ((Spinner) binding.dropdownRecipientStatus).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          tracker.trackSelect("Recipient Status DropDown");
          // Stores the position on the adapter as well as in recipientRelation.
          statusAdapter.selectedPosition = position;
          // the first dropdown entry has no matching relation
          if (position > 0) {
            // Example: position 2 gives recipientRelations[1], "Suami / Istri"; position 0 gives
            // "".
            recipientRelation = recipientRelations[position - 1];
          } else {
            recipientRelation = "";
          }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
      });

      ((EditText) binding.labelProductReceivedDate).setOnClickListener(new ReceivedDateClickListener(this, 2));
      ((FooterActionCustomView) binding.footer).setActionButtonOnClickListener(new ConfirmClickListener(this, 1, orderDetailSummaryParamModel));
      return;
    }
    // Only a missing view leads here, since the success path returns before it.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public final void openOrderConfirmation(String orderNo, String orderItemNo, OrderConfirmationBigProductSettledSummaryUiModel model) {
    // Screen type 4 and product type 2 are fixed here, while the combine screen reads the product
    // type from its order info.
    Intent intent = new Intent(this, OrderConfirmationActivity.class);
    intent.putExtra("screenType", 4);
    intent.putExtra("orderNo", orderNo);
    intent.putExtra("orderItemNo", orderItemNo);
    intent.putExtra("productType", 2);
    // Wrapped so the confirmation screen can unwrap it the same way extras are read here.
    intent.putExtra("orderConfirmationSummaryModel", ParcelWrapper2.wrap(model));
    OrderNavigator.navigateToConfirmation(intent);
    startActivity(intent);
  }

  @Override
  public final void showReceivedDateEmptyError() {
    // The three error methods only show a message; field validation itself happens in the
    // presenter.
    showError(getString(R.string.product_received_date_could_not_be_empty));
  }

  @Override
  public final void showRecipientNameEmptyError() {
    showError(getString(R.string.recipient_name_could_not_be_empty));
  }

  @Override
  public final void showRecipientStatusEmptyError() {
    showError(getString(R.string.recipient_status_has_to_be_selected));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    s3_2.d(this);
    super.onCreate(bundle);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, including a return from the confirmation screen, so a screen view is
    // logged each time this page comes back into view.
    AnalyticsConfig.ScreenTracker.INSTANCE.trackScreen(this, analyticsHelper.getUserId(), analyticsHelper.getStoreId(), analyticsHelper.getSessionId(), getScreenName());
  }
}
