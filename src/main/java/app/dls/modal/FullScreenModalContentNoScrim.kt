/*
 * Mirrors the full-screen modal holder with the same seven fields, but its invoke extension hands
 * them to l_2.l instead of l_2.k.
 */
package app.dls.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.l_2

/** Arguments of one modal call without default arguments, replayed when that call recomposes. */
class FullScreenModalContentNoScrim(
    val input: DlsFullScreenModalInput,
    val modifier: Modifier,
    val containerColor: Color,
    val shape: @Composable () -> Unit,
    val content: (@Composable (@Composable () -> Unit) -> Unit)?,
    val onDismissContent: @Composable () -> Unit,
    val textStyle: @Composable () -> Unit,
)

/**
 * Passes the fields in declaration order; content may be null and is forwarded unchanged.
 */
@Composable
internal operator fun FullScreenModalContentNoScrim.invoke() {
    l_2.l(
        input,
        modifier,
        containerColor,
        shape,
        content,
        onDismissContent,
        textStyle,
    )
}
