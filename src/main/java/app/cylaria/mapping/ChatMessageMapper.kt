/*
 * Holds ten loosely typed fields that two kinds of callers set up differently. build() requires
 * five of them and casts all ten into a ChatMessageMetadata. toChatMessage, formatTimestamp,
 * isCylaRiaPreloadEnabled, validateResult and mapResult cast the same fields to date formatters, a
 * today calendar, a strings provider, a logger, feature flags, a config holder and access rules.
 * Those fields must hold those types before the helpers are called. mapResult builds on
 * validateResult, and the companion functions use no instance state.
 */
package app.cylaria.mapping

import analytics.AccessMappingManager
import app.util4.orDefault
import com.midarix.blibli.mta.base.firebase.model.Chat
import com.midarix.blibli.mta.base.firebase.model.cylaria.StoreChatSession
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseException
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.TextBody
import defaults.TypeDefaultProvider
import featureflag.FeatureFlagRepository
import app.logging3.Logger2
import app.config2.CylaRiaConfig
import providers.DefaultValueProvider
import analytics.RemoteConfigRepository as PreferencesHolder
import com.google.android.datatransport.runtime.EncodedPayload
import resources.StringsProvider

import app.util4.AppUtils2
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import com.midarix.blibli.mta.R

@Suppress("UNCHECKED_CAST")
class ChatMessageMapper {

    // Each field serves both the metadata builder and the chat helpers, depending on how the instance is set up.
    @JvmField
    var transportName: Any? = null

    /**
     * The chat helpers read this as a StringsProvider whose context supplies the today and
     * yesterday strings; build() casts it to a String.
     */
    @JvmField
    var pseudonymousId: Any? = null

    /**
     * build() casts this to an Int, while config and isCylaRiaPreloadEnabled cast it to the config
     * holder.
     */
    @JvmField
    var code: Any? = null

    /**
     * build() casts this to an Int; isCylaRiaPreloadEnabled uses it as the AccessMappingManager,
     * but only when the canary release flag is on.
     */
    @JvmField
    var productNumber: Any? = null

    /**
     * build() requires this; the chat helpers use it as the FeatureFlagRepository.
     */
    @JvmField
    var encodedPayload: Any? = null

    /**
     * build() requires this as a Long; validateResult and mapResult log through it as a
     * Lazy<Logger2>.
     */
    @JvmField
    var eventMillis: Serializable? = null

    /**
     * build() requires this; formatTimestamp uses it as the formatter for dates within the past
     * week.
     */
    @JvmField
    var uptimeMillis: Serializable? = null

    /**
     * build() requires this as the HashMap that putAutoMetadata fills; the chat helpers use it as
     * the formatter for older dates.
     */
    @JvmField
    var autoMetadata: Serializable? = null

    /**
     * build() accepts null here; the chat helpers use it as the time-of-day formatter.
     */
    @JvmField
    var experimentIdsClear: Serializable? = null

    /**
     * build() accepts null here; the chat helpers use it as the Lazy<Calendar> that defines today.
     */
    @JvmField
    var experimentIdsEncrypted: Serializable? = null

    /** The chat helpers' feature flags (the seller chat page reads its native-page switch here). */
    val featureFlagRepository: FeatureFlagRepository
        get() = encodedPayload as FeatureFlagRepository

    /** The chat helpers' config holder; its preferences are the CylaRiaConfig. */
    val config: PreferencesHolder
        get() = code as PreferencesHolder

    companion object {
        @JvmStatic
        fun buildSelectionLabel(
            selectedPickupPointCodes: Set<String>,
            readFilter: Int,
            locale: String?
        ): String {
            // An empty selection reads "All"; otherwise the label shows the count, so three codes
            // give "3".
            val storeSelected = if (selectedPickupPointCodes.isEmpty()) "All" else selectedPickupPointCodes.size.toString()
            // 2 maps to unread and 1 to read; any other value, such as 0, maps to all.
            val readFilterLabel = when (readFilter) {
                2 -> "unread"
                1 -> "read"
                else -> "all"
            }
            // For example, two codes with filter 2 give "2", then the escaped separator, then
            // "unread".
            val label: String = "$storeSelected\u00a3$readFilterLabel"
            // A non-null locale is appended with no separator; a null locale leaves the label
            // unchanged.
            return locale?.let { label + it } ?: label
        }

        @JvmStatic
        fun isYesterday(calendar: Calendar): Boolean {
            // Subtracting a day from a fresh now-calendar rolls January 1 back into the previous
            // year; the check then compares year and day of year and ignores the time of day.
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            return yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
        }
    }

    fun putAutoMetadata(
        template: String?,
        middleware: String?
    ) {
        // Throws IllegalStateException when autoMetadata is unset, and ClassCastException when it
        // holds something other than a HashMap.
        val map = autoMetadata as HashMap<String?, String?>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        // Null keys and values are stored as given, and a repeated template overwrites the earlier
        // value.
        map.put(template, middleware)
    }

    fun build(): ChatMessageMetadata {
        // Collects the name of each missing required field, each with a leading space. For
        // example, a missing transportName and uptimeMillis give "Missing required properties:
        // transportName uptimeMillis".
        var str: String = if (transportName == null) {
            " transportName"
        } else {
            ""
        }
        if (encodedPayload == null) {
            str += " encodedPayload"
        }
        if (eventMillis == null) {
            str = str + " eventMillis"
        }
        if (uptimeMillis == null) {
            str = str + " uptimeMillis"
        }
        if (autoMetadata == null) {
            str = str + " autoMetadata"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        // code, productNumber, pseudonymousId and both experiment id fields may stay null, but
        // each cast throws if its field holds a different type.
        return ChatMessageMetadata(
            transportName as String?,
            code as Int?,
            encodedPayload as EncodedPayload?,
            eventMillis as Long?,
            uptimeMillis as Long?,
            autoMetadata as HashMap<String, String>?,
            productNumber as Int?,
            pseudonymousId as String?,
            experimentIdsClear as ByteArray?,
            experimentIdsEncrypted as ByteArray?
        )
    }

    /**
     * Missing key, sender type and text parts become empty strings. A missing createdDate or type
     * falls back to its provider default, and the read flag comes from AppUtils2.toBooleanOrFalse.
     */
    fun toChatMessage(chat: Chat): ChatMessage {
        val timestamp = (orDefault(
            chat.createdDate,
            DefaultValueProvider(12)
        ) as Number).toLong()
        val orderID = chat.key.orEmpty()
        val storeId = chat.senderType.orEmpty()
        val chatText = chat.text?.body.orEmpty()
        val originalPromotionID = chat.text?.originalBody.orEmpty()
        val openDate = orDefault(chat.type, TypeDefaultProvider(10)) as String
        val readStatus = AppUtils2.toBooleanOrFalse(chat.hasBeenRead)
        // The time string uses the experimentIdsClear formatter whatever the message's day.
        val timeDate = (experimentIdsClear as Lazy<SimpleDateFormat>).value.format(timestamp)
        val messageCal = Calendar.getInstance()
        messageCal.timeInMillis = timestamp
        val getTodayCalendar = (experimentIdsEncrypted as Lazy<Calendar>).value
        // Today means the same year, month and day of month as the stored calendar, so the date
        // that calendar holds decides what counts as today.
        val isToday = getTodayCalendar.get(Calendar.YEAR) == messageCal.get(Calendar.YEAR) &&
            getTodayCalendar.get(Calendar.MONTH) == messageCal.get(Calendar.MONTH) &&
            getTodayCalendar.get(Calendar.DATE) == messageCal.get(Calendar.DATE)
        val strings = pseudonymousId as StringsProvider
        // Labels are tried in order: the today string, then the yesterday string, then the long
        // date. Yesterday is measured from the device clock, not from the stored calendar.
        val localizedDate = when {
            isToday -> strings.context.getString(R.string.today)
            isYesterday(messageCal) -> strings.context.getString(R.string.gdn_yesterday)
            else -> (autoMetadata as Lazy<SimpleDateFormat>).value.format(timestamp)
        }
        return ChatMessage(orderID, storeId, TextBody(chatText, originalPromotionID), timestamp, timeDate, openDate, localizedDate, readStatus)
    }

    /**
     * Returns the time for today, the yesterday string for yesterday, the weekly format for the
     * past week and the long format for anything else; a null timestamp takes the provider
     * default.
     */
    fun formatTimestamp(timestamp: Long?): String {
        val convertedTimestamp = (orDefault(
            timestamp,
            DefaultValueProvider(12)
        ) as Number).toLong()
        val messageCal = Calendar.getInstance()
        messageCal.timeInMillis = convertedTimestamp
        val currentDate = experimentIdsEncrypted as Lazy<Calendar>
        val todayCal = currentDate.value
        return when {
            todayCal.get(Calendar.YEAR) == messageCal.get(Calendar.YEAR) &&
                todayCal.get(Calendar.MONTH) == messageCal.get(Calendar.MONTH) &&
                todayCal.get(Calendar.DATE) == messageCal.get(Calendar.DATE) ->
                (experimentIdsClear as Lazy<SimpleDateFormat>).value.format(convertedTimestamp)
            isYesterday(messageCal) -> (pseudonymousId as StringsProvider).context.getString(R.string.gdn_yesterday)
            else -> {
                val thisWeekCal = currentDate.value
                // Cloning keeps the shared today calendar unchanged when a week is subtracted.
                val lastWeekCal = thisWeekCal.clone() as Calendar
                lastWeekCal.add(Calendar.WEEK_OF_YEAR, -1)
                // Both ends are exclusive. If today is Monday at noon, a message from exactly the
                // previous Monday at noon fails after() and gets the long format.
                if (messageCal.after(lastWeekCal) && messageCal.before(thisWeekCal)) {
                    (uptimeMillis as Lazy<SimpleDateFormat>).value.format(convertedTimestamp)
                } else {
                    (autoMetadata as Lazy<SimpleDateFormat>).value.format(convertedTimestamp)
                }
            }
        }
    }

    /**
     * Checks if the seller chat preload is enabled based on:
     * - Feature flag featureFlagPreloadCylaRia (enabled by default)
     * - If the canary release flag is set, then check if user has ACCESS_MENU_SELLER_CHAT_NATIVE
     *
     * @return true if seller chat preload should be enabled, false otherwise
     */
    fun isCylaRiaPreloadEnabled(): Boolean {
        val featureFlags = encodedPayload as FeatureFlagRepository
        if (!featureFlags.isEnabled("featureFlagPreloadCylaRia", true)) {
            return false
        }
        // getPreferences() must return a CylaRiaConfig, or this cast throws.
        val cylaRiaConfig = (code as PreferencesHolder).getPreferences() as CylaRiaConfig
        return if (cylaRiaConfig.featureFlagCanaryRelease) {
            (productNumber as AccessMappingManager).hasAccess("ACCESS_MENU_SELLER_CHAT_NATIVE")
        } else {
            true
        }
    }

    /**
     * Logs and returns a non-null success value. A success holding null gives null without a log,
     * and a failure gives null after an error log.
     */
    fun <T> validateResult(result: Result<T>): T? {
        val lazyLogger = eventMillis as Lazy<Logger2>
        if (result.isSuccess) {
            val value = result.getOrNull()
            if (value != null) {
                lazyLogger.value.info("validate success $value")
                return value
            }
        } else {
            result.exceptionOrNull()?.let {
                lazyLogger.value.error("validate failure", it)
            }
        }
        return null
    }

    /**
     * The customer's chat session in a result of CylaRiaRepository.validateCustomerChat (a value of
     * the session node); null for a failure, an empty node or a value that doesn't parse.
     */
    fun mapResult(result: Result<*>): StoreChatSession? {
        @Suppress("UNCHECKED_CAST")
        val snapshot = validateResult(result as Result<Any?>) as DataSnapshot? ?: return null
        return try {
            // When the node does not map to StoreChatSession, the DatabaseException is logged with
            // the snapshot key and null is returned.
            snapshot.getValue(StoreChatSession::class.java)
        } catch (e: DatabaseException) {
            (eventMillis as Lazy<Logger2>).value.error("error when parsing chat session ${snapshot.key}", e)
            null
        }
    }
}
