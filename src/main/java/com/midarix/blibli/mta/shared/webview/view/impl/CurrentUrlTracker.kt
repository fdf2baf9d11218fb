/*
 * Shows the survey dialog for a copied URL once the fragment is resumed.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.net.Uri
import androidx.lifecycle.withResumed

internal suspend fun BaseVeltaZaWebViewFragment.trackCurrentUrl(copyUrl: String) {
    withResumed {
        // Only the current URL's path is the source; it is empty when the URL has no path.
        sellerFeedbackController.showSurveyDialog(
            screenName = screenName,
            rawPayload = copyUrl,
            source = Uri.parse(getCurrentUrl()).path.orEmpty()
        )
    }
}
