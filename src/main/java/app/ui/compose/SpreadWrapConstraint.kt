/*
 * Builds the ConstraintLayout constraints for one item, as a function applied to its
 * ConstrainScope. The secondary constructor chosen sets mode and stores either a ConsumerAdapter
 * or a DlsBannerInput in data, along with the item's position and two neighbouring references.
 * invoke branches on mode, casts data back to the stored type and links the item's edges to the
 * parent or to those references.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.ui.compose4.DlsBannerInput
import dimens.edgeSpacing
import dimens.itemSpacing
import theme.Dimens

/**
 * Constraints for an item laid out in a row: a consumer item (mode 0) or a banner (mode 1).
 * Both fill the width between their anchors and wrap their height.
 */
class SpreadWrapConstraint private constructor(
    val mode: Int,
    val data: Any,
    val position: Int,
    val prevRef: ConstrainedLayoutReference,
    val nextRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    constructor(
        consumerAdapter: ConsumerAdapter,
        position: Int,
        prevRef: ConstrainedLayoutReference,
        nextRef: ConstrainedLayoutReference,
    ) : this(0, consumerAdapter, position, prevRef, nextRef)

    constructor(
        input: DlsBannerInput,
        prevRef: ConstrainedLayoutReference,
        position: Int,
        nextRef: ConstrainedLayoutReference,
    ) : this(1, input, position, prevRef, nextRef)

    /**
     * The parameter uses the file's private alias for ConstrainScope, which is the same type as
     * the function type's input.
     */
    override fun invoke(constraint: ConstraintScopeAlias) {
        when (mode) {
            0 -> {
                val consumerAdapter = data as ConsumerAdapter
                val parent = constraint.parent
                constraint.top.linkTo(parent.top)
                val index = consumerAdapter.index
                // The first item sticks to the parent's start, the others follow the previous item
                val topRef = if (index <= 0 && position <= 0) parent.start else prevRef.end
                // The first item gets edgeSpacing from the parent's start, and every later item
                // gets itemSpacing from the previous item.
                val topMargin = if (index <= 0 && position <= 0) Dimens.edgeSpacing else Dimens.itemSpacing
                constraint.start.linkTo(topRef, topMargin)
                // When the adapter reports a following item, the end stops at that item's start;
                // otherwise it stops at the parent's end.
                val bottomRef = if (consumerAdapter.hasNext) nextRef.start else parent.end
                constraint.end.linkTo(bottomRef, Dimens.itemSpacing)
                constraint.width = Dimension.fillToConstraints
                constraint.height = Dimension.wrapContent
            }
            else -> {
                val input = data as DlsBannerInput
                val subtitle = input.subtitle
                val parent = constraint.parent
                // A banner with a non-empty subtitle sits below prevRef, and one with a null or
                // empty subtitle sits at the parent's top.
                constraint.top.linkTo(if (subtitle != null && subtitle.length != 0) prevRef.bottom else parent.top)
                // The banner at position 0 spans the parent with 4.dp on each side. Any other
                // position starts 8.dp after nextRef's end and runs to the parent's end.
                if (position == 0) {
                    constraint.start.linkTo(parent.start, 4.dp)
                    constraint.end.linkTo(parent.end, 4.dp)
                } else {
                    constraint.start.linkTo(nextRef.end, 8.dp)
                    constraint.end.linkTo(parent.end)
                }
                constraint.width = Dimension.fillToConstraints
                constraint.height = Dimension.wrapContent
            }
        }
    }
}

private typealias ConstraintScopeAlias = ConstrainScope
