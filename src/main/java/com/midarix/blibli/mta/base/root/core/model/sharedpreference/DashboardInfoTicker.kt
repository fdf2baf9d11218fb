/*
 * Holds a dashboard ticker's English and Indonesian text, OS level range and time window; a
 * language flag picks the text.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import android.os.Build
import java.lang.System.currentTimeMillis

data class DashboardInfoTicker(
    var minOsVersion: Int,
    var maxOsVersion: Int,
    var contentEn: String,
    var contentId: String,
    var startDate: Long,
    var endDate: Long,
    var hyperlinkTextEn: String? = null,
    var hyperlinkTextId: String? = null,
    var link: String? = null,
    var detail: DashboardInfoTickerDetail? = null
) {
    fun getHyperlinkText(isIndonesianLanguage: Boolean): String {
        return when {
            // Null text in the chosen language yields an empty string.
            isIndonesianLanguage -> hyperlinkTextId
            else -> hyperlinkTextEn
        }.orEmpty()
    }

    fun getContent(isIndonesianLanguage: Boolean): String {
        return when {
            isIndonesianLanguage -> contentId
            else -> contentEn
        }
    }

    fun showTicker(): Boolean {
        // Shown only when the SDK level is in the inclusive range and the time is at or after
        // startDate but before endDate, e.g. end 200 hides it at 200.
        return isOsVersionInRange() && currentTimeMillis() in startDate until endDate
    }

    fun isNotHyperlink() = link.isNullOrEmpty() && detail == null

    fun shouldOpenBottomSheet() = detail != null

    private fun isOsVersionInRange() = Build.VERSION.SDK_INT in minOsVersion..maxOsVersion
}
