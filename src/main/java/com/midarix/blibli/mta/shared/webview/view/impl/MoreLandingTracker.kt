package com.midarix.blibli.mta.shared.webview.view.impl

import android.net.Uri
import androidx.lifecycle.withResumed

internal suspend fun BaseVeltaZaWebViewFragment.trackMoreLanding() {
    // The survey is shown only while the fragment is resumed, suspending until then.
    withResumed {
        // The module name passed here is the fragment itself.
        sellerFeedbackController.showSurvey(
            moduleName = this,
            screenName = screenName,
            url = Uri.parse(urlFromArguments).path.orEmpty(),
            sdkKey = "MOBILE_MORE_LANDING_V2",
            surveyConfig = listOf("MOBILE_MORE_LANDING_V2"),
            widgetConfig = listOf("MOBILE_MORE_LANDING_V2")
        )
    }
}
