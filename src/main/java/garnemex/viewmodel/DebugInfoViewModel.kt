/*
 * Builds the debug info rows from the environment repository and the session preferences, wraps
 * them in an adapter that is given a reference to the activity's onTapCopy, and posts that adapter
 * with the activity's title to debugInfo, where DebugInfoActivity observes it. Values are read
 * fresh on each loadDebugInfo call, so calling it again refreshes the list.
 */
package garnemex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import analytics.SessionPreferences
import app.adapter.DevMenuAdapter
import app.product.ui.SwitchedFunctionReference
import app.telemetry.EnvironmentSettingsRepository
import app.util4.getUserAgent
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.garnemex.model.DebugInfoUiModel
import com.midarix.blibli.mta.garnemex.view.DebugInfoActivity

/**
 * Developer-menu state for the debug info list (environment, tokens, signature) that
 * DebugInfoActivity shows; tapping a row copies its value (SwitchedFunctionReference kind 13).
 */
class DebugInfoViewModel(
    val environmentRepository: EnvironmentSettingsRepository,
    val sessionPreferences: SessionPreferences
) : BaseViewModel() {

    /** The list's adapter and title, as DebugInfoActivity observes them. */
    val debugInfo = MutableLiveData<Pair<RecyclerView.Adapter<*>?, String?>>()

    /** Lists the current values; the title stays the screen's own. */
    fun loadDebugInfo(activity: DebugInfoActivity) {
        // Rows appear in this order. A missing guest token shows as an empty string, and the
        // canary flag shows as "true" or "false", with false when it is unset.
        val info = listOf(
            DebugInfoUiModel("Current Env", environmentRepository.getApiEnvironment()),
            DebugInfoUiModel("FCM Token", environmentRepository.getFcmToken()),
            DebugInfoUiModel("Partners Signature", sessionPreferences.getPartnersSignature()),
            DebugInfoUiModel("Seller Chat RTDB", environmentRepository.getFirebaseCylaRiaRTDBUrl()),
            DebugInfoUiModel("Web View User Agent", getUserAgent()),
            DebugInfoUiModel("Guest Token", sessionPreferences.preferences.getString("guestToken", null).orEmpty()),
            DebugInfoUiModel("Partners Canary Flag", sessionPreferences.preferences.getBoolean("Partners-Canary-Flag", false).toString())
        )
        val adapter = DevMenuAdapter(
            info,
            SwitchedFunctionReference(2, activity, DebugInfoActivity::class.java, "onTapCopy", "onTapCopy(Ljava/lang/String;Ljava/lang/String;)V", 0, 13)
        )
        // postValue allows this to run off the main thread. Observers get the pair later on the
        // main thread, and after several quick posts only the last one is delivered.
        debugInfo.postValue(adapter to activity.title.toString())
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.garnemex.viewmodel.DebugInfoViewModel"
    }
}
