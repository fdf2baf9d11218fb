package account.settings

import analytics.SessionPreferences
import android.content.Context
import tracking.ActivityTracker
import app.wrapper.TaggedWrapper
import biometric.crypto.BiometricCryptoHelper
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import setting.SettingRefs

class SettingViewModel(
    val context: Context,
    val authRepository: ActivityTracker,
    val biometricPreference: TaggedWrapper,
    val errorHandler: BiometricCryptoHelper,
    val timeProvider: SettingRefs,
    val dispatcher: SessionPreferences
) : BaseViewModel() {

  override val logTag get() = "com.midarix.blibli.mta.setting.viewmodel.SettingViewModel"

  /**
   * With no replay and no buffer, emit waits for active collectors, and an event emitted with no
   * collectors is lost.
   */
  val eventFlow = MutableSharedFlow<Any>()
  val eventReceiver = eventFlow.asSharedFlow()

  val biometricState = MutableStateFlow(false)
  val biometricStateReader = biometricState.asStateFlow()

  /** The screen's names: its switch follows the biometric state, its sheet the delete-account events. */
  val isBiometricReloginState get() = biometricStateReader
  val deleteAccountFlow get() = eventReceiver
  val accountDeletionChecker get() = timeProvider

  /** Syncs the biometric state with the stored preference. */
  fun disableBiometric() {
    // Copies the stored flag rather than forcing false, so the state always mirrors the
    // preference.
    biometricState.update { biometricPreference.isEnabled() }
  }
}
