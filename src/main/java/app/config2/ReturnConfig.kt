package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * Saved return remote config: the status and solution lists as JSON text, their versions, the
 * time of the last save, and the closed return survey (link and ticker window).
 *
 * The file is named after the "returns" feature, so a newer returns config version clears it.
 */
class ReturnConfig : BaseSharedPreferences() {

    override val sharedPreferencesKey: String
        get() = "returns"

    /** Return statuses as JSON text; "" until the config is first saved. */
    var returnStatus: String
        get() = getString(KEY_RETURN_STATUS)
        set(value) = putString(KEY_RETURN_STATUS, value)

    /** Return solutions as JSON text; "" until the config is first saved. */
    var returnSolutions: String
        get() = getString(KEY_RETURN_SOLUTIONS)
        set(value) = putString(KEY_RETURN_SOLUTIONS, value)

    var versions: Map<String, String>
        get() = getMapString(KEY_VERSIONS)
        set(value) = putMapString(KEY_VERSIONS, value)

    /** When the config was last saved, in milliseconds; 0 when never. */
    var updatedTime: Long
        get() = getLong(KEY_UPDATED_TIME, 0L)
        set(value) = putLong(KEY_UPDATED_TIME, value)

    var surveyLink: String
        get() = getString(KEY_SURVEY_LINK)
        set(value) = putString(KEY_SURVEY_LINK, value)

    var showSurveyTicker: Boolean
        get() = getBoolean(KEY_SHOW_SURVEY_TICKER, false)
        set(value) = putBoolean(KEY_SHOW_SURVEY_TICKER, value)

    var showSurveyTickerValidFrom: Long
        get() = getLong(KEY_SHOW_SURVEY_TICKER_VALID_FROM, 0L)
        set(value) = putLong(KEY_SHOW_SURVEY_TICKER_VALID_FROM, value)

    var showSurveyTickerValidTo: Long
        get() = getLong(KEY_SHOW_SURVEY_TICKER_VALID_TO, 0L)
        set(value) = putLong(KEY_SHOW_SURVEY_TICKER_VALID_TO, value)

    /**
     * The ticker window's end, which the return config repository saves as
     * [showSurveyTickerValidTo] (saveSurveyState) and reads under this name.
     */
    var showSurveyTickerEndTime: Long
        get() = showSurveyTickerValidTo
        set(value) {
            showSurveyTickerValidTo = value
        }

    companion object {
        private const val KEY_RETURN_STATUS = "returnStatus"
        private const val KEY_RETURN_SOLUTIONS = "returnSolutions"
        private const val KEY_VERSIONS = "versions"
        private const val KEY_UPDATED_TIME = "updatedTime"
        private const val KEY_SURVEY_LINK = "surveyLink"
        private const val KEY_SHOW_SURVEY_TICKER = "showSurveyTicker"
        private const val KEY_SHOW_SURVEY_TICKER_VALID_FROM = "showSurveyTickerValidFrom"
        private const val KEY_SHOW_SURVEY_TICKER_VALID_TO = "showSurveyTickerValidTo"
    }
}
