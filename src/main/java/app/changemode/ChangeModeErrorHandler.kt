package app.changemode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.returns.withTestTag
import app.ui.compose4.ToastType
import androidx.compose.material.SnackbarData
@Composable
fun ChangeModeErrorHandler(data: SnackbarData) {
    // The toast carries a test tag so tests can find the error message.
    kotlin.jvm.internal.l_2.m(
        Modifier.withTestTag("change_mode_error_toast"),
        data.message,
        ToastType.ERROR
    )

}
