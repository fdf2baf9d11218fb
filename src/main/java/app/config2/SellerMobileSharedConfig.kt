/*
 * Each var maps to a typed get or put of BaseSharedPreferences under a key equal to its own name,
 * with a fallback passed to every getter. Callers read and write the properties directly, and no
 * order of calls is needed. The one val, userOnlineRtdbPath, aliases the stored online-state path.
 */
package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The app's common settings from the remote config ("commonConfig" and the chat database paths),
 * kept on the device. Each value reads as its default until the remote config has been saved.
 */
class SellerMobileSharedConfig : BaseSharedPreferences() {

    /**
     * Names the preferences store these values live in, so changing it would make every getter
     * read its default again.
     */
    override val sharedPreferencesKey: String = "sellerMobileCommonConfig"

    var defaultWebviewTitle: String
        get() = getString("defaultWebviewTitle", "Example Seller Center - Jual Online Mudah, Aman & Nyaman")
        set(value) = putString("defaultWebviewTitle", value)

    var otpResendCountdown: Long
        get() = getLong("otpResendCountdown", 120000L)
        set(value) = putLong("otpResendCountdown", value)

    /**
     * In Kotlin source "\\d{4}" is the regex \d{4}, which matches four digits in a row, for
     * example "1234" in "code 1234 is yours".
     */
    var otpSmsPattern: String
        get() = getString("otpSmsPattern", "\\d{4}")
        set(value) = putString("otpSmsPattern", value)

    /** In bytes. */
    var maxEmailAttachmentSize: Long
        get() = getLong("maxEmailAttachmentSize", 5242880L)
        set(value) = putLong("maxEmailAttachmentSize", value)

    /** In milliseconds. */
    var screenCapturePreviewDelay: Long
        get() = getLong("screenCapturePreviewDelay", 6000L)
        set(value) = putLong("screenCapturePreviewDelay", value)

    /**
     * Defaults to true, so clearing stays on unless the saved config turns it off.
     */
    var clearWebViewCache: Boolean
        get() = getBoolean("clearWebViewCache", true)
        set(value) = putBoolean("clearWebViewCache", value)

    /**
     * Defaults to false, the opposite of clearWebViewCache's default.
     */
    var isEnabledInternalCacheWebview: Boolean
        get() = getBoolean("isEnabledInternalCacheWebview", false)
        set(value) = putBoolean("isEnabledInternalCacheWebview", value)

    /** In milliseconds. */
    var guardTimeOutInMillis: Long
        get() = getLong("guardTimeOutInMillis", 20000L)
        set(value) = putLong("guardTimeOutInMillis", value)

    /** In milliseconds. */
    var windowObjectWaitTimeInMillis: Long
        get() = getLong("windowObjectWaitTimeInMillis", 3000L)
        set(value) = putLong("windowObjectWaitTimeInMillis", value)

    // Chat database paths; %s takes the store code or the chat id.
    var userOnlineStateRtdbPath: String
        get() = getString("userOnlineStateRtdbPath", "cylaRia/connections/store-%s/isUserOnline")
        set(value) = putString("userOnlineStateRtdbPath", value)

    /** The same path as [userOnlineStateRtdbPath]. */
    val userOnlineRtdbPath: String
        get() = userOnlineStateRtdbPath

    /**
     * Filled like the online-state path: with store code "ABC" it becomes
     * "cylaRia/connections/store-ABC/lastConnectionDate".
     */
    var userLastConnectionDateRtdbPath: String
        get() = getString("userLastConnectionDateRtdbPath", "cylaRia/connections/store-%s/lastConnectionDate")
        set(value) = putString("userLastConnectionDateRtdbPath", value)

    /**
     * With chat id "42", String.format gives "cylaRia/chatRooms/42/chats".
     */
    var chatRoomRtdbPath: String
        get() = getString("chatRoomRtdbPath", "cylaRia/chatRooms/%s/chats")
        set(value) = putString("chatRoomRtdbPath", value)

    var customerChatSessionRtdbPath: String
        get() = getString("customerChatSessionRtdbPath", "cylaRia/customerChatSessions/%s/sessions")
        set(value) = putString("customerChatSessionRtdbPath", value)

    /**
     * The saved pattern must keep exactly one %s, or formatting with the single argument fails or
     * ignores it.
     */
    var storeChatSessionRtdbPath: String
        get() = getString("storeChatSessionRtdbPath", "cylaRia/storeChatSessions/%s/sessions")
        set(value) = putString("storeChatSessionRtdbPath", value)
}
