package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import conversions.TokenConverters
import app.dls.DlsAttributeStore

/**
 * Constraint block placing an element below one of two references and stretching it between the parent's sides.
 */
internal class ChainConstraintBlock(
    private val startContent: ((Composer, Int) -> Unit)?,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
    private val mode: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        // Every mode applies the same constraints
        val vref = if (startContent != null) startRef.bottom else endRef.bottom
        // Falls back to endRef whenever startContent is null, so the top edge never links to a
        // reference with nothing placed.
        scope.top.linkTo(vref, TokenConverters.toDp(DlsAttributeStore.getTextStyle().spacing()))
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints makes the width span exactly from parent start to parent end.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
        return Unit
    }
}
