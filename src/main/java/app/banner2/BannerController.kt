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
    }

    var wasShown = false
    private val lazyLogger = lazy { Logger2() }
    var isActive: Boolean = false
        private set
    /**
     * Held weakly so the controller does not keep a context alive; once collected the default
     * banner is skipped.
     */
    private var contextRef: WeakReference<Context?> = WeakReference(null)

    /**
     * Destroys the dialog and drops it, so later show and hide calls become no-ops.
     */
    fun release() {
        dialog?.destroy()
        dialog = null
        isActive = false
    }

    fun dismiss() {
        hide()
    }

    /**
     * The dialog is always stopped, but closed and the callback run only when it has non-blank
     * text.
     */
    fun hide(
        animationType: Int = 0,
        onHidden: (() -> Unit)? = null
    ) {
        dialog?.let {
            it.stop()
            val el = it.text
            if (!StringUtils.isBlank(el)) {
                it.close(true, null, animationType)

                if (onHidden != null) {
                    onHidden()
                }
            }
        }
    }

    fun showDefaultBanner() {
        contextRef.get()?.let { context ->
            dialog?.let { dialog ->
                val defaultMessage = context.getString(R.string.default_error_message)
                // The banner's close action hides it with the default animation.
                dialog.show(defaultMessage) {
                    hide()
                }
            }
        }
    }

    /**
     * Failures while showing are logged instead of thrown.
     */
    fun showOnAnchorView(view: View) {
        try {
            dialog?.let { dialog ->
                dialog.showResource(R.string.default_error_message, { hide() }, view)
            }
        } catch (e: Throwable) {
            lazyLogger.value.error("Error on showWithCloseActionOnAnchorView: ${e.message}", e)
        }
    }

    fun showWithGravity(gravity: Int) {
        try {
            dialog?.let { dialog ->
                dialog.showResource(R.string.default_error_message, { hide() }, null, gravity)
            }
        } catch (e: Exception) {
        }
    }

}
