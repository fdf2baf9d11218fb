package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * Per web page flags from the remote config "webViewPageLoadTrackerConfig": whether the page's
 * load time is traced, and whether the load of its first section is. The trace configs read the
 * same stored maps as the flags.
 */
class WebViewPageLoadTrackerPrefs : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "webViewPageLoadTrackerConfig"

    var webViewPageLoadTrackerFlags: Map<String, Boolean>
        get() = getMapBoolean(KEY_PAGE_FLAGS)
        set(value) = putMapBoolean(KEY_PAGE_FLAGS, value)

    var firstSectionPageLoadTrackerFlags: Map<String, Boolean>
        get() = getMapBoolean(KEY_FIRST_SECTION_FLAGS)
        set(value) = putMapBoolean(KEY_FIRST_SECTION_FLAGS, value)

    val pageLoadTraceConfig: Map<String, Boolean>
        get() = webViewPageLoadTrackerFlags

    val firstSectionPageLoadTraceConfig: Map<String, Boolean>
        get() = firstSectionPageLoadTrackerFlags

    companion object {
        private const val KEY_PAGE_FLAGS = "webViewPageLoadTrackerFlags"
        private const val KEY_FIRST_SECTION_FLAGS = "firstSectionPageLoadTrackerFlags"
    }
}
