/*
 * Shows an about screen with back navigation, a logo and a version label, and sends an open-screen
 * tracking event on every resume. In any API environment other than production, logo taps go to
 * AboutUsClickListener, which counts them in this activity's debugTapCount and opens a debug
 * sheet. A long press on the version label runs a phone-setting switch function.
 */
package com.midarix.blibli.mta.aboutus.view;

import viewbinding.ActivityBinding;

import analytics.SessionPreferences;

import app.device.CursorUtils;

import app.telemetry.EnvironmentSettingsRepository;

import app.util4.AppUtils2;
import app.util4.NotificationHelper;

import com.midarix.blibli.mta.base.root.core.base.BaseActivity;

import phonesetting.PhoneSettingSwitchFunction;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class AboutUsActivity extends BaseActivity {

  public static final int DEBUG_TAP_LIMIT;

  /**
   * Logo tap counter, read, incremented and reset to 0 by AboutUsClickListener; it lives on the
   * activity so the count carries across listener calls.
   */
  public int debugTapCount = 0;

  public EnvironmentSettingsRepository preferenceStore;
  public SessionPreferences loginSessionRepository;

  static {
    DEBUG_TAP_LIMIT = 0;
  }

  @Override
  public final String getScreenName() {
    return "About Us Page";
  }

  @Override
  public final String getLogTag() {
    return "com.midarix.blibli.mta.aboutus.view.AboutUsActivity";
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The event is sent on each resume, not once, so returning to this screen from another one
    // reports it again.
    NotificationHelper.sendTrackerModel(this,
      this.buildOpenScreenModel());
  }

  @Override
  public final void initViews() {
    ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
    TextView versionTextView = binding.versionText;

    // The root must be set as content before the toolbar is configured, so the toolbar is already
    // in the window when setupToolbar runs.
    setContentView(binding.getRoot());

    Toolbar toolbar = binding.toolbar;
    setupToolbar(toolbar);
    toolbar.setNavigationOnClickListener(new AboutUsClickListener(this, 0));
    Drawable logo = CursorUtils.getDrawableFromResId(this,
      2131232891);
    ImageView logoImageView = binding.logoImage;
    logoImageView.setImageDrawable(logo);

    // The match ignores letter case, so "Production" and "PRODUCTION" both disable the debug tap
    // handler, while a value such as "staging" enables it.
    String envId = preferenceStore.getApiEnvironment();
    boolean isProduction = envId.equalsIgnoreCase(
            "production");

    // Outside production, tapping the logo opens the debug actions
    if (!isProduction) {
      logoImageView.setOnClickListener(new AboutUsClickListener(this, 1));
    }

    // If building the label or attaching the long-click action throws, the label is hidden and the
    // error is logged, and the rest of the screen still works.
    try {
      versionTextView.setText(getString(2131955537) + "9.31.0-19 (931019)");

      AppUtils2.setLongClickAction(versionTextView,
        (kotlin.jvm.functions.Function0) new PhoneSettingSwitchFunction(this, 9));
    } catch (Exception e) {
      versionTextView.setVisibility(View.GONE);
      logger.logError(e.getMessage(), e);
    }
  }

}
