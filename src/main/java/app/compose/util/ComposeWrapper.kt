/*
 * Captures every argument of one composable call so it can be re-run later with a new composer. On
 * invoke, the int it receives is ignored. It ORs 1 into the stored changed flags, runs the result
 * through d_2.X, and forwards all fields plus the composer to l_2.e.
 */
package app.compose.util

import F0.e_2
import K0.o
import androidx.compose.runtime.Composer
import app.di2.BaseDialogPresenter
import x0.d_2

class ComposeWrapper(
    val modifier: o,
    val state: BaseDialogPresenter,
    val backgroundColorHex: Function2<*, *, *>,
    val statusBarColorHex: Function2<*, *, *>,
    val statusBarStyle: Function2<*, *, *>,
    val showCloseButton: Int,
    val showPullIndicator: Long,
    val pullIndicatorColor: Long,
    val leadingIcon: Function3<*, *, *, *>,
    val body: e_2,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val updatedFlags: Int = d_2.X(changed or 1)
        kotlin.jvm.internal.l_2.e(
            modifier, state, backgroundColorHex, statusBarColorHex, statusBarStyle,
            showCloseButton, showPullIndicator, pullIndicatorColor, leadingIcon, body,
            composer, updatedFlags, changed1
        )
    }
}
