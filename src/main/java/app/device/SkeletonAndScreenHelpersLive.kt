@file:JvmName("SkeletonAndScreenHelpersKt")

package app.device

// The member of app/device/SkeletonAndScreenHelpers.kt that live code calls (copied unchanged from it, which stays out:
// its other members are composables and helpers that nothing live names). Only this comment and the imports are new.

import android.app.Activity
import com.midarix.blibli.mta.R

fun getNotificationTitle(activity: Activity?, platformName: String?): String? {
    var titleInt: Int? = null
    when (platformName) {
        "ORDER_CREATE_PACKAGE_AND_LABEL" -> {
            titleInt = R.string.a3j_dashboard_notification_newOrder
        }
        "ORDER_READY_TO_SHIP" -> {
            titleInt = R.string.a3j_dashboard_notification_readyToShip
        }
        "SELLER_ORDER_PAID" -> {
            titleInt = R.string.a3j_dashboard_notification_paid
        }
        "MOBILE_MORE_LANDING", "MOBILE_MORE_LANDING_V2" -> {
            titleInt = R.string.a3j_dashboard_notification_blueProtect
        }
        "RETURN_LANDING" -> {
            titleInt = R.string.a3j_dashboard_notification_return
        }
        "PAYMENT_LEGAL_COMPLETED" -> {
            titleInt = R.string.a3j_dashboard_notification_legalCompleted
        }
        "SELLER_CHAT_NOTIFICATION" -> {
            titleInt = R.string.a3j_dashboard_notification_BlueChat
        }
    }
    // Unknown or null platform names, or a null activity, give a null title.
    return titleInt?.let {
        activity?.getString(it)
    }
}
