package biometric.crypto

import android.content.Context
import app.banner2.BannerController
import app.blue3.listeners.Reloadable

/**
 * Builds the app's message banners: a controller around a popup that shows the message for the
 * given time, in the given color style, with a close icon when asked.
 */
object ToastFactory {

    /** A banner for the message, or null when there is no context to show it in. */
    @JvmStatic
    fun makeBanner(
        context: Context?,
        message: String,
        duration: Long,
        type: Int,
        showCloseIcon: Boolean,
    ): BannerController? {
        if (context == null) return null
        return BannerController(Reloadable(context, message, duration, type, showCloseIcon))
    }

    @JvmStatic
    fun create(
        context: Context?,
        message: String,
        duration: Long,
        type: Int,
        showCloseIcon: Boolean,
    ): BannerController? = makeBanner(context, message, duration, type, showCloseIcon)
}
