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
    }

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
