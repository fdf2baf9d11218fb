package app.banner2

import android.content.Context
import app.ui.MessagePopup
import app.ui.MessagePopup.Companion.showActionMessage

/**
 * Shared holder for an action popup; every call does nothing while no popup is set.
 */
class ActionBanner(
) {

    var banner: MessagePopup? = null

    companion object {
        /**
         * The message of the banner a screen shows last; each public call here clears it first.
         */
        var pendingMessage: String? = null
        var instance: ActionBanner? = null
            get() {
                if (field == null) {
                    field = ActionBanner()
                }
                return field
            }

        /** A holder whose popup shows [message] for [duration] ms in [colorStyle] (MessagePopup's styles). */
        @JvmStatic
        fun make(context: Context, message: String, duration: Long = 5000L, colorStyle: Int = 1): ActionBanner =
            ActionBanner().apply { banner = MessagePopup(context, message, duration, colorStyle) }

        /** A holder of [message] in [type] (MessagePopup's styles), shown by the caller (the return-address sheet). */
        fun createBanner(context: Context, message: String, type: Int): ActionBanner? = make(context, message, colorStyle = type)

        /** [instance] and [pendingMessage] under the names the product form and brand screens use. */
        var current: ActionBanner?
            get() = instance
            set(value) { instance = value }
        var message: String?
            get() = pendingMessage
            set(value) { pendingMessage = value }
    }

    /** [banner], [clear] and [reveal] under the names the product form and brand screens use. */
    var popup: MessagePopup?
        get() = banner
        set(value) { banner = value }

    fun cancel() = clear()

    fun dismiss() = clear()

    fun show(visibility: Int, action: (() -> Unit)?) = reveal(visibility, action)

    fun showMessage(actionMessage: String, onClick: (() -> Unit)) {
        pendingMessage = null
        banner?.showActionMessage(actionMessage, onClick)
    }

    /**
     * Dismisses everything and drops the popup, so later calls do nothing until a new one is set.
     */
    fun clear() {
        pendingMessage = null
        banner?.dismissAll()
        banner = null
    }

    fun reveal(visibility: Int, action: (() -> Unit)?) {
        pendingMessage = null
        banner?.showToast(action, visibility)
    }


}
