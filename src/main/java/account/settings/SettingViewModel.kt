package account.settings

import analytics.SessionPreferences
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.config2.EnvironmentPreferences
import app.model.status.Loading
import tracking.ActivityTracker
import app.wrapper.TaggedWrapper
import biometric.crypto.BiometricCryptoHelper
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.sharedpreference.PromoCalendarAutoSync
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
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

  /** The environment the app runs against: its position in AppConfig.environments. */
  val environmentRepository = EnvironmentPreferences()

  /**
   * Whether the screen hides its delete-account item. No code of the app tells what sets it, so it
   * stays false and the item stays shown.
   */
  val settingState = MutableStateFlow(false).asStateFlow()

  /** The stored promo auto-sync state, sent on each refresh for the screen's promo switch. */
  val settingEvents = SettingEvents()

  class SettingEvents {
    internal val events = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val flow = events.asSharedFlow()
  }

  /**
   * The biometric switch. Off revokes the biometric login (revokeBiometricFlow posts Loading(false)
   * when done). On is granted on the biometric permission screen, so the state keeps following the
   * stored preference.
   */
  fun changeBiometricRelogin(isOn: Boolean) {
    if (isOn) {
      disableBiometric()
    } else {
      messages.value = Loading(true)
      viewModelScope.launch { revokeBiometricFlow(this@SettingViewModel) }
    }
  }

  /** Saves the promo calendar auto-sync switch; the reminders stay all on, as the setting screen saves them. */
  fun changePromoCalendarAutoSync(isOn: Boolean) {
    dispatcher.savePromoCalendarAutoSync(PromoCalendarAutoSync(isOn, true, true, true))
  }

  /** Re-reads the stored settings when the screen resumes: the biometric flag and the promo auto-sync. */
  fun refreshSettings() {
    disableBiometric()
    settingEvents.events.tryEmit(dispatcher.getPromoCalendarAutoSync()?.on ?: false)
  }

  /** Syncs the biometric state with the stored preference. */
  fun disableBiometric() {
    // Copies the stored flag rather than forcing false, so the state always mirrors the
    // preference.
    biometricState.update { biometricPreference.isEnabled() }
  }
}
