/*
 * Supplies reusable constraint blocks for ConstraintLayout in Compose: each instance links a
 * composable's top to the parent's top and chooses the horizontal links by offset. The companion
 * exposes one shared instance for each offset.
 */
package app.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock2(val offset: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        val scope = constraintScope
        // Offsets 0, 1, 4 and any other unlisted value link top and start; 2 links top and end; 3
        // links both start and end, which centres the element horizontally when it is narrower
        // than the parent.
        when (offset) {
            0 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
            }
            1 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
            }
            2 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.end.linkTo(parent.end)
            }
            3 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
            }
            else -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
            }
        }
    }

    companion object {
        @JvmField
        val StartTop = ConstraintBlock2(0)

        @JvmField
        val StartTopMirror = ConstraintBlock2(1)

        @JvmField
        val EndTop = ConstraintBlock2(2)

        @JvmField
        val StartEndTop = ConstraintBlock2(3)

        @JvmField
        val StartTopFallback = ConstraintBlock2(4)
    }
}
