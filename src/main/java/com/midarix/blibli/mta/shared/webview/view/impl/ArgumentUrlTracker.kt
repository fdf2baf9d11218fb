/*
 * Shows the V2 survey dialog for a copied URL once the fragment is resumed.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.net.Uri
import androidx.lifecycle.withResumed

internal suspend fun BaseVeltaZaWebViewFragment.trackArgumentUrl(copyUrl: String) {
    withResumed {
        // Only the argument URL's path is the source; it is empty when the URL has no path.
        sellerFeedbackController.showSurveyDialogV2(
            screenName = screenName,
            rawPayload = copyUrl,
            source = Uri.parse(getUrlFromArguments()).path.orEmpty()
        )
    }
}
