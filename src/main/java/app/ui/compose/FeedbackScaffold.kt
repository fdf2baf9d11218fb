package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import app.returns.feedback.BottomSheetState
import app.returns.feedback.SnackbarState
import app.ui.compose7.DialogState
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import kotlinx.coroutines.delay

/** The live data's current value as Compose state (null until it holds one). */
@Composable
fun <T> LiveData<T>.collectAsComposeState(): State<T?> = observeAsState<T?, T>(null)

/**
 * A screen with its top bar and content, and over them the feedback the screen gives: its toast
 * (shown for a few seconds), its dialog (title, message and an OK that closes it), its blocking
 * loading indicator and its bottom sheet ([bottomSheetInput]'s content while the sheet shows).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackScaffold(
    topBar: @Composable () -> Unit,
    toastState: SnackbarState,
    dialogState: DialogState,
    bottomSheetState: BottomSheetState,
    bottomSheetInput: SaBottomSheetInput,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = topBar,
        snackbarHost = {
            if (toastState.visible.value) {
                LaunchedEffect(toastState.message.value) {
                    delay(3_000L)
                    toastState.visible.value = false
                }
                Snackbar { Text(toastState.message.value.description) }
            }
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            content()
            if (dialogState.isLoading.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
    if (dialogState.isVisible.value) {
        AlertDialog(
            onDismissRequest = { if (dialogState.cancelable.value) dialogState.hide() },
            confirmButton = {
                TextButton(onClick = { dialogState.onPositiveClick?.invoke(dialogState) ?: dialogState.hide() }) {
                    Text(dialogState.label.value ?: "OK")
                }
            },
            title = dialogState.title.value?.let { { Text(it) } },
            text = dialogState.message.value?.let { { Text(it) } },
        )
    }
    if (bottomSheetState.isShowing) {
        ModalBottomSheet(onDismissRequest = { bottomSheetState.dismiss() }) {
            bottomSheetInput.sheetContent(this)
        }
    }
}
