/*
 * Shared constraint lambda that pins an element to its parent's top-start corner.
 */
package app.directreturn

import androidx.constraintlayout.compose.ConstrainScope

internal val ItemAlignConstraints: ConstrainScope.() -> Unit =
    {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
