/*
 * Collects shipping details for a big product order before it is marked ready to ship: courier
 * type, AWB number, shipping dates and, when shown, installation date, note, officer and phone.
 * initViews unwraps the order summary and a combine-shipping model from the intent, builds the
 * binding, prefills the AWB number and passes both models to the presenter before wiring the
 * courier spinner, the four date labels and the footer. Through the OrderFulfillBigProductView
 * methods the installation sections are shown or hidden, a validation message is raised, or the
 * big-product confirmation screen is opened. Choices made on screen, such as selectedCourier, are
 * kept in public fields of the activity.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import bo.ActionButtonClickListener;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationBigProductFulfilledSummaryUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailSummaryParamModel;
import com.google.android.gms.internal.firebase_auth_api.s3_2;

import e20.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import jr.OrderNavigator;
import kd.ScreenAnalyticsData;
import kr.CourierSpinnerAdapter;
import me.AnalyticsConfig;
import mf.BackClickListener;
import mg.CashlessTutorialClickListener;
import mg.ClearClickListener;
import mg.DatePickerClickListener;
import rf0.ParcelWrapper2;
import rs.OrderFulfillBigProductPresenter;
import us.OrderFulfillBigProductView;
import vb.BasePresenter;
import vs.FulfillActionListener;
import yf.OrderFulfillBigProductBinding;

public class OrderFulfillBigProductActivity extends BaseActivity
    implements OrderFulfillBigProductView {
  public static final int DEFAULT_VALUE = 0;
  @Inject public OrderFulfillBigProductPresenter presenter;

  public ScreenAnalyticsData analyticsParams;
  public OrderFulfillBigProductBinding binding;
  /**
   * Shared with the spinner listener, which writes the chosen position into it on every selection.
   */
  public CourierSpinnerAdapter courierAdapter;
  /**
   * Empty string while the hint row is chosen, otherwise one entry of courierOptions.
   */
  public String selectedCourier;
  public String packageId;
  public Calendar installationDateStart;
  public Calendar installationDateEnd;
  public Calendar shippingDateStart;
  public Calendar shippingDateEnd;
  /**
   * Indexed by spinner position minus one, because position 0 of the dropdown is a hint row; with
   * two entries, the dropdown resource must list the hint followed by these two labels in this
   * order for the stored value to match the visible row.
   */
  public final String[] courierOptions = {
      "Merchant Courier",
      "3PL"
  };
  /**
   * The pattern gives a two-digit day, the short month name in the default locale and a four-digit
   * year.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");

  @Override
  public final BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public final void initViews() {
    Bundle extras = getIntent().getExtras();
    final OrderDetailSummaryParamModel orderDetailSummaryParamModel =
        (OrderDetailSummaryParamModel) ParcelWrapper2.unwrap(
            extras.getParcelable("orderDetailSummaryModel"));
    OrderConfirmationPickupFulfilledCombineShippingUiModel
        orderConfirmationCombineShippingModel =
        (OrderConfirmationPickupFulfilledCombineShippingUiModel) ParcelWrapper2.unwrap(
            extras.getParcelable("orderConfirmationCombineShippingModel"));
    // getPackageId is called on the unwrapped summary right away, so the orderDetailSummaryModel
    // extra is required for this screen to open.
    this.packageId = orderDetailSummaryParamModel.getPackageId();

    View root = getLayoutInflater()
        .inflate(R.layout.activity_order_fulfill_big_product, null, false);
    // Each required view is looked up in turn; the first missing one is reported below.
    int missingId = R.id.dropdown_courier;
    Spinner dropdownCourier = (Spinner) ViewFinder.findChildViewById(root, R.id.dropdown_courier);
    if (dropdownCourier != null) {
      missingId = R.id.et_awb_no;
      EditText etAwbNo = (EditText) ViewFinder.findChildViewById(root, R.id.et_awb_no);
      if (etAwbNo != null) {
        missingId = R.id.footer;
        FooterActionCustomView footer = (FooterActionCustomView) ViewFinder.findChildViewById(root, R.id.footer);
        if (footer != null) {
          missingId = R.id.label_courier_name;
          EditText labelCourierName = (EditText) ViewFinder.findChildViewById(root, R.id.label_courier_name);
          if (labelCourierName != null) {
            missingId = R.id.label_installation_date_end;
            EditText labelInstallationDateEnd =
                (EditText) ViewFinder.findChildViewById(root, R.id.label_installation_date_end);
            if (labelInstallationDateEnd != null) {
              missingId = R.id.label_installation_date_start;
              EditText labelInstallationDateStart =
                  (EditText) ViewFinder.findChildViewById(root, R.id.label_installation_date_start);
              if (labelInstallationDateStart != null) {
                missingId = R.id.label_installation_note;
                EditText labelInstallationNote =
                    (EditText) ViewFinder.findChildViewById(root, R.id.label_installation_note);
                if (labelInstallationNote != null) {
                  missingId = R.id.label_installation_officer;
                  EditText labelInstallationOfficer =
                      (EditText) ViewFinder.findChildViewById(root, R.id.label_installation_officer);
                  if (labelInstallationOfficer != null) {
                    missingId = R.id.label_installation_officer_phone;
                    EditText labelInstallationOfficerPhone =
                        (EditText) ViewFinder.findChildViewById(root, R.id.label_installation_officer_phone);
                    if (labelInstallationOfficerPhone != null) {
                      missingId = R.id.label_shipping_date_end;
                      EditText labelShippingDateEnd =
                          (EditText) ViewFinder.findChildViewById(root, R.id.label_shipping_date_end);
                      if (labelShippingDateEnd != null) {
                        missingId = R.id.label_shipping_date_start;
                        EditText labelShippingDateStart =
                            (EditText) ViewFinder.findChildViewById(root, R.id.label_shipping_date_start);
                        if (labelShippingDateStart != null) {
                          missingId = R.id.section_installation_date;
                          LinearLayout sectionInstallationDate =
                              (LinearLayout) ViewFinder.findChildViewById(root, R.id.section_installation_date);
                          if (sectionInstallationDate != null) {
                            missingId = R.id.section_installation_note;
                            LinearLayout sectionInstallationNote =
                                (LinearLayout) ViewFinder.findChildViewById(root, R.id.section_installation_note);
                            if (sectionInstallationNote != null) {
                              missingId = R.id.section_installation_officer;
                              LinearLayout sectionInstallationOfficer =
                                  (LinearLayout) ViewFinder.findChildViewById(root, R.id.section_installation_officer);
                              if (sectionInstallationOfficer != null) {
                                missingId = R.id.section_installation_officer_phone;
                                LinearLayout sectionInstallationOfficerPhone =
                                    (LinearLayout) ViewFinder.findChildViewById(root,
                                        R.id.section_installation_officer_phone);
                                if (sectionInstallationOfficerPhone != null) {
                                  missingId = R.id.toolbar;
                                  Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                                  if (toolbar != null) {
                                    missingId = R.id.tv_courier;
                                    // tv_courier must exist in the layout but is not kept in the
                                    // binding.
                                    if ((TextView) ViewFinder.findChildViewById(root, R.id.tv_courier) != null) {
                                      // The cast requires the layout's top element to be a
                                      // LinearLayout.
                                      LinearLayout rootLayout = (LinearLayout) root;
                                      binding = new OrderFulfillBigProductBinding(rootLayout, dropdownCourier,
                                          etAwbNo, footer, labelCourierName, labelInstallationDateEnd,
                                          labelInstallationDateStart, labelInstallationNote,
                                          labelInstallationOfficer, labelInstallationOfficerPhone,
                                          labelShippingDateEnd, labelShippingDateStart, sectionInstallationDate,
                                          sectionInstallationNote, sectionInstallationOfficer,
                                          sectionInstallationOfficerPhone, toolbar);

                                      setContentView(rootLayout);
                                      // Prefills the AWB number from the summary; TextView treats
                                      // a null value as empty text.
                                      binding.etAwbNo.setText(orderDetailSummaryParamModel.getAwbNumber());

                                      // Runs after binding is assigned, so any view method reached
                                      // during bindSummary, such as setInstallationFieldsVisible,
                                      // finds its views in place.
                                      presenter.bindSummary(orderDetailSummaryParamModel, orderConfirmationCombineShippingModel);

                                      binding.toolbar.setNavigationOnClickListener(
                                          new BackClickListener(4, this));

                                      String[] courierItems =
                                          getResources().getStringArray(R.array.courier_type_dropdown_items);

                                      // The adapter shows the resource labels, while the value
                                      // stored on selection comes from courierOptions.
                                      courierAdapter = new CourierSpinnerAdapter(this, courierItems);
                                      binding.dropdownCourier.setAdapter(courierAdapter);

                                      binding.dropdownCourier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                          // Logged on every selection, including the position 0
                                          // that Spinner reports when it is first laid out.
                                          eventLogger.logEvent("Courier DropDown");

                                          // Recording the position on the adapter lets it know
                                          // which row is current.
                                          courierAdapter.selectedPosition = position;
                                          if (position > 0) { // Skip hint item
                                            // For example, position 1 gives courierOptions[0],
                                            // "Merchant Courier", and position 2 gives "3PL".
                                            selectedCourier = courierOptions[position - 1];
                                          } else {
                                            // Choosing the hint row again clears an earlier
                                            // courier choice.
                                            selectedCourier = "";
                                          }
                                        }

                                        @Override
                                        public final void onNothingSelected(AdapterView<?> parent) { // Do nothing
                                        }
                                      });

                                      // The shipping and installation start and end labels each
                                      // get their own listener instance, all built with this
                                      // activity.
                                      binding.labelShippingDateStart.setOnClickListener(new DatePickerClickListener(4, this));
                                      binding.labelShippingDateEnd.setOnClickListener(new ActionButtonClickListener(4, this));
                                      binding.labelInstallationDateStart.setOnClickListener(new ClearClickListener(4, this));
                                      binding.labelInstallationDateEnd.setOnClickListener(new CashlessTutorialClickListener(3, this));

                                      // The footer listener receives the same summary model that
                                      // was handed to the presenter, together with this activity.
                                      binding.footer.setActionButtonOnClickListener(
                                          new FulfillActionListener(this, orderDetailSummaryParamModel, 1));
                                      return;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Thrown only when a lookup returned null; for example, if every view up to label_courier_name
    // exists but label_installation_date_end does not, the message names
    // label_installation_date_end.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    s3_2.d(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final String getActivityClassName() {
    return OrderFulfillBigProductActivity.class.getName();
  }

  @Override
  public final String getTitleText() {
    return getString(R.string.ready_to_ship);
  }

  @Override
  public final String getScreenName() {
    return "Big Product Ready to Ship Page";
  }

  @Override
  public final void onResume() {
    // Tracking is skipped if analyticsParams has not been assigned by the time onResume runs.
    super.onResume(); if (analyticsParams != null) AnalyticsConfig.Tracking.INSTANCE.trackScreen(this, analyticsParams.getUserId(), analyticsParams.getStoreId(),
        analyticsParams.getSessionId(), getScreenName());
  }

  @Override
  public final void showCourierNameError() {
    // Each error method shows a single string resource through showErrorMessage; which check leads
    // to which message is decided by the caller.
    showErrorMessage(getString(R.string.courier_name_must_be_filled));
  }

  @Override
  public final void showCourierRequiredError() {
    showErrorMessage(getString(R.string.please_select_courier));
  }

  @Override
  public final void showShippingDateError() {
    showErrorMessage(getString(R.string.shipping_date_must_be_filled));
  }

  @Override
  public final void setInstallationFieldsVisible(boolean visible) {
    // GONE rather than INVISIBLE, so hidden installation sections take no space in the layout.
    int visibility = visible ? View.VISIBLE : View.GONE;

    // All four installation sections always change together and share one visibility value.
    binding.sectionInstallationDate.setVisibility(visibility);
    binding.sectionInstallationNote.setVisibility(visibility);
    binding.sectionInstallationOfficer.setVisibility(visibility);
    binding.sectionInstallationOfficerPhone.setVisibility(visibility);
  }

  @Override
  public final void showInstallationDateError() {
    showErrorMessage(getString(R.string.installation_date_must_be_filled));
  }

  @Override
  public final void showInstallationOfficerNameError() {
    showErrorMessage(getString(R.string.installation_officer_name_must_be_filled));
  }

  @Override
  public final void showInstallationPhoneError() {
    showErrorMessage(getString(R.string.installation_officer_phone_must_be_filled));
  }

  @Override
  public final void showStartDateAfterEndError() {
    showErrorMessage(getString(R.string.start_date_should_be_before_end_date));
  }

  @Override
  public final void openBigProductConfirmation(String orderNo, String orderItemNo, OrderConfirmationBigProductFulfilledSummaryUiModel orderConfirmationBigProductFulfilledSummaryUiModel) {
    final Intent intent = new Intent(this, OrderConfirmationActivity.class);
    // The confirmation screen gets fixed screenType 3 and productType 2, while OrderBreakActivity
    // forwards the productType it received.
    intent.putExtra("screenType", 3);
    intent.putExtra("orderNo", orderNo);
    intent.putExtra("orderItemNo", orderItemNo);
    intent.putExtra("productType", 2);
    // The model goes in through ParcelWrapper2.wrap, the same helper whose unwrap this screen uses
    // to read its own models.
    intent.putExtra("orderConfirmationSummaryModel", ParcelWrapper2.wrap(orderConfirmationBigProductFulfilledSummaryUiModel));
    // prepareIntent runs on the finished intent just before it starts, after every extra has been
    // set.
    OrderNavigator.prepareIntent(intent);
    startActivity(intent);
  }

}
