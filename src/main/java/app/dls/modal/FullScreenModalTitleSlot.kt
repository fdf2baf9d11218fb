package app.dls.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.l_2

/** Arguments of one default modal layout call, replayed when that call recomposes. */
class FullScreenModalTitleSlot(
    val modifier: Modifier,
    val containerColor: Color,
    val shape: @Composable () -> Unit,
    val content: @Composable () -> Unit,
    val textStyle: @Composable () -> Unit,
)

@Composable
internal operator fun FullScreenModalTitleSlot.invoke() {
    /**
     * No modal input here; only the layout fields go to l_2.j, in declaration order.
     */
    l_2.j(
        modifier,
        containerColor,
        shape,
        content,
        textStyle,
    )
}
