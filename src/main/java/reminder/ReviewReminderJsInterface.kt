/*
 * Lets page script open the review reminder preview: each call shows a bottom sheet on the host
 * fragment with the raw string as its text.
 */
package reminder

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
class ReviewReminderJsInterface(
    private val host: ReviewReminderWebViewFragment
) {

    @JavascriptInterface
    fun showReviewReminderPreview(json: String?) {
        // lifecycleScope runs this block on the main thread rather than the bridge thread that
        // delivered the call.
        host.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val preview = ReviewReminderPreviewBottomSheetFragment().apply {
                arguments = bundleOf(
                    KEY_REVIEW_REMINDER_TEXT to json
                )
            }
            preview.show(host.childFragmentManager, FRAGMENT_TAG)
        }
    }

}
