package app.banner2

import android.content.Context
import android.view.View
import app.blue3.listeners.Reloadable
import app.logging3.Logger2
import app.text.StringUtils
import java.lang.ref.WeakReference
import com.midarix.blibli.mta.R

/**
 * Shared banner holder; the instance always starts with no dialog, so every show call does nothing
 * until one is set.
 */
class BannerController(private var dialog: Reloadable?) {

    companion object {
        var instance: BannerController? = null
            get() {
                if (field == null) {
                    field = BannerController(null)
                }
                return field
            }
            private set

        /**
         * A banner around the toast popup that shows [message] for [duration] ms in [style] (the
         * popup's color styles), with a close icon when [closable]; as ToastFactory builds it.
         */
        @JvmStatic
        fun make(context: Context, message: String, duration: Long = 5000L, style: Int = 1, closable: Boolean = false): BannerController =
            BannerController(Reloadable(context, message, duration, style, closable))

        /**
         * Shows [banner]'s own message lifted by [offsetY] px; the popup places itself at the bottom
         * of the screen, so [gravity] changes nothing (as in show()).
         */
        /** The Blue3 toast of the base sheets: [overflow] is the style, [isUrgent] adds the close icon. */
        @JvmStatic
        fun createBlue3Toast(context: Context, message: String, duration: Long, overflow: Int = 1, isUrgent: Boolean = false): BannerController =
            make(context, message, duration, overflow, isUrgent)

        /** A toast in [style] without a close icon (BaseBottomSheetFragment's loading toast). */
        @JvmStatic
        fun createToast(context: Context, message: String, duration: Long, style: Int): BannerController =
            make(context, message, duration, style)

        /** The factories under the names other screens call: the companion itself read as `logger`. */
        val logger: Companion get() = this

        /** A banner of [message] in [type] (the popup's color styles), shown by the caller. */
        fun make(context: Context, message: String, type: Int): BannerController? = make(context, message, style = type)

        /** Shows [message] at once; the popup places itself at the bottom of the screen, whatever [gravity] asks. */
        fun showWithGravity(context: Context, message: String, gravity: Int): BannerController =
            make(context, message).apply { show() }

        @JvmStatic
        fun create(context: Context, message: String): BannerController? = make(context, message)

        @JvmStatic
        fun create(duration: Long, context: Context, message: String): BannerController = make(context, message, duration)

        @JvmStatic
        fun showAtOffset(banner: BannerController, offsetY: Int, gravity: Int) {
            banner.isActive = true
            banner.dialog?.let {
                it.inflateLayout()
                if (it.message.isNotBlank()) it.showPopup(true, null, offsetY)
            }
        }
    }

    var wasShown = false
    private val lazyLogger = lazy { Logger2() }
    var isActive: Boolean = false
        private set

    /** Whether the banner is up: [isActive] under the name the scanner's result handler reads and clears. */
    var isAdded: Boolean
        get() = isActive
        set(value) { isActive = value }
    /**
     * Held weakly so the controller does not keep a context alive; once collected the default
     * banner is skipped.
     */
    private var contextRef: WeakReference<Context?> = WeakReference(dialog?.context)

    /**
     * Dismisses the popup and drops it, so later show and hide calls become no-ops.
     */
    fun release() {
        dialog?.dismiss()
        dialog = null
        isActive = false
    }

    fun dismiss() {
        hide()
    }

    /**
     * The popup is always dismissed, but the callback runs only when it has non-blank text (the
     * popup has one way out, so animationType changes nothing).
     */
    fun hide(
        animationType: Int = 0,
        onHidden: (() -> Unit)? = null
    ) {
        dialog?.let {
            it.dismiss()
            val el = it.message
            if (!StringUtils.isBlank(el)) {
                it.dismiss()

                if (onHidden != null) {
                    onHidden()
                }
            }
        }
    }

    /**
     * Shows the banner's own message; the popup places itself at the bottom of the screen, so
     * [gravity] changes nothing. [onShown] runs once it is shown.
     */
    fun show(gravity: Int = 0, onShown: (() -> Unit)? = null) {
        isActive = true
        dialog?.showToast(onShown)
    }

    fun showDefaultBanner() {
        contextRef.get()?.let { context ->
            dialog?.let { dialog ->
                val defaultMessage = context.getString(R.string.default_error_message)
                // The banner's close action hides it with the default animation.
                dialog.showMessage(defaultMessage, callback = {
                    hide()
                })
            }
        }
    }

    /**
     * Failures while showing are logged instead of thrown.
     */
    fun showOnAnchorView(view: View) {
        try {
            dialog?.let { dialog ->
                dialog.showStringRes(R.string.default_error_message, { hide() }, rootView = view)
            }
        } catch (e: Throwable) {
            lazyLogger.value.error("Error on showWithCloseActionOnAnchorView: ${e.message}", e)
        }
    }

    /** The popup places itself at the bottom of the screen, whatever [gravity] asks. */
    fun showWithGravity(gravity: Int) {
        try {
            dialog?.let { dialog ->
                dialog.showStringRes(R.string.default_error_message, { hide() })
            }
        } catch (e: Exception) {
        }
    }

    /** Shows the banner's own message (BaseFragment's toasts). */
    fun reveal() {
        show()
    }

    /** Shows the banner's own message; a banner made closable carries its close icon. */
    fun showWithCloseAction() {
        show()
    }

    /** [show] under the name the pickup-point holder calls. */
    fun showBanner() {
        show()
    }
}
