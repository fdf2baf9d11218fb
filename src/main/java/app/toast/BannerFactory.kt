package app.toast

import android.content.Context
import app.banner2.BannerController

/**
 * The snackbar banner of a list screen: [message] for [duration] ms; null when there is no message
 * to show.
 */
fun BannerController.Companion.createBanner(context: Context, message: String?, duration: Int): BannerController? =
    if (message.isNullOrEmpty()) null else BannerController.make(context, message, duration.toLong())
