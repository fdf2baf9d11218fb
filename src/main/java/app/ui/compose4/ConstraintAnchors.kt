/*
 * Pins a ConstraintLayout child to its parent according to an integer mode, and the companion
 * holds shared instances for modes 0, 1 and 2.
 */
package app.ui.compose4

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintAnchors(val mode: Int) : (ConstrainScope) -> Unit {
        companion object {
            val ALIGN_CHAIN_TOP = ConstraintAnchors(mode = 0)
            val ALIGN_CHAIN_CENTER = ConstraintAnchors(mode = 1)
            val ALIGN_CHAIN_BOTTOM = ConstraintAnchors(mode = 2)
        }

        override operator fun invoke(scope: ConstrainScope) {
            when (mode) {
                0 -> {
                    scope.top.linkTo(scope.parent.top)
                    scope.start.linkTo(scope.parent.start)
                }
                1 -> {
                    // Linking both start and end to the parent centres the child horizontally
                    // while it stays at the top.
                    scope.top.linkTo(scope.parent.top)
                    scope.start.linkTo(scope.parent.start)
                    scope.end.linkTo(scope.parent.end)
                }

                else -> {
                    // Every mode other than 0 and 1 pins the child to the parent's bottom-start
                    // corner.
                    scope.bottom.linkTo(scope.parent.bottom)
                    scope.start.linkTo(scope.parent.start)
                }
            }
        }

    }
