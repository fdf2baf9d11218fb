package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dls.Dls

/**
 * Named spacings and sizes of the Compose screens, in Dp: each is a step of the design-system
 * spacing or size scale (dls.Dls), read on each access.
 */
object Dimens {
    /** Between the items of a content column, and its side padding. */
    val contentSpacing: Dp get() = Dls.spacing().medium().dp

    /** Above and below a row of chips. */
    val chipSpacing: Dp get() = Dls.spacing().small().dp

    val itemSpacing: Dp get() = Dls.spacing().small().dp

    val horizontalPadding: Dp get() = Dls.spacing().medium().dp

    val paddingSmall: Dp get() = Dls.spacing().small().dp

    val paddingMedium: Dp get() = Dls.spacing().medium().dp

    /** A touch target: 48 dp. */
    val iconButtonSize: Dp get() = 48.dp

    /** An icon: 24 dp. */
    val iconSize: Dp get() = 24.dp

    /** The padding around a bottom sheet's content. */
    val sheetSize: Dp get() = Dls.spacing().medium().dp

    /** The padding around a button in a bar. */
    fun buttonInset(): Dp = Dls.spacing().medium().dp

    val edgeSpacing: Dp get() = Dls.spacing().medium().dp

    val horizontalMargin: Dp get() = Dls.spacing().medium().dp

    val listPadding: Dp get() = Dls.spacing().medium().dp

    /** A multi-line text field: 120 dp high. */
    val textAreaHeight: Dp get() = 120.dp

    /** The steps of the spacing scale by their names (xs is 4 dp). */
    val spacingXs: Dp get() = 4.dp

    val spacingS: Dp get() = Dls.spacing().small().dp

    val spacingL: Dp get() = Dls.spacing().large().dp

    val spacingSmall: Dp get() = spacingS

    val spacingLarge: Dp get() = spacingL
}
