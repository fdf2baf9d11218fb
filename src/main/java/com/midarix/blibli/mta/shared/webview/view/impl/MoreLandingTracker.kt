/*
 * Shows the more-landing survey under one fixed event code once the fragment is resumed.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.net.Uri
import androidx.lifecycle.withResumed

internal suspend fun BaseVeltaZaWebViewFragment.trackMoreLanding() {
    withResumed {
        // The one code fills the event, block and recurring roles, so changing it means changing
        // all three.
        sellerFeedbackController.showSurvey(
            view = this,
            screenName = screenName,
            source = Uri.parse(getUrlFromArguments()).path.orEmpty(),
            eventCode = "MOBILE_MORE_LANDING_V2",
            blockEventCodes = listOf("MOBILE_MORE_LANDING_V2"),
            recurringEventCodes = listOf("MOBILE_MORE_LANDING_V2")
        )
    }
}
