/*
 * Supplies reusable ConstraintLayout constraint lambdas. Kind 0 pins a composable to the parent's
 * top, bottom and start and stretches its height between them. Any other kind pins it to top,
 * bottom and end at its own height.
 */
package app.device2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(
    val kind: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(me: ConstrainScope) {
        when (kind) {

            0 -> {
                me.top.linkTo(me.parent.top)
                me.start.linkTo(me.parent.start)
                me.bottom.linkTo(me.parent.bottom)
                // Without fillToConstraints the height stays at its own size, and the top and
                // bottom links only center it vertically.
                me.height = Dimension.fillToConstraints
            }

            else -> {
                me.top.linkTo(me.parent.top)
                me.bottom.linkTo(me.parent.bottom)
                me.end.linkTo(me.parent.end)
            }
        }
    }

    companion object {
        @JvmField
        val START_CONSTRAINTS = ConstraintBlock(0)

        @JvmField
        val END_CONSTRAINTS = ConstraintBlock(1)
    }
}
