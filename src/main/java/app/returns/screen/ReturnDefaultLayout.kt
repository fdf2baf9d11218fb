package app.returns.screen

import androidx.compose.runtime.Composable
import app.ui.MessageType
import kotlin.jvm.internal.l_2
import androidx.compose.material.SnackbarData
@Composable
fun ReturnDefaultLayout(data: SnackbarData) {
    // Always shows the text as a default-type message, whatever the data holds.
    l_2.m(
        text = data.message,
        type = MessageType.DEFAULT,
    )
}
