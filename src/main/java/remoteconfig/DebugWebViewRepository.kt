package remoteconfig

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The developer menu's web view debugging switch: while it is on, every page marks where its
 * content starts and ends. Off unless switched on.
 */
class DebugWebViewRepository : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "debugWebView"

    fun isModuleEnabled(): Boolean = getBoolean("isModuleEnabled", false)
}
