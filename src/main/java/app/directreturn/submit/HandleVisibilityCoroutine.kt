/*
 * Turns a submit-return result held in uiState into UI. A null state or a null success flag does
 * nothing. Otherwise the bottom sheet is hidden first. A true flag then runs SubmitReturnAction,
 * and a false one shows the error text as a warning snackbar through coroutineScope.async.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.banner.BannerController
import app.util4.async
import app.shared.helpers.Visibility
import kotlinx.coroutines.CoroutineScope

class HandleVisibilityCoroutine(
    private val coroutineScope: CoroutineScope,
    private val uiState: MutableState<Pair<Boolean?, String?>?>,
    private val bottomSheetState: BannerController,
    private val navigateCallback: () -> Unit,
    private val context: Context,
    private val onConfirm: () -> Unit,
    private val confirmState: MutableState<Any?>,
    private val dismissState: MutableState<Any?>,
    private val onRetry: () -> Unit,
    private val isLoadingState: MutableState<Any?>,
    private val retryState: MutableState<Any?>,
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        // A null state means nothing has been submitted yet, so nothing is hidden or shown.
        val state = uiState.value ?: return
        val (isSuccess, errorMessage) = state

        val onSubmitSuccess = SubmitReturnAction(
            navigateCallback = navigateCallback,
            context = context,
            confirmState = confirmState,
            dismissState = dismissState,
            isLoadingState = isLoadingState,
            onConfirm = onConfirm,
            retryState = retryState,
            onRetry = onRetry,
        )

        // Handle submit return on success or error
                isSuccess?.let {
                    // The sheet is hidden for both outcomes, before the success action or the
                    // warning.
                    bottomSheetState.setState(Visibility.HIDE)
                    if (it) {
                        onSubmitSuccess()
                    } else {
                        // A failure with a null message only hides the sheet; for example,
                        // Pair(false, null) closes the sheet and shows no snackbar.
                        errorMessage?.let { message ->
                            coroutineScope.async {
                                ShowWarningMessageSuspend(
                                    snackbarHostState,
                                    message
                                )()
                            }
                        }
                    }
                }

    }
}
