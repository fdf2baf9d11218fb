/*
 * Constrains an element to the parent's full height, starting after anchorInfo's end. It ends at
 * anchorRef's start when centerOf holds, and at the parent's end otherwise.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.dls.DlsAttributeStore
import app.ui.layout.centerOf

class WrapConstraintBlock(
    val anchorInfo: ConstrainedLayoutReference,
    val itemInfo: BliListInput,
    val row: Int,
    val column: Int,
    val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        p1.top.linkTo(parent.top)
        p1.bottom.linkTo(parent.bottom)
        // The gap is read from the banner style each time the block runs and is taken as a dp
        // count.
        p1.start.linkTo(anchorInfo.end, DlsAttributeStore.getBannerStyle().spacing().dp)
        val isCenter = centerOf(itemInfo, row, column)
        val endRef =
            if (isCenter) {
                anchorRef.start
            } else {
                parent.end
            }
        p1.end.linkTo(endRef)
        p1.a(
            when {
                // An item whose description is null or empty gets wrapContent; any text switches
                // it to fillToConstraints.
                itemInfo.description.isNullOrEmpty() -> Dimension.wrapContent
                else -> Dimension.fillToConstraints
            },
        )
    }
}
