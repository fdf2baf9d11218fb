@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BliBottomSheetComposable(
    val modifier: androidx.compose.ui.Modifier,
    val titleRes: Int,
    val input: BliBottomSheetHeaderInput,
    val footer: BliBottomSheetFooterInput,
    val isEnabled: Boolean,
    val onDismiss: Function0<Unit>,
    val onPrimary: Function1<Any?, Unit>,
    val onSecondary: Function1<Any?, Unit>?,
    val onTertiary: Function1<Any?, Unit>?,
    val onCollapse: Function1<Any?, Unit>?,
    val headerContent: Function3<Any?, Any?, Any?, Unit>?,
    val bodyContent: Function3<Any?, Any?, Any?, Unit>,
    val footerContent: Function3<Any?, Any?, Any?, Unit>?,
    val colors: F0.e_2,
    val index: Int,
    val index2: Int,
    val index3: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // Bit 1 is forced on in the first flag word before conversion; the second word passes
        // through X unchanged.
        val changed = updateChangedFlags(index or 1)
        val changed1 = updateChangedFlags(index2)
        // Argument order must match the target signature exactly, since every parameter is
        // positional.
        kotlin.jvm.internal.l_2.a(modifier, titleRes, input, footer, isEnabled, onDismiss, onPrimary, onSecondary, onTertiary, onCollapse, headerContent, bodyContent, footerContent, colors, composer, changed, changed1, index3)
    }
}
