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
}
