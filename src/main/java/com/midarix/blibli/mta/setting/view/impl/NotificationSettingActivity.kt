/*
 * Runs the notification settings screen, with the presenter driving the data in both directions.
 * The presenter's setting models feed a RecyclerView through SettingAdapter. The submit button is
 * enabled only while the presenter reports a toggled setting, and it sends the change through
 * presenter.submitSetting. Loads start on every resume and on pull-to-refresh, and the presenter
 * reports their progress back through the swipe-refresh show and dismiss methods. Behind a feature
 * flag, onStart fills a troubleshooter panel according to whether notification channels are
 * enabled, and the panel links to the system's app notification settings. Every view method uses
 * the lateinit binding, so all of them rely on initViews having run first.
 */
package com.midarix.blibli.mta.setting.view.impl

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import app.callback.NotificationSettingBinding as BrandFormBinding
import app.util4.onThrottledClick
import extensions.sendTrackerModel
import app.util4.setGone
import app.util4.setVisible
import featureflag.FeatureFlagRepository
import javax.inject.Inject
import app.device.areNotificationChannelsEnabled
import setting.presenter.NotificationSettingPresenter
import baseview.PageLifecycleListener
import common.SettingAdapter
import settingview.NotificationSettingView
import com.midarix.blibli.mta.setting.R

internal class NotificationSettingActivity : BaseActivity(), NotificationSettingView {
  private lateinit var viewBinding: BrandFormBinding

  @Inject
  lateinit var presenter: NotificationSettingPresenter

  @Inject
  lateinit var featureFlagRepository: FeatureFlagRepository

  /**
   * Built on first access, which is when initViews attaches it to the RecyclerView, so the
   * presenter must already be injected by then. The adapter gets the presenter's setting models,
   * the session, and updateSubmitButton as a callback. NONE skips locking, so it is only read on
   * the main thread.
   */
  private val settingAdapter by lazy(LazyThreadSafetyMode.NONE) { SettingAdapter(presenter.settingModels, ::updateSubmitButton, userSession) }

  /** The settings list's adapter, as the settings' load callback hands it the loaded settings. */
  val adapter: SettingAdapter get() = settingAdapter

  override fun getScreenName(): String = "Notification Setting"

  override fun initViews() {
    viewBinding = BrandFormBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    setSupportActionBar(viewBinding.toolbar)
    viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    viewBinding.submitButton.setState(2)
    // Tapping submit only delegates to the presenter, and the button's enabled state is managed by
    // updateSubmitButton.
    viewBinding.submitButton.buttonOnClickListener = { presenter.submitSetting() }
    // The banner shows for a seller whose business partner is active (the session state the settings list is
    // gated on: an inactive partner's switches are locked).
    if (userSession.isBusinessPartnerActive()) {
      viewBinding.banner.setVisible()
    } else {
      viewBinding.banner.setGone()
      viewBinding.bannerContainer.setGone()
    }
    viewBinding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = settingAdapter
    }
    // Pull-to-refresh starts the same reload as onResume.
    viewBinding.swipeRefresh.setOnRefreshListener { presenter.subscribeToSetting() }
  }

  /**
   * The presenter also serves as the page lifecycle listener for the base activity.
   */
  override fun createPageViewHandler(): PageLifecycleListener = presenter

  override val defaultErrorTitle: String get() = getString(R.string.template_common_errorLoadPage)

  override val logTag: String get() = "com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity"

  override fun onResume() {
    super.onResume()
    // Reloads on every resume, so settings changed elsewhere, such as in the system settings
    // opened from the panel, show up on return.
    presenter.subscribeToSetting()
    sendTrackerModel(this, buildOpenScreenModel())
  }

  @SuppressLint("NewApi")
  override fun onStart() {
    super.onStart()
    if (featureFlagRepository.isEnabled("pushNotificationTroubleshooter", true)) {
      // When channels are enabled, the action and content views are hidden and the footer shows
      // the done text. The title shows the last-check text, or is hidden when the presenter
      // returns null.
      if (areNotificationChannelsEnabled(applicationContext)) {
        viewBinding.layout.actionView.setGone()
        viewBinding.layout.contentView.setGone()
        viewBinding.layout.footerView.setVisible()
        viewBinding.layout.extraView.text = getString(R.string.notification_troubleshoot_done)
        val lastUpdatedCheckText = presenter.getLastUpdatedCheckText()
        if (lastUpdatedCheckText != null) {
          viewBinding.layout.titleView.text =
            getString(
              R.string.template_notification_troubleshooter_last_updated_check,
              lastUpdatedCheckText
            )
        } else {
          viewBinding.layout.titleView.setGone()
        }
        // A click is throttled to one per 1000 ms and opens the system notification settings for
        // this app's package.
        viewBinding.layout.listView.onThrottledClick(
          withMillis = 1000L,
          onClick = {
            startActivity(
              Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
          }
        )
      } else {
        // onStart runs again on each return to the screen, so this branch has to undo the enabled
        // branch: it re-shows the action view, the content view and the title, which may have been
        // hidden earlier.
        viewBinding.layout.footerView.setGone()
        viewBinding.layout.actionView.setVisible()

        viewBinding.layout.contentView.apply {
          setVisible()
          buttonOnClickListener = {
            startActivity(
              Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
          }
        }

        viewBinding.layout.titleView.setVisible()
        viewBinding.layout.extraView.text = getString(R.string.title_learn_more)
        viewBinding.layout.titleView.text = getString(R.string.notification_troubleshoot_description)
      }
      // The panel root is shown after either branch, and it is hidden entirely only when the flag
      // is off.
      viewBinding.layout.root.setVisible()
    } else {
      viewBinding.layout.root.setGone()
    }
  }

  override fun showLoadingSwipeRefresh() {
    viewBinding.swipeRefresh.isRefreshing = true
  }

  override fun dismissLoadingSwipeRefresh() {
    viewBinding.swipeRefresh.isRefreshing = false
    // After a load finishes, the base's loadingMode becomes DIALOG. The submit button is then
    // re-evaluated against the freshly loaded settings.
    loadingMode = ErrorDisplayMode.DIALOG
    updateSubmitButton()
  }

  override fun onBackPressed() {
    // When the screen was started for a result, pressing back returns RESULT_OK to the caller.
    // Otherwise it falls back to the default back handling.
    if (callingActivity != null) {
      setResult(RESULT_OK)
      finish()
    } else {
      super.onBackPressed()
    }
  }

  fun updateSubmitButton() {
    // The button is enabled exactly when presenter.hasToggledSetting() is true. Both the adapter
    // callback and the end of a load call this method.
    viewBinding.submitButton.setEnable(presenter.hasToggledSetting())
  }
}
