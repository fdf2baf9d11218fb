/*
 * Shows the more-landing survey with caller-given event codes once the fragment is resumed.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.net.Uri
import androidx.lifecycle.withResumed
import app.sdk.SdkRegistry

internal suspend fun BaseVeltaZaWebViewFragment.trackMoreLandingList(copyUrl: List<String>) {
    withResumed {
        // The event code comes from the first list entry, so an empty list throws; every code is
        // also a block and recurring code.
        sellerFeedbackController.showSurvey(
            view = this,
            screenName = screenName,
            source = Uri.parse(getUrlFromArguments()).path.orEmpty(),
            eventCode = SdkRegistry.orEmpty(copyUrl.first()),
            blockEventCodes = copyUrl,
            recurringEventCodes = copyUrl
        )
    }
}
