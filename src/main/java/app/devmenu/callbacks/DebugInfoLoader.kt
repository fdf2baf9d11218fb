/*
 * Builds the label/value rows for the debug info screen from the view model's environment
 * repository, session preferences and FCM repository, then posts them as one ShowInfo state to the
 * view model's infoList.
 */
package app.devmenu.callbacks

import app.ui.state2.ShowInfo
import app.util4.AppUtils
import com.midarix.blibli.mta.garnemex.model.DebugInfoUiModel
import com.midarix.blibli.mta.garnemex.view.DebugInfoActivity
import java.util.Locale

public class DebugInfoLoader(public val activity: DebugInfoActivity) {
  /**
   * Suspends while the FCM token is fetched; postValue hands the list to the main thread, so load
   * may run off it, and rows appear in the order they are added.
   */
  public suspend fun load() {
    val viewModel = activity.viewModel
    val environmentRepository = viewModel.environmentRepository
    val sessionPreferences = viewModel.sessionPreferences
    viewModel.infoList.postValue(ShowInfo(mutableListOf<DebugInfoUiModel>().apply {
      // The fixed label is title-cased and joined to the environment ID, so an ID of staging gives
      // "Release staging".
      add(DebugInfoUiModel("Current Scheme", "release".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } + " ${environmentRepository.getSelectedEnvironmentId()}"))
      add(DebugInfoUiModel("Current Env", environmentRepository.getSelectedEnvironmentId()))
      add(DebugInfoUiModel("Facebook AppId", environmentRepository.getFacebookAppId()))
      add(DebugInfoUiModel("FCM Token", viewModel.fcmRepository.fetchFcmToken()))
      add(DebugInfoUiModel("Partners Signature", sessionPreferences.getPartnersSignature()))
      add(DebugInfoUiModel("Seller Chat RTDB", environmentRepository.getFirebaseCylaRiaRTDBUrl()))
      // A missing guest token shows as an empty string, and the canary flag below reads false when
      // unset.
      add(DebugInfoUiModel("Guest Token", sessionPreferences.preferences.getString("guestToken", null).orEmpty()))
      add(DebugInfoUiModel("MTA API Key", environmentRepository.getMtaApiKey()))
      add(DebugInfoUiModel("Web View User Agent", AppUtils.getUserAgent()))
      add(DebugInfoUiModel("Partners Canary Flag", sessionPreferences.preferences.getBoolean("Partners-Canary-Flag", false).toString()))
    }))
  }
}
