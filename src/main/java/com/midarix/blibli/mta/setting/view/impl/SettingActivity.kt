/*
 * Builds the app's settings menu. Each row of the binding gets a title and a click throttled to
 * 1000 ms, which opens the help and FAQ URLs through deeplinks, the notification screens, the
 * device and version screens, or a delete-account bottom sheet. Login state, feature flags, an
 * environment check, and biometric support decide which rows appear. SettingViewModel holds the
 * state: it is refreshed on every resume, and its settingState and isBiometricReloginState flows
 * are collected in lifecycleScope to update rows. A successful language change restarts the app
 * from the splash screen. The promo calendar switch works with a calendar permission helper, which
 * receives permission results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.setting.view.impl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity as BaseViewModelActivity
import biometric.BiometricSupport
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import dagger.hilt.android.AndroidEntryPoint
import deeplink.openDeeplink
import blue3.dropdown.DropdownAdapter
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import app.util4.onThrottledClick
import extensions.sendTrackerModel
import app.util4.setGone
import featureflag.FeatureFlagRepository
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.LanguageRepository
import permission.CalendarPermissionHelper as AttributeItemBinding
import app.remoteconfig.UrlConfigProvider
import settingbinding.SettingBinding
import settingui.SettingDeleteAccountBottomSheetFragment
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity as SplashActivity
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository
import account.settings.SettingViewModel
import app.injection.SettingActionLambda
import com.midarix.blibli.mta.setting.R

/**
 * This class represents the Setting Activity.
 * It lazily inflates an instance of [SettingBinding] called `viewBinding`
 * and provides several member functions to handle user interactions on the screen.
 */
@AndroidEntryPoint
class SettingActivity : BaseViewModelActivity() {
  /** Set once the activity's members are injected (ActivityMembersInjector checks it first). */
  @JvmField var hasInjected = false
  /**
   * Inflated on the first getBinding() call, which happens in onCreate before setContentView.
   */
  val viewBinding by lazy(LazyThreadSafetyMode.NONE) { SettingBinding.inflate(layoutInflater) }

  @Inject
  lateinit var viewModelFactory: adapter.AppViewModelFactory

  /**
   * The factory is read only when the view model is first used, so injection in onCreate has to
   * happen before that.
   */
  private val viewModel: SettingViewModel by viewModels { viewModelFactory }

  // Keys are language codes, values are the labels shown in the dropdown
  private val languageMap: Map<String, String> by lazy(LazyThreadSafetyMode.NONE) {
    mapOf(
      "en" to "English",
      "id" to "Indonesia"
    )
  }

  /**
   * Null until onCreate creates it, which is why the permission callback uses a safe call.
   */
  var permissionHelper: AttributeItemBinding? = null

  /**
   * Holds the last bottom sheet shown, so that onDestroy can drop the reference.
   */
  private var deleteAccountBottomSheet: SettingDeleteAccountBottomSheetFragment? = null

  /**
   * Renaming the JVM getter avoids a signature clash with the explicit
   * getUrlRemoteConfigRepository() function below.
   */
  @Inject
  @get:JvmName("urlRemoteConfigRepositoryValue")
  lateinit var urlRemoteConfigRepository: UrlConfigProvider

  @Inject
  lateinit var languagePreferenceRepository: LanguageRepository

  @Inject
  lateinit var featureFlagRepository: FeatureFlagRepository

  override fun getLogTag(): String {
    return "com.midarix.blibli.mta.setting.view.impl.SettingActivity"
  }

  override fun isSessionCheckEnabled(): Boolean = false
  override fun getStateHolder(): BaseViewModel {
    return getSettingViewModel()
  }

  override fun getScreenName(): String = "Setting"

  fun getBinding(): SettingBinding {
    return viewBinding
  }

  fun getSettingViewModel(): SettingViewModel = viewModel

  /**
   * Shared listener for the biometric switch, which forwards each new state to the view model.
   */
  private val itemListener = { _: Blue3Switch, isOn: Boolean ->
    getSettingViewModel().changeBiometricRelogin(isOn)
  }

  fun getUrlRemoteConfigRepository(): UrlRemoteConfigRepository {
    return urlRemoteConfigRepository
  }

  fun buildTrackerModel(buttonName: String): TrackerModel {
    // Every tracked click uses event "buttonIconClick", the session's user and session ids, screen
    // "Setting", two null fields, and the given button name last.
    return TrackerModel(
      "buttonIconClick",
      loginSessionRepository.getUserId(),
      loginSessionRepository.getSessionId(),
      "Setting",
      null,
      null,
      buttonName
    )
  }

  fun openUrl(url: String) {
    // Any exception from parsing or opening the URL is logged instead of thrown, so a bad remote
    // URL does not crash the click.
    try {
      val uri = Uri.parse(url)
      openDeeplink(this, uri)
    } catch (e: Exception) {
      logger.logError(e.message, e)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
    app.support.AppUtils.injectActivity(this)
    super.onCreate(savedInstanceState)
    setContentView(getBinding().root)
    setSupportActionBar(getBinding().toolbar)
    getBinding().toolbar.setNavigationOnClickListener { onBackPressed() }

    getBinding().firstItem.titleText.text = getString(R.string.title_setting_help)
    getBinding().firstItem.rootLayout.onThrottledClick(
      withMillis = 1000L,
      onClick = {
        openUrl(
          url = getUrlRemoteConfigRepository().getHelpCentralUrl()
        )
      },
    )
    getBinding().secondItem.titleText.text = getString(R.string.title_setting_faq)
    getBinding().secondItem.rootLayout.onThrottledClick(
      withMillis = 1000L,
      onClick = {
        openUrl(
          url = getUrlRemoteConfigRepository().getFAQHelpCentralUrl()
        )
      }
    )
    getBinding().thirdItem.titleText.text = getString(R.string.title_notification)
    getBinding().thirdItem.rootLayout.onThrottledClick(
      withMillis = 1000L,
      onClick = {
        startActivity(Intent(this, NotificationSettingActivity::class.java))
      }
    )
    // The web notification row is hidden only for a logged-in user with the flag off. Logged-out
    // users always see it.
    if (loginSessionRepository.isLoggedIn() &&
      !featureFlagRepository.isEnabled("webNotificationSetting", true)
    ) {
      getBinding().webNotificationItem.rootLayout.setGone()
    } else {
      getBinding().webNotificationItem.titleText.text = getString(R.string.template_notification_web_title)
      getBinding().webNotificationItem.rootLayout.onThrottledClick(
        withMillis = 1000L,
        onClick = {
          startActivity(NotificationWebFragment.intent(this))
        }
      )
    }

    getBinding().deviceItem.rootLayout.onThrottledClick(withMillis = 1000L, onClick = SettingActionLambda(this, 2))

    // The notification IME row appears only when the environment repository returns 2. The same
    // check gates the version row further down.
    if (getSettingViewModel().environmentRepository.getEnvironment() == 2) {
      getBinding().fourthItem.titleText.text = getString(R.string.template_setting_notification_setting_ime_title)
      getBinding().fourthItem.rootLayout.onThrottledClick(
        withMillis = 1000L,
        onClick = {
          startActivity(Intent(this, NotificationSettingImeActivity::class.java))
        }
      )
    } else {
      getBinding().fourthItem.rootLayout.setGone()
    }

    // mapOf keeps insertion order, so the labels and keys share indexes. For example, position 1
    // maps to key "id" and label "Indonesia".
    val languages = languageMap.values.toMutableList()
    val languageKeys = languageMap.keys.toList()
    val currentLanguage = if (languagePreferenceRepository.isEnglish()) "en" else "id"
    getBinding().languageDropdown.apply {
      setAdapter(DropdownAdapter(ArrayList<Any>(languages)))
      // The initial selection comes from isEnglish. For example, true gives "en", which maps to
      // "English" at index 0.
      setSelection(languages.indexOf(languageMap[currentLanguage]))
      setOnSpinnerShowListener {
        sendTrackerModel(this@SettingActivity, buildTrackerModel("languageDropdown"))
      }
      setOnClickItemPositionListener { position ->
        run {
          // The app restarts only when the repository returns true for the chosen key. In that
          // case the chosen label is tracked, every activity in the task is finished, and the
          // splash screen starts fresh in the new language.
          if (languagePreferenceRepository.onLanguageChangeClicked(languageKeys[position])) {
            sendTrackerModel(this@SettingActivity, buildTrackerModel(languages[position]))
            finishAffinity()
            startActivity(Intent(this@SettingActivity, SplashActivity::class.java))
          }
        }
      }
    }
    // The switch starts off when the session has no auto-sync setting stored.
    getBinding().promoSwitch.setChecked(
      loginSessionRepository.getPromoCalendarAutoSync()?.on ?: false
    )
    getBinding().promoSwitch.setOnSwitchListener { _, isOn ->
      getSettingViewModel().changePromoCalendarAutoSync(isOn)
    }

    // The helper holds the activity only through a WeakReference. Its two listeners track when the
    // user is asked again and when they deny.
    permissionHelper = AttributeItemBinding(
      activityWeakReference = WeakReference(this),
      onAskAgainListener = {
        sendTrackerModel(this, buildTrackerModel("calendarPermissionAskAgain"))
      },
      onDeniedListener = {
        sendTrackerModel(this, buildTrackerModel("calendarPermissionDenied"))
      },
    )

    // Delete-account is hidden for logged-out users. For others it depends on the flag and on the
    // state flow below.
    if (!loginSessionRepository.isLoggedIn()) {
      getBinding().deleteAccountItem.rootLayout.setGone()
      getBinding().deleteAccountDivider.setGone()
    } else {
      if (featureFlagRepository.isEnabled("featureFlagDeleteAccount", true)) {
        getBinding().deleteAccountItem.titleText.text = getString(R.string.title_delete_account)
        lifecycleScope.launch {
          // collectLatest reacts only to true, which hides the row and its divider. A later false
          // does not bring them back.
          getSettingViewModel().settingState.collectLatest {
            if (it) {
              getBinding().deleteAccountItem.rootLayout.setGone()
              getBinding().deleteAccountDivider.setGone()
            }
          }
        }
        getBinding().deleteAccountItem.rootLayout.onThrottledClick(
          withMillis = 1000L,
          onClick = {
            val bottomSheetFragment =
              SettingDeleteAccountBottomSheetFragment(
                getUrlRemoteConfigRepository().getAccountSettingDeleteAccountUrl()
              )
            deleteAccountBottomSheet = bottomSheetFragment
            bottomSheetFragment.show(
              supportFragmentManager,
              bottomSheetFragment.tag
            )
          }
        )
      } else {
        getBinding().deleteAccountDivider.setGone()
        getBinding().deleteAccountItem.rootLayout.setGone()
      }
    }
    if (getSettingViewModel().environmentRepository.getEnvironment() == 2) {
      getBinding().fifthItem.titleText.text = getString(R.string.title_setting_version)
      getBinding().fifthItem.rootLayout.onThrottledClick(
        withMillis = 1000L,
        onClick = {
          startActivity(VersionActivity.intent(this))
        }
      )
    } else {
      getBinding().fifthItem.rootLayout.setGone()
    }
    // The biometric row needs both device support and the flag. On each emission the switch is set
    // to the view model's state before itemListener is attached.
    if (BiometricSupport.isBiometricSupported(this) && featureFlagRepository.isEnabled("biometric", true)) {
      lifecycleScope.launch {
        getSettingViewModel().isBiometricReloginState.collectLatest { state ->
          getBinding().biometricSwitch.setChecked(state)
          getBinding().biometricSwitch.setOnSwitchListener(itemListener)
        }
      }
    } else {
      getBinding().biometricItem.setGone()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the bottom sheet reference once the activity is destroyed.
    deleteAccountBottomSheet = null
  }

  override fun onResume() {
    super.onResume()
    // Settings are refreshed from the view model on every resume, and then the open-screen event
    // is tracked.
    getSettingViewModel().refreshSettings()
    sendTrackerModel(this, createOpenScreenModel)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only grantResults are passed to the helper; the request code and permissions are not.
    permissionHelper?.handlePermissionResult(grantResults)
  }
}
