/*
 * Lets the user change an order's AWB number, by typing it or by scanning a barcode, and returns a
 * result code to the activity that launched it. initViews builds the binding, copies the AWB,
 * order and item numbers from the intent, and wires the footer, toolbar and scan icon. A scan
 * result arriving in onActivityResult overwrites both the edit field and the awbNumber field.
 * finishWithResult closes with RESULT_OK, back navigation sets RESULT_CANCELED, and the presenter
 * is detached in onStop.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.google.android.gms.internal.firebase_auth_api.s3_2;

import javax.inject.Inject;

import bo.ActionClickListener;
import bo.BackNavigationClickListener;
import e20.ViewFinder;
import kd.ScreenAnalyticsData;
import me.AnalyticsConfig;
import me.ImageViewUtils;
import rs.OrderEditAwbPresenter;
import ub.ScanClickListener;
import us.OrderEditAwbView;
import vb.BasePresenter;
import yf.OrderEditAwbBinding;

public class OrderEditAwbActivity extends BaseActivity implements OrderEditAwbView {
  public static final int DEFAULT_VALUE = 0;
  public String orderNo;
  public String orderItemNo;
  /**
   * Holds the intent's initial value and later the latest scan result; typed edits are not copied
   * into it by this class.
   */
  public String awbNumber;
  @Inject public OrderEditAwbPresenter presenter;
  public ScreenAnalyticsData analyticsParams;
  public OrderEditAwbBinding binding;

  @Override
  public final void initViews() {
    View root = getLayoutInflater().inflate(R.layout.activity_order_edit_awb, null, false);
    // Each required view is looked up in turn; the first missing one is reported below.
    int missingId = R.id.edit_text_awb_number;
    EditText editTextAwbNumber = (EditText) ViewFinder.findChildViewById(root, R.id.edit_text_awb_number);
    if (editTextAwbNumber != null) {
      missingId = R.id.footer;
      FooterActionCustomView footer = (FooterActionCustomView) ViewFinder.findChildViewById(root, R.id.footer);
      if (footer != null) {
        missingId = R.id.img_awb_barcode_scanner;
        ImageView imgAwbBarcodeScanner = (ImageView) ViewFinder.findChildViewById(root, R.id.img_awb_barcode_scanner);
        if (imgAwbBarcodeScanner != null) {
          missingId = R.id.text_awb_number;
          // text_awb_number must exist in the layout but is not kept in the binding.
          if ((TextView) ViewFinder.findChildViewById(root, R.id.text_awb_number) != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
              LinearLayout rootLayout = (LinearLayout) root;
              binding = new OrderEditAwbBinding(rootLayout, editTextAwbNumber, footer, imgAwbBarcodeScanner, toolbar);

              setContentView(rootLayout);

              final Intent intent = getIntent();
              // Without extras the three strings stay null, the edit field keeps its inflated text
              // and no footer click listener is attached; the toolbar and scan icon below are
              // wired either way.
              if (intent != null && intent.getExtras() != null) {
                awbNumber = intent.getExtras().getString("awbNumber");
                orderNo = intent.getExtras().getString("orderNo");
                orderItemNo = intent.getExtras().getString("orderItemNo");
                ((EditText) binding.editTextAwbNumber).setText(awbNumber);
                ((FooterActionCustomView) binding.footer).setActionButtonOnClickListener(new ActionClickListener(2, OrderEditAwbActivity.this));
              }

              ((Toolbar) binding.toolbar).setTitle(getTitleText());
              ((Toolbar) binding.toolbar).setNavigationOnClickListener(new BackNavigationClickListener(3, OrderEditAwbActivity.this));
              // The scan icon's listener is installed through ImageViewUtils;
              // onRequestPermissionsResult later replays a click on this same icon once the
              // permission is granted.
              ImageViewUtils.setScanListener(
                  (ImageView) binding.imgAwbBarcodeScanner, new ScanClickListener(OrderEditAwbActivity.this, 1));
              return;
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }

  @Override
  public final String getActivityClassName() {
    return OrderEditAwbActivity.class.getName();
  }

  @Override
  public final String getScreenName() {
    return "Edit AWB Page";
  }

  @Override
  public final String getTitleText() {
    return getString(R.string.edit_awb_number);
  }

  @Override
  public final BasePresenter getPresenter() {
    return presenter;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    s3_2.d(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  @Override public final void onResume() {
    // Tracking is skipped if analyticsParams has not been assigned by the time onResume runs.
    super.onResume(); if (analyticsParams != null) AnalyticsConfig.Tracking.INSTANCE.trackScreen(this, analyticsParams.getUserId(), analyticsParams.getStoreId(),
        analyticsParams.getSessionId(), getScreenName());
  }

  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK for request code 12 is handled; a null data intent yields an empty string,
    // which clears both the edit field and awbNumber.
    if (resultCode == Activity.RESULT_OK && requestCode == 12) {
      final String scanResult =
          (data != null) ? data.getStringExtra("scanResult") : "";
      awbNumber = scanResult;
      ((EditText) binding.editTextAwbNumber).setText(scanResult);
    }
  }

  @Override public final void onStop() {
    // The presenter is detached on every onStop, so this also happens when the screen is only sent
    // to the background.
    super.onStop(); presenter.detach();
  }

  @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // A granted result for request code 1 starts the scanner; a denied one shows the toast. Other
    // request codes go to the superclass.
    if (requestCode == 1) {
      // An empty grantResults array, which Android delivers when the request is interrupted, is
      // treated like a denial and shows the toast.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        ((ImageView) binding.imgAwbBarcodeScanner).performClick();
        return;
      }
      Toast.makeText(
          OrderEditAwbActivity.this, "Please enable permission for camera to use ic_barcode scanner",
          Toast.LENGTH_LONG)
          .show();
    }
    else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override public final void finishWithResult() {
    // RESULT_OK is set before finish so the launching activity receives it with the closing
    // screen.
    setResult(Activity.RESULT_OK);
    finish();
  }
}
