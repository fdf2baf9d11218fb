package app.dls.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.l_2
import profile.modalContainer

/**
 * Modal body: when a [slot] is given it wraps the default modal layout,
 * otherwise the default layout is shown directly.
 */
class ModalBottomSheetLambda(
    val slot: (@Composable (@Composable () -> Unit) -> Unit)?,
    val modifier: Modifier,
    val containerColor: Color,
    val shape: @Composable () -> Unit,
    val content: @Composable () -> Unit,
    val footerContent: @Composable () -> Unit,
)

@Composable
internal operator fun ModalBottomSheetLambda.invoke() {
    /**
     * modalContainer wraps both branches, so a slot cannot replace the outer container.
     */
    Box(modifier = Modifier.modalContainer()) {
        // Both branches pass the same arguments to l_2.j; the slot only decides where that layout
        // goes, and if it never calls it, nothing shows.
        if (slot != null) {
            slot.invoke {
                l_2.j(modifier, containerColor, shape, content, footerContent)
            }
        } else {
            l_2.j(modifier, containerColor, shape, content, footerContent)
        }
    }
}
