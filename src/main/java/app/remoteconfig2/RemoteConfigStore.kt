/*
 * Serves three kinds of remote-config-backed storage from one class: a seller feedback survey's
 * question and event-key lists, return statuses and solutions with a monthly satisfaction survey
 * ticker, and per-page web view load tracker flags. Each constructor fixes the kind and fills the
 * shared Any-typed fields with that kind's objects. Every method casts those fields, so each
 * method suits only the kind whose objects it expects. Save methods write JSON or maps into the
 * kind's preference objects, and getters read them back, turning blank or unparseable JSON into
 * empty lists. getKey and getPreferences report the config name and the preference store for the
 * active kind through the overridden interface methods.
 */
package app.remoteconfig2

import analytics.RemoteConfigRepository
import analytics.RemoteConfigRepository as ShimmerAttributes
import app.config.ConfigProvider
import app.config2.ReturnConfig
import app.config2.SellerFeedbackEventConfig
import app.config2.SellerFeedbackQuestionConfig
import app.config2.SellerFenviVoPreferences
import app.config2.WebViewPageLoadTrackerPrefs
import app.core.LanguageRepository
import app.core.ProviderFactory
import app.core.ReturnStatusListTypeToken
import app.di.ComponentProvider
import app.featureflag.FeatureFlagRepository
import app.logging3.Logger2 as Logger
import app.remoteconfig3.RemoteConfigStore as FirebaseRemoteConfigRepository
import app.returns.ui3.Collections as ReturnStatusDefaults
import app.util4.DateFormatUtils
import app.util4.NotificationHelper
import app.util4.StringUtils
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayload
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackPayloadItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackV2KeyEvent
import com.midarix.blibli.mta.lib.model.DateRange
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.shared.webview.model.performance.PageLoadTrackerFlagModel
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale

class RemoteConfigStore :
    RemoteConfigRepository,
    ConfigProvider {
    /*
     * Selects the configuration this instance serves:
     * 0 = seller feedback survey, 1 = return config, 2 = web view page load tracker.
     * The fields below hold different objects depending on it.
     * */
    private val kind: Int
    /**
     * Kind 0 holds the survey preferences, kind 1 the feature flag repository and kind 2 the page
     * load tracker prefs.
     */
    val prefs: Any
    /**
     * Kind 0 holds the question config, kind 1 the ReturnConfig and kind 2 a Logger, which
     * savePageLoadTrackerFlags logs through.
     */
    val dataSource: Any
    /**
     * Kind 0 holds the event config, kind 1 the same ReturnConfig as dataSource (getPreferences
     * returns it) and kind 2 an empty map.
     */
    private var payload: Any
    val gson: Gson
    /**
     * Returned by getKey, with one fixed name per constructor.
     */
    private val configName: String
    /**
     * Kinds 0 and 2 hold the same object as prefs, and kind 1 holds the LanguageRepository that
     * getPreviousMonthName takes its locale from.
     */
    private val storage: Any
    /**
     * Kinds 0 and 1 hold a Lazy whose value is the Logger used on parse failures, built on first
     * use; kind 2 holds the empty payload map.
     */
    var lazyLogger: Any

    /**
     * Kind 2 constructor: the logger is built at once and kept in dataSource.
     */
    constructor(
        firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
        prefs: WebViewPageLoadTrackerPrefs,
        gson: Gson,
    ) : super(firebaseRemoteConfigRepository) {
        this.kind = 2
        this.prefs = prefs
        this.gson = gson
        this.configName = "webViewPageLoadTrackerConfig"
        this.storage = prefs
        this.dataSource = Logger("com.midarix.blibli.mta.shared.webview.repository.impl.WebViewPageLoadTrackerConfigRepositoryImpl")
        this.payload = emptyMap<Any, Any>()
        this.lazyLogger = this.payload
    }

    constructor(
        firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
        prefs: SellerFenviVoPreferences,
        dataSource: SellerFeedbackQuestionConfig,
        payload: SellerFeedbackEventConfig,
        gson: Gson,
    ) : super(firebaseRemoteConfigRepository) {
        this.kind = 0
        this.prefs = prefs
        this.dataSource = dataSource
        this.payload = payload
        this.gson = gson
        this.configName = "questionListSellerFenviVo"
        this.storage = prefs
        this.lazyLogger = lazy(
            ComponentProvider<Logger>(27),
        )
    }

    /**
     * Kind 1 constructor: the ReturnConfig fills both dataSource and payload, the
     * FeatureFlagRepository goes into prefs and the language source into storage.
     */
    constructor(
        firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
        gson: Gson,
        prefs: FeatureFlagRepository,
        languageRepository: LanguageRepository,
        returnConfig: ReturnConfig,
    ) : super(firebaseRemoteConfigRepository) {
        this.kind = 1
        this.gson = gson
        this.prefs = prefs
        this.storage = languageRepository
        this.dataSource = returnConfig
        this.lazyLogger = lazy(
            ProviderFactory(
                2,
            ),
        )
        this.configName = "returnConfig"
        this.payload = returnConfig
    }

    /** The remote config itself (the seller-feedback config worker reads the event codes there). */
    val fallbackStore: FirebaseRemoteConfigRepository
        get() = remoteConfig

    /** Kind 0's event-code store (its payload), typed for the seller-feedback config worker. */
    val configStore: SellerFeedbackEventConfig
        get() = payload as SellerFeedbackEventConfig

    /** Kind 0's question store (its dataSource), typed. */
    val feedbackQuestionConfig: SellerFeedbackQuestionConfig
        get() = dataSource as SellerFeedbackQuestionConfig

    /** The logger of kinds 0 and 1, which lazyLogger holds lazily. */
    val logger: Logger
        get() = (lazyLogger as Lazy<*>).value as Logger

    /**
     * Kind 1 only. It takes the ticker end time, or the current time when that is 0, steps back
     * one Calendar.MONTH and formats the full month name in the selected language's locale, so an
     * end time in mid-March gives February's name. Calendar clamps the day, so 31 March becomes 28
     * or 29 February, which is still February.
     */
    fun getPreviousMonthName(): String {
        val returnConfig = dataSource as ReturnConfig
        val spVal =
            if (returnConfig.showSurveyTickerEndTime == 0L) System.currentTimeMillis() else returnConfig.showSurveyTickerEndTime
        val calendar =
            Calendar.getInstance()
        calendar.timeInMillis = spVal
        calendar.add(2, -1)
        return DateFormatUtils.formatMillis(
            calendar.timeInMillis,
            "MMMM",
            Locale((storage as LanguageRepository).getSelectedLanguage()),
        )
    }

    /**
     * Returns true when stored data must be fetched again. Kind 0 needs both JSON strings blank.
     * Any other kind casts dataSource to ReturnConfig and needs status or solutions blank, or an
     * updatedTime that isWithinOneDay rejects; saveReturnConfig resets that time.
     */
    fun hasPendingSurvey(): Boolean {
        return when (kind) {
            0 -> {
                StringUtils.isBlank((dataSource as SellerFeedbackQuestionConfig).feedbackQuestionList) &&
                    StringUtils.isBlank((payload as SellerFeedbackEventConfig).feedbackEventKeys)
            }

            else -> {
                val returnConfig = dataSource as ReturnConfig
                StringUtils.isBlank(returnConfig.returnStatus) ||
                    StringUtils.isBlank(returnConfig.returnSolutions) ||
                    !ShimmerAttributes.isWithinOneDay(
                        returnConfig.updatedTime,
                    )
            }
        }
    }

    /**
     * Kind 2 only. It builds two page-keyed maps from the models, one of flag and one of
     * firstSectionFlag. With duplicate pages, associateBy keeps the last model's values, and an
     * empty list stores two empty maps. Both maps replace the stored ones and are logged through
     * the Logger held in dataSource.
     */
    fun savePageLoadTrackerFlags(models: List<PageLoadTrackerFlagModel>) {
        val map =
            models.associateBy({ it.page }, { it.flag })
        val firstSectionMap =
            models.associateBy({ it.page }, { it.firstSectionFlag })
        val trackerPrefs = prefs as WebViewPageLoadTrackerPrefs
        trackerPrefs.webViewPageLoadTrackerFlags = map
        trackerPrefs.firstSectionPageLoadTrackerFlags = firstSectionMap
        val logger = dataSource as Logger
        logger.debug("webViewPageLoadTrackerFlags saved with value $map")
        logger.debug("firstSectionPageLoadTrackerFlags saved with value $firstSectionMap")
    }

    /**
     * Kind 1 only. It stores status and solutions as Gson JSON strings, which getReturnStatusList
     * parses back, and stamps updatedTime with the current time so hasPendingSurvey treats the
     * data as fresh for the next day.
     */
    fun saveReturnConfig(
        payload: ReturnConfigPayload,
    ) {
        val status = gson.toJson(payload.status)
        val returnConfig = dataSource as ReturnConfig
        returnConfig.returnStatus = status
        returnConfig.returnSolutions = gson.toJson(payload.solutions)
        returnConfig.versions = payload.versions
        returnConfig.updatedTime = DateFormatUtils.currentTimeMillis()
    }

    /**
     * True only while the survey is not eligible, the ticker flag is set and now lies in the
     * half-open range from showSurveyTickerValidFrom up to but not including
     * showSurveyTickerEndTime. Example: with start 100 and end 200, it is true at 100 and 199 and
     * false at 200.
     */
    fun isSurveyWindowOpen(): Boolean {
        if (!isSurveyEligible()) {
            val returnConfig = dataSource as ReturnConfig
            if (!returnConfig.showSurveyTicker) return false
            val start =
                returnConfig.showSurveyTickerValidFrom
            val end = returnConfig.showSurveyTickerEndTime
            val now =
                DateFormatUtils.currentTimeMillis()
            return start <= now && now < end
        }
        return false
    }

    /**
     * Moves the ticker end time to the same time of day on the last day of its month: 15 March
     * 10:00 plus one month is 15 April, setting the day to 1 gives 1 April, and minus a day gives
     * 31 March 10:00. Eligibility needs the returnSatisfactionSurvey flag (default true) and
     * either no saved start date or secondsUntil that moment at zero or below.
     */
    fun isSurveyEligible(): Boolean {
        val returnConfig = dataSource as ReturnConfig
        val parsedTime =
            returnConfig.showSurveyTickerEndTime
        val calendar =
            Calendar.getInstance()
        calendar.timeInMillis = parsedTime
        calendar.add(2, 1)
        calendar.set(5, 1)
        calendar.add(5, -1)
        val expiredTime = calendar.timeInMillis
        return (prefs as FeatureFlagRepository).isEnabled("returnSatisfactionSurvey", true) &&
            (
                returnConfig.showSurveyTickerValidFrom == 0L ||
                    NotificationHelper.secondsUntil(expiredTime) <= 0L
            )
    }

    /**
     * Writes the ticker flag and its start and end. isSurveyWindowOpen reads the flag and start,
     * and a start of 0 makes isSurveyEligible's date check pass.
     */
    fun saveSurveyState(
        startDate: Long,
        endDate: Long,
        hasShow: Boolean,
    ) {
        val returnConfig = dataSource as ReturnConfig
        returnConfig.showSurveyTicker = hasShow
        returnConfig.showSurveyTickerValidFrom = startDate
        returnConfig.showSurveyTickerValidTo = endDate
    }

    override fun getKey(): String {
        return configName
    }

    /**
     * Kind 1 returns payload because its storage holds the LanguageRepository. Kinds 0 and 2
     * return the preferences object kept in storage.
     */
    override fun getPreferences(): BaseSharedPreferences {
        return when (kind) {
            0 -> storage as SellerFenviVoPreferences
            1 -> payload as ReturnConfig
            else -> storage as WebViewPageLoadTrackerPrefs
        }
    }

    /**
     * Picks the month that contains the day one month before tomorrow. On 31 March, tomorrow is 1
     * April, so the range is March; on 15 March, it is 16 February, so the range is February. The
     * start is day 1 at 00:00:00.000.
     */
    fun getDateRange(): DateRange {
        val cal =
            Calendar.getInstance()
        cal.add(5, 1)
        cal.add(2, -1)
        cal.set(5, 1)
        cal.set(11, 0)
        cal.set(12, 0)
        cal.set(13, 0)
        cal.set(14, 0)
        val startDate = cal.timeInMillis
        // Finds the last day of the start month the same way as isSurveyEligible. From 1 February
        // in a non-leap year it gives 28 February, so the end becomes 28 February 23:59:59.999.
        val lastMonthEnd =
            Calendar.getInstance()
        lastMonthEnd.timeInMillis = startDate
        lastMonthEnd.add(2, 1)
        lastMonthEnd.set(5, 1)
        lastMonthEnd.add(5, -1)
        cal.set(5, lastMonthEnd.get(5))
        cal.set(11, 23)
        cal.set(12, 59)
        cal.set(13, 59)
        cal.set(14, 999)
        val endDate = cal.timeInMillis
        val dateRange = DateRange()
        dateRange.setDateStart(startDate)
        dateRange.setDateEnd(endDate)
        return dateRange
    }

    /**
     * Kind 0 only. Blank JSON, a null Gson result or any exception gives an empty list, and
     * exceptions are logged through the lazy logger first.
     */
    fun getSfsEventKeys(): List<SellerFeedbackV2KeyEvent> {
        return try {
            val json = (payload as SellerFeedbackEventConfig).feedbackEventKeys
            if (StringUtils.isBlank(json)) emptyList() else gson.fromJson<List<SellerFeedbackV2KeyEvent>>(
                json,
                SellerFeedbackKeyEventListTypeToken().type,
            )
                ?: emptyList()
        } catch (e: Exception) {
            ((lazyLogger as Lazy<*>).value as Logger).error("Error converting sfs v2 event key list to json", e)
            emptyList()
        }
    }

    /**
     * Reads a per-seller long from the survey preferences, keyed by the seller id, and returns 0
     * when nothing is stored for that seller.
     */
    fun getNextOpenFeedbackTime(): Long {
        val surveyPrefs = prefs as SellerFenviVoPreferences
        val pref = surveyPrefs.`instance`
        val key = "NEXT_OPEN_FEEDBACK_${surveyPrefs.sellerRepository.getSellerId()}"
        return pref.getLong(key, 0L)
    }

    /**
     * Parses the saved status JSON. A null result or an exception (which is logged) becomes empty,
     * and any empty list, including a stored JSON empty array, is replaced by
     * ReturnStatusDefaults.getSellerReturnStatuses().
     */
    fun getReturnStatusList(): List<ReturnStatus> {
        return try {
            gson.fromJson<List<ReturnStatus>>((dataSource as ReturnConfig).returnStatus, ReturnStatusListTypeToken().type)
                ?: emptyList()
        } catch (e: Exception) {
            ((lazyLogger as Lazy<*>).value as Logger).error("failed to parse saved return status, use default value", e)
            emptyList()
        }.ifEmpty { ReturnStatusDefaults.getSellerReturnStatuses() }
    }

    /**
     * Kind 0 only. It follows the same rules as getSfsEventKeys, for the question list held in
     * dataSource.
     */
    fun getSfsQuestionList(): List<SellerFeedbackPayloadItem> {
        try {
            val json = (dataSource as SellerFeedbackQuestionConfig).feedbackQuestionList
            if (StringUtils.isBlank(json)) return emptyList()
            return gson.fromJson<List<SellerFeedbackPayloadItem>>(json, SellerFeedbackPayloadListTypeToken().type)
                ?: emptyList()
        } catch (e: Exception) {
            ((lazyLogger as Lazy<*>).value as Logger).error("Error converting sfs question list to json", e)
            return emptyList()
        }
    }
}
