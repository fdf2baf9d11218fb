/*
 * Binds one remote config key to one preferences object and offers typed reads and writes for that
 * section. Which section is chosen by the constructor that builds the instance. The variant each
 * constructor sets drives getKey and getPreferences. Every helper casts the shared preferences to
 * the type its section needs. Most helpers therefore throw ClassCastException when called on an
 * instance built for another section, so callers must use the instance made for that section.
 */
package app.remoteconfig

import app.common.DefaultValueFactory
import app.config2.DashboardInfoTickerPrefs
import app.config2.MobileSfsPreferences
import app.config2.CylaRiaConfig
import app.config2.VoucherCalendarPreferences
import app.di.ComponentProvider
import app.util4.orEmptyString
import app.logging3.Logger2
import app.providers.LazyInstanceProvider
import analytics.RemoteConfigRepository
import app.util4.orDefault
import app.remoteconfig3.RemoteConfigStore
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.DashboardInfoTicker
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.CylaRiaListConfig
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.CylaRiaRemoteConfigPayload
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson

class ConfigSection : RemoteConfigRepository {
    companion object {
        private const val DASHBOARD_INFO_TICKER_REMOTE_CONFIG_KEY = "dashboardInfoTickerConfig"
        private const val SELLER_CHAT_REMOTE_CONFIG_KEY = "cylaRiaConfig"
        private const val PROMO_CALENDAR_REMOTE_CONFIG_KEY = "promoCalendarSync"
        private const val MOBILE_SFS_REMOTE_CONFIG_KEY = "mobileSfs"
    }

    // Selects which remote config section this instance handles:
    // 0 seller chat, 1 dashboard info ticker, 2 mobile SFS, 3 promo calendar.
    private val variant: Int
    /**
     * Holds one of four preference types, fixed by the constructor. Every helper casts it back, so
     * its runtime type must always match variant.
     */
    private val sharedPreferences: BaseSharedPreferences
    val gson: Gson
    /**
     * Lazy, so the logger is only resolved when loadDashboardInfoTicker logs a parse failure. Each
     * constructor passes its own provider argument.
     */
    val logger: Lazy<Logger2>

    override fun getKey(): String {
        // Any variant other than 0, 1 or 2 falls to the promo calendar key. The constructors only
        // ever set 0 to 3, so else means variant 3 here.
        return when (variant) {
            0 -> SELLER_CHAT_REMOTE_CONFIG_KEY
            1 -> DASHBOARD_INFO_TICKER_REMOTE_CONFIG_KEY
            2 -> MOBILE_SFS_REMOTE_CONFIG_KEY
            else -> PROMO_CALENDAR_REMOTE_CONFIG_KEY
        }
    }

    override fun getPreferences(): BaseSharedPreferences {
        // Each constructor pairs variant with the matching preferences type, so the cast that runs
        // here holds for every instance the constructors build.
        return when (variant) {
            0 -> sharedPreferences as CylaRiaConfig
            1 -> sharedPreferences as DashboardInfoTickerPrefs
            2 -> sharedPreferences as MobileSfsPreferences
            else -> sharedPreferences as VoucherCalendarPreferences
        }
    }

    constructor(
        repository: RemoteConfigStore,
        dashboardInfoTickerPrefs: DashboardInfoTickerPrefs,
        gson: Gson
    ) : super(repository) {
        variant = 1
        sharedPreferences = dashboardInfoTickerPrefs
        this.gson = gson
        logger = lazy(ComponentProvider<Logger2>(23))
    }

    constructor(repository: RemoteConfigStore, mobileSfsPreferences: MobileSfsPreferences, gson: Gson) : super(repository) {
        variant = 2
        sharedPreferences = mobileSfsPreferences
        this.gson = gson
        logger = lazy(ComponentProvider<Logger2>(25))
    }

    constructor(
        repository: RemoteConfigStore,
        gson: Gson,
        chatPrefs: CylaRiaConfig
    ) : super(repository) {
        variant = 0
        this.gson = gson
        sharedPreferences = chatPrefs
        logger = lazy(ComponentProvider<Logger2>(18))
    }

    constructor(
        repository: RemoteConfigStore,
        voucherCalendarPreferences: VoucherCalendarPreferences,
        gson: Gson
    ) : super(repository) {
        variant = 3
        sharedPreferences = voucherCalendarPreferences
        this.gson = gson
        logger = lazy(LazyInstanceProvider(1))
    }
    fun loadDashboardInfoTicker(): DashboardInfoTicker? {
        return try {
            // The cast sits inside the try, so a wrong-section instance and malformed JSON both
            // end in a logged error and a null result.
            val dashboardInfoTickerPrefs = sharedPreferences as DashboardInfoTickerPrefs
            gson.fromJson(dashboardInfoTickerPrefs.dashboardInfoTicker, DashboardInfoTicker::class.java)
        } catch (throwable: Throwable) {
            (logger.value as Logger2).error("Failed to parse dashboard info ticker", throwable)
            null
        }
    }
    fun storePayload(payload: CylaRiaRemoteConfigPayload) {
        // Lists are saved as JSON strings and boolean flags as given. Nullable text and numbers
        // are replaced by the empty string or a factory default before being saved.
        val chatPrefs = sharedPreferences as CylaRiaConfig
        chatPrefs.chatList = gson.toJson(payload.chatList)
        chatPrefs.broadcast = gson.toJson(payload.broadcast)
        chatPrefs.staticAsset = gson.toJson(payload.staticAsset)
        chatPrefs.featureFlagCanaryRelease = payload.featureFlagCanaryRelease
        chatPrefs.featureFlagMarkUnreadChat = payload.featureFlagMarkUnreadChat
        chatPrefs.hybridEnabled = payload.hybridEnabled
        chatPrefs.storeChatSessionDetailPath = payload.storeChatSessionDetailPath.orEmptyString()
        chatPrefs.cylaRiaPath = payload.cylaRiaPath.orDefault(DefaultValueFactory(25)) as String
        // orDefault returns an untyped value, so it is read as Number and then narrowed to Int.
        // This works whatever numeric type the payload or default supplies.
        chatPrefs.maximumCharacter = (payload.maximumCharacter.orDefault(DefaultValueFactory(26)) as Number).toInt()
        chatPrefs.orderCylaRiaPath = payload.orderCylaRiaPath.orDefault(DefaultValueFactory(27)) as String
        chatPrefs.cylaRiaDetailAppLinkPattern =
            payload.cylaRiaDetailAppLinkPattern.orDefault(DefaultValueFactory(28)) as String
        chatPrefs.conversationListPattern = payload.conversationListPattern.orDefault(DefaultValueFactory(29)) as String
        chatPrefs.minimumCharacter = (payload.minimumCharacter.orDefault(CylaRiaDefaults(0)) as Number).toInt()
        chatPrefs.conversationDetailPattern = payload.conversationDetailPattern.orDefault(CylaRiaDefaults(1)) as String
        chatPrefs.chatRoomPath = payload.chatRoomPath.orEmptyString()
        chatPrefs.cylaRiaListAppLinkPattern =
            payload.cylaRiaListAppLinkPattern.orDefault(CylaRiaDefaults(2)) as String
        // Uses the same default factory argument as cylaRiaPath.
        chatPrefs.customerChatSessionPath = payload.customerChatSessionPath.orDefault(DefaultValueFactory(25)) as String
    }
    fun loadChatListConfig(): CylaRiaListConfig {
        val chatPrefs = sharedPreferences as CylaRiaConfig
        val value = chatPrefs.chatList
        // A null chatList passed through storePayload is saved by Gson as the text "null". That
        // case and an empty string both yield an empty CylaRiaListConfig instead of being parsed.
        return if (value.isNotEmpty() && value != "null") {
            val chatList = chatPrefs.chatList
            try {
                gson.fromJson(
                    chatList,
                    CylaRiaListConfig::class.java
                )
            } catch (throwable: Exception) {
                // Only parse errors reach here; the cast above runs outside the try and still
                // throws for a wrong-section instance.
                CylaRiaListConfig()
            }
        } else {
            CylaRiaListConfig()
        }
    }
    fun getPromoCalendarUrl(promoCode: String): String {
        val voucherCalendarPreferences = sharedPreferences as VoucherCalendarPreferences
        // The saved deeplink is a format pattern whose first specifier takes promoCode. For
        // example, "promo/%s" with "NEW10" gives "promo/NEW10". A pattern without a specifier
        // comes back unchanged.
        return String.format(voucherCalendarPreferences.voucherCalendarDeeplink, promoCode)
    }
    fun isMobileSfsEnabled(): Boolean {
        val mobileSfsPreferences = sharedPreferences as MobileSfsPreferences
        return mobileSfsPreferences.mobileSfsEnabled
    }
    fun isMobileSfsMenuEnabled(): Boolean {
        val mobileSfsPreferences = sharedPreferences as MobileSfsPreferences
        return mobileSfsPreferences.mobileSfsMenuEnabled
    }

    /** [isMobileSfsEnabled] under the name the SFS test screen reads it by. */
    fun isFirstFlagEnabled() = isMobileSfsEnabled()

    /** [isMobileSfsMenuEnabled] (the "mobileSfsWithFilter" flag), likewise. */
    fun isSecondFlagEnabled() = isMobileSfsMenuEnabled()

    /**
     * The SFS test screen's choice of environment (TestSfsActivity): the chosen config's name is kept with the
     * mobile SFS config; the two flags stay as the remote config set them.
     */
    fun saveConfigs(config: app.devmenu.callbacks.AppConfig) {
        // Goes through the preferences getter, which casts to MobileSfsPreferences, so this only
        // works on an instance built with the mobile SFS constructor.
        preferences.putString("testConfig", config.name)
    }

    /** The mobile SFS preferences (variant 2), where its flags are saved. */
    val preferences: MobileSfsPreferences
        /**
         * Without the rename, the getter would compile to getPreferences() with no parameters,
         * clashing with the getPreferences override on the JVM.
         */
        @JvmName("getMobileSfsPreferences")
        get() = sharedPreferences as MobileSfsPreferences

    /** Saves the dashboard info ticker (variant 1) from the remote config; false when it has none. */
    fun saveKey(): Boolean {
        val value = getConfigValue()
        // A blank or whitespace-only value keeps the previously saved ticker untouched and reports
        // false.
        if (value.isBlank()) return false
        (sharedPreferences as DashboardInfoTickerPrefs).dashboardInfoTicker = value
        // True only after a non-blank value has replaced the saved ticker.
        return true
    }

    /** True while no dashboard info ticker (variant 1) is saved. */
    fun isConfigEmpty(): Boolean = (sharedPreferences as DashboardInfoTickerPrefs).dashboardInfoTicker.isEmpty()
}
