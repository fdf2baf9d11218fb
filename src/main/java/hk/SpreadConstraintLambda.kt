/*
 * Constraint blocks that place a reference relative to another constrained reference and the
 * parent, with kind choosing the layout. Most kinds link the start to the other reference's end
 * plus one parent edge. Kind 1 and the default branch also mark the dimension as spread. Nonzero
 * margins come from design-token spacing read on each call.
 */
package hk

class SpreadConstraintLambda(
    val chainReference: K1.ConstrainedRef,
    val kind: Int,
) : kotlin.jvm.functions.Function1<K1.ConstraintScope, Unit> {
    override fun invoke(p1: K1.ConstraintScope): Unit = when (kind) {
        0 -> {
            // Kind 0 sits after the other reference's end, separated by item spacing, and is
            // aligned to the parent's top.
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.end, E8.ResultKt.toDp(E5.DlsAttributeStore.getLayoutConfig().getItemSpacing()), 4)
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.top, p1.parent.top, 0.0f, 6)
            Unit
        }
        1 -> {
            o0.VerticalAnchorLinks.linkTo(p1.start, p1.parent.start, 0.0f, 6)
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.bottom, p1.parent.bottom, 0.0f, 6)
            // Kind 1 sits below the other reference with section spacing while also being linked
            // to the parent's start and bottom.
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.top, chainReference.bottom, E8.ResultKt.toDp(E5.DlsAttributeStore.getLayoutConfig().getSectionSpacing()), 4)
            p1.setDimension(K1.SpreadConstraintMarker(null, "spread"))
            Unit
        }
        2 -> {
            // Kind 2 sits after the other reference with section spacing and rests on the parent's
            // bottom.
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.end, E8.ResultKt.toDp(E5.DlsAttributeStore.getLayoutConfig().getSectionSpacing()), 4)
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.bottom, p1.parent.bottom, 0.0f, 6)
            Unit
        }
        3 -> {
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.end, 0.0f, 6)
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.top, p1.parent.top, 0.0f, 6)
            Unit
        }
        4 -> {
            // Kind 4 aligns its start with the other reference's start and rests on the parent's
            // bottom.
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.bottom, p1.parent.bottom, 0.0f, 6)
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.start, 0.0f, 6)
            Unit
        }
        // Kinds 5, 7, 8 and 9 produce the same constraints as kind 3: start after the other
        // reference's end and top on the parent's top.
        5, 7, 8 -> {
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.end, 0.0f, 6)
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.top, p1.parent.top, 0.0f, 6)
            Unit
        }
        9 -> {
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.end, 0.0f, 6)
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.top, p1.parent.top, 0.0f, 6)
            Unit
        }
        // Kind 6 differs from kind 3 only in linking the bottom to the parent's bottom instead of
        // the top to the top.
        6 -> {
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.end, 0.0f, 6)
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.bottom, p1.parent.bottom, 0.0f, 6)
            Unit
        }
        10 -> {
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.start, 0.0f, 6)
            o0.VerticalAnchorLinks.linkTo(p1.end, chainReference.end, 0.0f, 6)
            // Kind 10 spans the other reference's start to end and sits above it, with its bottom
            // linked to that reference's top using the default spacing.
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.bottom, chainReference.top, A.DesignTokens.defaultSpacing(), 4)
            Unit
        }
        else -> {
            o0.VerticalAnchorLinks.linkTo(p1.start, chainReference.start, 0.0f, 6)
            campaign.rtt.HorizontalAnchorLinks.linkTo(p1.bottom, p1.parent.bottom, 0.0f, 6)
            o0.VerticalAnchorLinks.linkTo(p1.end, chainReference.end, 0.0f, 6)
            p1.setDimension(K1.SpreadConstraintMarker(null, "spread"))
            Unit
        }
    }
}
