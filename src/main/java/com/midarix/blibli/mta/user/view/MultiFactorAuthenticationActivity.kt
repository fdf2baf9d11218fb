/*
 * Shows a Compose multi-factor screen built from `MultiFactorContent` and the view model. It links
 * that screen to an SMS OTP listener: the listener starts when an OTP is requested and stops on
 * retry, when the consent activity returns and on destroy. On success the screen returns
 * `RESULT_OK` to its caller and closes. The activity injects itself before `super.onCreate`
 * because its base skips that step when the session check is off.
 */
package com.midarix.blibli.mta.user.view

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.account.ui.MultiFactorContent
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import components.DividerLine
import dagger.hilt.android.AndroidEntryPoint
import extensions.launchContent
import javax.inject.Inject
import app.logging3.Logger2 as DistributedLogger
import app.sms.SmsOtpListener
import app.ui.state.GlobalUiStateHolder
import app.user.viewmodel.MultiFactorAuthViewModel

@AndroidEntryPoint
class MultiFactorAuthenticationActivity : BaseMtaActivity() {
  /** Set once the activity's members are injected (ActivityMembersInjector checks it first). */
  @JvmField var injected = false

  /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
  @Inject
  lateinit var viewModelFactory: adapter.AppViewModelFactory

  private val multiFactorViewModel: MultiFactorAuthViewModel by viewModels { viewModelFactory }

  @Inject
  lateinit var distributedLogger: DistributedLogger

  override fun getLogTag(): String {
    return MultiFactorAuthenticationActivity::class.java.name
  }

  /**
   * The base class uses the returned view model as this screen's state holder.
   */
  override fun getStateHolder(): BaseViewModel {
    return multiFactorViewModel
  }

  override fun isSessionCheckEnabled(): Boolean {
    return false
  }

  override fun getScreenName(): String = "Multi Factor Authentication Page"

  /**
   * Lazy, because `distributedLogger` is only set by injection and a plain initializer would run
   * before that. The callback launches the consent intent through the launcher below.
   */
  private val smsOtpListener: SmsOtpListener by lazy {
    SmsOtpListener(context = this, distributedLogger = distributedLogger) { consentIntent ->
      activityResultLauncher.launch(consentIntent)
    }
  }

  /**
   * Registered as a property initializer so it exists before the activity starts, which
   * `registerForActivityResult` requires. Whatever the result code, listening stops once the
   * consent screen returns.
   */
  private val activityResultLauncher =
      registerForActivityResult(StartActivityForResult()) {
        smsOtpListener.stopListening()
      }

  @Composable
  fun MultiFactorScreen(stateHolder: GlobalUiStateHolder) {
    Column {
      DividerLine(null)
      // Only `onSuccess` sets a result, so any other way out leaves the activity's default result
      // of `RESULT_CANCELED`.
      MultiFactorContent(
          stateHolder,
          multiFactorViewModel,
          onSuccess = { setResult(RESULT_OK); finish() },
          onOtpRequest = { smsOtpListener.startListening() },
          setRetrying = { smsOtpListener.stopListening() }
      )
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
    app.support.AppUtils.injectActivity(this)
    super.onCreate(savedInstanceState)
    // A lambda with a receiver, so `this` inside it is the `GlobalUiStateHolder`, not the
    // activity.
    val uiContent: @Composable GlobalUiStateHolder.() -> Unit = { MultiFactorScreen(this) }
    lifecycleScope.launchContent { setUiContent(uiContent) }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The listener is stopped only if it is still listening.
    if (smsOtpListener.isListening) {
      smsOtpListener.stopListening()
    }
  }
}
