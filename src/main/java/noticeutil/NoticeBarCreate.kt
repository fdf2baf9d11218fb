package noticeutil

import android.content.Context
import app.banner2.BannerController

/**
 * The notice bar of [message] for [duration] ms, as PromoSupplierFunction's call-customer kind
 * builds it (`NoticeBar.create(context, message, 5000L)`): the banner popup, shown by the caller.
 */
fun BannerController.Companion.create(context: Context, message: String, duration: Long): BannerController =
    BannerController.make(context, message, duration)
