@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.util

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.di2.BaseDialogPresenter
import androidx.compose.runtime.updateChangedFlags

class ComposeWrapper(
    val modifier: Modifier,
    val state: BaseDialogPresenter,
    val backgroundColorHex: Function2<*, *, *>,
    val statusBarColorHex: Function2<*, *, *>,
    val statusBarStyle: Function2<*, *, *>,
    val showCloseButton: Int,
    val showPullIndicator: Long,
    val pullIndicatorColor: Long,
    val leadingIcon: Function3<*, *, *, *>,
    val body: ComposableLambda,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Bit 1 is forced into the changed flags before recomposing with the same captured
        // arguments.
        val updatedFlags: Int = updateChangedFlags(changed or 1)
        // Arguments are passed in constructor order; changing either order breaks the call.
        kotlin.jvm.internal.l_2.e(
            modifier, state, backgroundColorHex, statusBarColorHex, statusBarStyle,
            showCloseButton, showPullIndicator, pullIndicatorColor, leadingIcon, body,
            composer, updatedFlags, changed1
        )
    }
}
