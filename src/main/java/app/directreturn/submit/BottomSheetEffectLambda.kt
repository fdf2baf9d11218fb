/*
 * Reacts to a submission result held in messageState: once its first value is set, it hides the
 * sheet and starts a snackbar inside launchSafely.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.runtime.MutableState
import app.banner.BannerController
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.SnackbarHostState
import app.banner.model.Visibility
import app.util4.launchSafely

/** Hides the bottom sheet once a result is set and shows the matching message. */
internal suspend fun CoroutineScope.bottomSheetEffect(
    messageState: MutableState<Pair<Boolean?, String?>?>,
    sheetViewModel: BannerController,
    snackbarHost: SnackbarHostState,
    context: Context,
    dismissedState: MutableState<ReturnDetailUiModelV2>,
) {
    val result = messageState.value
    if (result != null) {
        val showRmaNumber = result.first
        // A null pair or a null first value means there is no result yet, so nothing changes.
        if (showRmaNumber != null) {
            sheetViewModel.setState(Visibility.HIDE)
            // True shows the RMA message built from dismissedState; false shows second, so
            // Pair(false, null) hides the sheet with no message.
            if (showRmaNumber == true) {
                launchSafely { showRmaNumberMessage(snackbarHost, context, dismissedState) }
            } else {
                val message = result.second
                if (message != null) {
                    launchSafely { snackbarHost.showMessage(message) }
                }
            }
        }
    }
}
