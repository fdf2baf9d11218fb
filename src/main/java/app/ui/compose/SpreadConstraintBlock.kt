/*
 * Constrains a list element to the parent's top and, only when the parent has a description, to
 * its bottom. It then stretches the element horizontally between a start anchor and an end anchor
 * picked from the item's layout flags.
 */
package app.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.ui.layout.centerOf
import app.ui.layout.compactOf
import app.ui.layout.spreadOf

class SpreadConstraintBlock(
    val parentInfo: BliListInput,
    val itemInfo: BliListInput,
    val row: Int,
    val column: Int,
    val topRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference,
    val centerRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        p1.top.linkTo(parent.top)
        if (!parentInfo.description.isNullOrEmpty()) {
            p1.bottom.linkTo(parent.bottom)
        }
        // topRef supplies a horizontal edge here: its end becomes the start anchor when spreadOf
        // holds.
        val isSpread = spreadOf(itemInfo, row, column)
        val startRef =
            if (isSpread) {
                topRef.end
            } else {
                parent.start
            }
        p1.start.linkTo(startRef)
        val isCompact = compactOf(itemInfo)
        // Compact wins over centred: when both are true, the end still goes to bottomRef.start;
        // only when neither holds does the element reach the parent's end.
        val endRef =
            if (isCompact) {
                bottomRef.start
            } else if (centerOf(itemInfo, row, column)) {
                centerRef.start
            } else {
                parent.end
            }
        p1.end.linkTo(endRef)
        p1.b(Dimension.fillToConstraints)
    }
}
