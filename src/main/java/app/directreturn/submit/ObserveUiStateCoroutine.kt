/*
 * Reacts to the direct-return result in uiState. A null state or a null success flag leaves the
 * screen alone. Otherwise the bottom sheet is hidden, and then success starts RmaMessageAction
 * while failure shows the error text as a snackbar, each through coroutineScope.async.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.banner.BannerController
import app.util4.async
import app.shared.helpers.Visibility
import kotlinx.coroutines.CoroutineScope

class ObserveUiStateCoroutine(
    private val coroutineScope: CoroutineScope,
    private val uiState: MutableState<Pair<Boolean?, String?>?>,
    private val bottomSheetState: BannerController,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val tipState: MutableState<Any?>,
    private val errorState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        val state = uiState.value ?: return
        val (isSuccess, errorMessage) = state

        // Handle direct return snackbar on success or error
        isSuccess?.let {
            // The sheet closes on both outcomes, so it is hidden before either snackbar runs.
            bottomSheetState.setState(Visibility.HIDE)
            if (it) {
                val onSubmitRmaSuccess = RmaMessageAction(
                    snackbarHostState = snackbarHostState,
                    context = context,
                    tipState = tipState,
                    errorState = errorState,
                )
                coroutineScope.async { onSubmitRmaSuccess() }
            } else {
                // Check if error message is available and show snackbar
                errorMessage?.let {
                    coroutineScope.async {
                        ShowErrorMessageSuspend(
                            snackbarHostState,
                            errorMessage
                        )()
                    }
                }
            }
        }
    }
}
