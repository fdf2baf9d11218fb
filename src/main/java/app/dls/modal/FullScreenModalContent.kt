/*
 * Pairs a class that stores every argument of a full-screen modal call with an invoke extension
 * that replays those arguments.
 */
package app.dls.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.l_2

/** Arguments of one full-screen modal call, replayed when that call recomposes. */
class FullScreenModalContent(
    val input: DlsFullScreenModalInput,
    val modifier: Modifier,
    val containerColor: Color,
    val shape: @Composable () -> Unit,
    val content: (@Composable (@Composable () -> Unit) -> Unit)?,
    val onDismissContent: @Composable () -> Unit,
    val textStyle: @Composable () -> Unit,
)

/**
 * Forwards the stored fields to l_2.k in declaration order, so any new field must also be passed
 * here.
 */
@Composable
internal operator fun FullScreenModalContent.invoke() {
    l_2.k(
        input,
        modifier,
        containerColor,
        shape,
        content,
        onDismissContent,
        textStyle,
    )
}
