/*
 * Supplies reusable ConstraintLayout constraint blocks as function objects: each instance keeps a
 * type code, and invoke links the scope's edges to the parent according to it.
 */
package app.order.ui2

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(private val constraintLamdaType: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Only type 0 also links the end edge; any other value, including 1, leaves the end free.
        when (this.constraintLamdaType) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            else -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
        }
    }

    companion object {
        // Pins to the parent's top, start and end.
        val TOP_START_END = ConstraintLambda(0)

        // Pins to the parent's top and start.
        val TOP_START = ConstraintLambda(1)
    }
}
