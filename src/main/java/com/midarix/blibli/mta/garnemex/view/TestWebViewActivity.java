/*
 * A screen with a toolbar and two buttons whose binding is created lazily. onCreate shows the
 * binding's root, installs the toolbar, and gives the navigation icon and both buttons instances
 * of one listener class, built with 0, 1 and 2 respectively.
 */
package com.midarix.blibli.mta.garnemex.view;

import kotlin.LazyKt;

import app.product.edit.ProductEditFlagActivity;

import phonesetting.PhoneSettingSwitchFunction;

import android.os.Bundle;

import app.ui.binding5.LoginFormBinding;

import kotlin.Lazy;

import app.devmenu.callbacks.TestWebViewClickListener;

public final class TestWebViewActivity extends ProductEditFlagActivity {
  public static final int $stable = 0;
  public final Lazy binding;

  public TestWebViewActivity() {
    super();
    // The lazy factory is built here, but it runs only when getBinding is first read, which
    // happens in onCreate.
    this.binding = LazyKt.lazy(new PhoneSettingSwitchFunction(this, 23));
  }

  @Override
  public final String getLogTag() {
    return "com.midarix.blibli.mta.garnemex.view.TestWebViewActivity";
  }

  public final LoginFormBinding getBinding() {
    return (LoginFormBinding) binding.getValue();
  }

  @Override
  public final String getScreenName() {
    return "";
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The first getBinding call creates the binding, and later calls reuse that cached instance,
    // so the views wired below are the ones placed on screen.
    setContentView(getBinding().getRoot());
    setupToolbar(getBinding().toolbar);
    getBinding().toolbar.setNavigationOnClickListener(
          new TestWebViewClickListener(this, 0));
    getBinding().loginButton.setOnClickListener(
          new TestWebViewClickListener(this, 1));
    getBinding().registerButton.setOnClickListener(
          new TestWebViewClickListener(this, 2));
  }
}
