/*
 * Each constant is a constraint block. Both pin the composable's top to its parent's top;
 * START_EDGE also pins the start edge and END_EDGE the end edge.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.constraintlayout.compose.ConstrainScope

internal enum class ConstraintAlignment : (ConstrainScope) -> Unit {
    START_EDGE {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
        }
    },
    END_EDGE {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.end.linkTo(scope.parent.end)
        }
    }
}
