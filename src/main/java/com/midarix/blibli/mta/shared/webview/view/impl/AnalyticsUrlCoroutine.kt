/*
 * Logs an openScreen analytics event for a url, using the constructor url or, when that is null,
 * the fragment's current url. The url is parsed into a page url and the three UTM query
 * parameters, and each value is cut to 100 characters. Any parsing exception leaves an empty map,
 * so every parameter is logged as an empty string instead of the event being dropped.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.net.Uri
import android.os.Bundle
import events.EventLogger
import tracking.DefaultAnalyticsUtil

/**
 * Helper class to send the open screen analytics event for a url and its UTM parameters.
 */
class AnalyticsUrlCoroutine(
    private val fragment: BaseVeltaZaWebViewFragment,
    private val url: String?
) {
    suspend fun run() {
        val mUrl = url ?: fragment.url
        val params: Map<String, String> = try {
            val uri = Uri.parse(mUrl)
            // For a url carrying utmSource=mail and no other UTM keys, utmSource is "mail" and
            // utmCampaign and utmMedium are empty strings; take(100) keeps only the first 100
            // characters.
            mapOf(
                "url" to DefaultAnalyticsUtil.getPageUrl(uri).take(100),
                "utmCampaign" to uri.getQueryParameter("utmCampaign").orEmpty().take(100),
                "utmSource" to uri.getQueryParameter("utmSource").orEmpty().take(100),
                "utmMedium" to uri.getQueryParameter("utmMedium").orEmpty().take(100)
            )
        } catch (e: Exception) {
            emptyMap()
        }
        val context = fragment.context
        // With no attached context nothing is logged, and the parsed values are discarded.
        if (context != null) {
            val pageUrl = params["url"].orEmpty()
            val utmSource = params["utmSource"].orEmpty()
            val utmMedium = params["utmMedium"].orEmpty()
            val utmCampaign = params["utmCampaign"].orEmpty()
            val loginSessionRepository = fragment.loginSessionRepository
            val bundle = Bundle()
            EventLogger.putParam("businessPartnerCode", loginSessionRepository.getBusinessPartnerCode(), bundle)
            EventLogger.putParam("appVersion", "931019", bundle)
            EventLogger.putParam("url", pageUrl, bundle)
            EventLogger.putParam("utmSource", utmSource, bundle)
            EventLogger.putParam("utmCampaign", utmCampaign, bundle)
            EventLogger.putParam("utmMedium", utmMedium, bundle)
            // The user id from the same login session is passed alongside the bundle.
            EventLogger.logEvent(context, "openScreen", bundle, loginSessionRepository.getUserId())
        }
    }
}
