/*
 * Shows the value's a field as an error toast, with a test tag on the modifier.
 */
package app.changemode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.returns.withTestTag
import app.ui.compose4.ToastType
import r0.V1_2

@Composable
fun ChangeModeErrorHandler(data: V1_2) {
    kotlin.jvm.internal.l_2.m(
        Modifier.withTestTag("change_mode_error_toast"),
        data.a,
        ToastType.ERROR
    )

}
