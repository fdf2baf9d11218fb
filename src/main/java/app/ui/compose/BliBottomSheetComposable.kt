/*
 * Invoking this object calls kotlin.jvm.internal.l_2.a with every argument captured at
 * construction, plus the composer it receives. The changedArg it is given is ignored, so the
 * change flags always come from index, index2 and index3.
 */
package app.ui.compose

class BliBottomSheetComposable(
    val modifier: K0.o,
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
        val composer = composerArg as x0.l_2
        // The low bit of index is forced to 1 before going through x0.d_2.X. index2 goes through
        // x0.d_2.X unchanged, and index3 is passed on raw as the last argument.
        val changed = x0.d_2.X(index or 1)
        val changed1 = x0.d_2.X(index2)
        kotlin.jvm.internal.l_2.a(modifier, titleRes, input, footer, isEnabled, onDismiss, onPrimary, onSecondary, onTertiary, onCollapse, headerContent, bodyContent, footerContent, colors, composer, changed, changed1, index3)
    }
}
