/*
 * Shows shipment tracking for one order from a wrapped param in the intent extras; this screen has
 * no presenter. After binding the layout, it shows the driver card only when driver data exists.
 * It then fills the airway-bill number and a vertical list of history entries. The driver phone
 * label, when present, uses PhoneClickListener. When a permission request with code 2 is granted,
 * onRequestPermissionsResult calls callDriver with the phone read from the same stored param.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel;
import com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel;
import com.google.android.gms.internal.firebase_auth_api.s3_2;

import e20.ViewFinder;

import ek.ImageLoader;

import java.util.List;

import jo.PhoneClickListener;

import rf0.ParcelWrapper2;

import ts.ShippingHistoryAdapter;

import vb.BasePresenter;

import ve.NavigationClickListener;

import yf.ActivityOrderShippingStatusBinding;

public class OrderShippingStatusActivity extends BaseActivity {

  public ActivityOrderShippingStatusBinding binding;

  /**
   * Set in initViews and read again after a permission grant, so it must outlive the initial bind.
   */
  public OrderShippingStatusParamModel shippingStatusParam;

  @Override
  public final BasePresenter getPresenter() {
    // No presenter; all content comes straight from shippingStatusParam.
    return null;
  }

  @Override
  public final String getActivityName() {
    return OrderShippingStatusActivity.class.getName();
  }

  @Override
  public final String getScreenName() {
    return "Order Shipping Status Page";
  }

  @Override
  public final String getToolbarTitle() {
    return getString(R.string.shipping_status);
  }

  @Override
  public final void initViews() {
    // Assumes extras exist and hold a wrapped OrderShippingStatusParamModel under this key.
    shippingStatusParam = (OrderShippingStatusParamModel) ParcelWrapper2.unwrap(getIntent().getExtras().getParcelable("orderShippingStatusParamModel"));
    View root = getLayoutInflater().inflate(R.layout.activity_order_shipping_status, null, false);
    int id;
    // Each id is stored before its lookup, so the exception below names the first view that is
    // missing.
    missingId: {
      id = R.id.container_driver;
      ConstraintLayout containerDriver = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
      if (containerDriver == null) {
        break missingId;
      }
      id = R.id.image_driver;
      ImageView imageDriver = (ImageView) ViewFinder.findChildViewById(root, id);
      if (imageDriver == null) {
        break missingId;
      }
      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) ViewFinder.findChildViewById(root, id);
      if (imagePhone == null) {
        break missingId;
      }
      id = R.id.label_awb_no;
      TextView labelAwbNo = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelAwbNo == null) {
        break missingId;
      }
      id = R.id.label_driver_name;
      TextView labelDriverName = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelDriverName == null) {
        break missingId;
      }
      id = R.id.label_driver_phone;
      TextView labelDriverPhone = (TextView) ViewFinder.findChildViewById(root, id);
      if (labelDriverPhone == null) {
        break missingId;
      }
      id = R.id.list_history;
      RecyclerView listHistory = (RecyclerView) ViewFinder.findChildViewById(root, id);
      if (listHistory == null) {
        break missingId;
      }
      id = R.id.text_awb_no;
      TextView textAwbNo = (TextView) ViewFinder.findChildViewById(root, id);
      if (textAwbNo == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      LinearLayout rootLayout = (LinearLayout) root;
      binding = new ActivityOrderShippingStatusBinding(rootLayout, containerDriver, imageDriver, imagePhone,
          labelAwbNo, labelDriverName, labelDriverPhone, listHistory, textAwbNo, toolbar);
      setContentView(rootLayout);

      ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavigationClickListener(2, this));

      OrderShippingStatusDriverParamModel orderShippingStatusDriverParamModel = shippingStatusParam.getOrderShippingStatusDriverParamModel();
      // Without driver data the whole driver block is set to GONE, so it takes no space in the
      // layout.
      if (orderShippingStatusDriverParamModel == null) {
        binding.containerDriver.setVisibility(View.GONE);
      } else {
        ImageLoader.load(binding.imageDriver, orderShippingStatusDriverParamModel.getDriverImageUrl(), null);
        binding.labelDriverName.setText(orderShippingStatusDriverParamModel.getDriverName());
        String driverPhoneNumber = orderShippingStatusDriverParamModel.getDriverPhoneNumber();
        // A null or empty number leaves the label's layout text and attaches no click listener, so
        // no call can start from it.
        if (driverPhoneNumber != null && !driverPhoneNumber.isEmpty()) {
          binding.labelDriverPhone.setText(driverPhoneNumber);
          binding.labelDriverPhone.setOnClickListener(new PhoneClickListener(this, 2, driverPhoneNumber));
        }
      }

      // The airway-bill number is shown whether or not a driver exists.
      binding.labelAwbNo.setText(shippingStatusParam.getAwbNumber());

      List<OrderShippingStatusHistoryParamModel> orderShippingStatusHistoryParamModels = shippingStatusParam.getOrderShippingStatusHistoryParamModels();
      // History entries keep the order of the param's list; the layout manager lays them out top
      // to bottom, not reversed.
      ShippingHistoryAdapter historyAdapter = new ShippingHistoryAdapter(this, orderShippingStatusHistoryParamModels);
      ((RecyclerView) binding.listHistory).setAdapter(historyAdapter);
      ((RecyclerView) binding.listHistory).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      return;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  public final void callDriver(String phoneNumber) {
    // ACTION_CALL places the call directly and needs the CALL_PHONE permission. Example: "12345"
    // becomes the URI "tel:12345".
    Intent intent = new Intent(Intent.ACTION_CALL);
    intent.setData(Uri.parse("tel:" + phoneNumber));
    startActivity(intent);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    s3_2.d(this);
    super.onCreate(bundle);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Calls only for request code 2 with exactly one result that is granted; a denial or any other
    // code goes to the base class. The driver model is read again here, so it must be non-null
    // whenever request code 2 is granted.
    if (requestCode == 2 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      callDriver(shippingStatusParam.getOrderShippingStatusDriverParamModel().getDriverPhoneNumber());
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
