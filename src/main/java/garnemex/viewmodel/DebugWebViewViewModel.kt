package garnemex.viewmodel

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity
import debugmenu.WebViewDebugLoaded
import debugmenu.WebViewDebugLoading
import debugmenu.WebViewDebugState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Developer-menu state for web view debugging (WebView.setWebContentsDebuggingEnabled): the switch
 * of DebugWebViewActivity. The choice is kept in the "DebugWebConfig" preferences so it is applied
 * again on the next visit.
 */
class DebugWebViewViewModel @Inject constructor() : BaseViewModel() {

    val stateFlow = MutableStateFlow<WebViewDebugState>(WebViewDebugLoading)

    /**
     * Shows the state on the screen while it is started: the loader while loading, then the switch
     * with the stored value (set before its listener, so restoring it is not a user change).
     */
    suspend fun loadDebugWeb(activity: DebugWebViewActivity) {
        stateFlow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED).collect { state ->
            when (state) {
                is WebViewDebugLoaded -> {
                    val switch = activity.binding!!.content
                    switch.setChecked(state.isEnabled)
                    activity.dismissLoadingDialog()
                    switch.setOnSwitchListener { _, isChecked -> setDebugWebEnabled(activity, isChecked) }
                }
                WebViewDebugLoading -> activity.showLoadingDialog()
            }
        }
    }

    /** Reads the stored value and applies it. */
    fun loadDebugWebStatus(activity: DebugWebViewActivity) {
        val enabled = preferences(activity).getBoolean(KEY_ENABLED, false)
        WebView.setWebContentsDebuggingEnabled(enabled)
        stateFlow.value = WebViewDebugLoaded(enabled)
    }

    private fun setDebugWebEnabled(context: Context, enabled: Boolean) {
        preferences(context).edit().putBoolean(KEY_ENABLED, enabled).apply()
        WebView.setWebContentsDebuggingEnabled(enabled)
    }

    private fun preferences(context: Context) = context.getSharedPreferences("DebugWebConfig", Context.MODE_PRIVATE)

    override val logTag: String get() {
        return "com.midarix.blibli.mta.garnemex.viewmodel.DebugWebViewViewModel"
    }

    companion object {
        private const val KEY_ENABLED = "webViewDebugEnabled"
    }
}
