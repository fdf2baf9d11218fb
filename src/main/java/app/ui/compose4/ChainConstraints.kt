/*
 * Positions a ConstraintLayout child against two referenced siblings, with the integer mode
 * choosing the layout. An instance is passed as the constrain block, and invoke writes anchors and
 * sizes into the child's scope. Except in modes 4, 5 and the fallback, the child sits below
 * firstRef and fills the width between its horizontal anchors.
 */
package app.ui.compose4

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.dimens.toDp
import app.dls.DlsAttributeStore

class ChainConstraints(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
    private val mode: Int
) : (ConstrainScope) -> Unit {

    override operator fun invoke(scope: ConstrainScope) {
        when (mode) {
            // The child spans from the parent's start to secondRef's start, so secondRef ends up
            // on its right.
            1 -> {
                scope.top.linkTo(firstRef.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(secondRef.start)
                scope.width = Dimension.fillToConstraints
            }

            // Mirrors mode 1 with an 8dp gap after secondRef and an explicit wrap-content height.
            0 -> {
                scope.top.linkTo(firstRef.bottom)
                scope.start.linkTo(secondRef.end, 8.dp)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.wrapContent
            }

            2 -> {
                // Same as mode 1, but the top gap and the gap before secondRef both come from the
                // button style's interior padding, converted by toDp.
                scope.top.linkTo(firstRef.bottom, toDp(DlsAttributeStore.buttonStyle.interiorPadding))
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(secondRef.start, toDp(DlsAttributeStore.buttonStyle.interiorPadding))
                scope.width = Dimension.fillToConstraints
            }
            3 -> {
                scope.top.linkTo(firstRef.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.start.linkTo(secondRef.end)
                scope.width = Dimension.fillToConstraints
            }

            // Only top and start are set, so width and end keep their defaults.
            4, 5 -> {
                scope.top.linkTo(firstRef.bottom)
                scope.start.linkTo(secondRef.end)
            }

            else -> {
                // Any other mode places the child level with firstRef's top and between firstRef
                // and secondRef.
                scope.top.linkTo(firstRef.top)
                scope.start.linkTo(firstRef.end)
                scope.end.linkTo(secondRef.start)
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
