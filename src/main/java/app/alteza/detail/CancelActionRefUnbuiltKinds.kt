// Stays out of the build: kinds 14-18 of app.alteza.detail.CancelActionRef, which nothing constructs (callers build 7, 25, 26), whose receivers app.upload.UploadViewModel, app.onboarding.OnboardingState and app.summary.SummaryViewModel are declared nowhere. Moved here unchanged.
package app.alteza.detail

import androidx.lifecycle.viewModelScope
import app.util4.launchSafely
import app.onboarding.OnboardingState
import app.summary.SummaryViewModel
import app.upload.UploadViewModel
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent

/**
 * Runs one action chosen by its kind number on a receiver held as Any?: kinds 14 and 15 confirm or
 * dismiss on an upload view model, 16 tests the selected file's size, 17 moves the onboarding
 * tooltips on an overlay click, and 18 starts loading a summary. The receiver is cast only inside
 * invoke, so a receiver of the wrong type fails there with ClassCastException, and so does any
 * other kind.
 */
class CancelActionRefUnbuiltKinds(private val boundReceiver: Any?, private val kind: Int) {

    /**
     * Kind 16 returns a Boolean; every other kind that is handled returns Unit.
     */
    fun invoke(): Any? {
        when (kind) {
            14 -> (boundReceiver as UploadViewModel).onConfirm()
            15 -> (boundReceiver as UploadViewModel).onDismiss()
            // 500 MB
            16 -> return (boundReceiver as UploadViewModel).selectedFile.sizeInBytes() > 524288000L
            17 -> {
                val onboarding = boundReceiver as OnboardingState
                val config = onboarding.currentTooltip.value
                // With no tooltip showing, the overlay click does nothing.
                if (config != null) {
                    when (onboarding.onOverlayClick(config.key)) {
                        OverlayClickEvent.GoNext -> {
                            // The next tooltip is shown first and the index is stored after; from
                            // index 2, tooltip 3 is shown and currentIndex becomes 3.
                            val index = onboarding.currentIndex + 1
                            onboarding.showTooltip(index, onboarding.tooltips)
                            onboarding.currentIndex = index
                        }
                        OverlayClickEvent.DismissAll -> onboarding.dismissAll()
                        OverlayClickEvent.None -> Unit
                        OverlayClickEvent.GoPrevious -> {
                            // Mirrors GoNext one step back: from index 2, tooltip 1 is shown and
                            // currentIndex becomes 1.
                            val index = onboarding.currentIndex - 1
                            onboarding.showTooltip(index, onboarding.tooltips)
                            onboarding.currentIndex = index
                        }
                    }
                }
            }
            18 -> {
                val viewModel = boundReceiver as SummaryViewModel
                // Loading runs in a coroutine, so invoke returns Unit before the summary has
                // loaded.
                viewModel.viewModelScope.launchSafely { viewModel.loadSummary() }
            }
            else -> throw ClassCastException()
        }
        return Unit
    }
}
