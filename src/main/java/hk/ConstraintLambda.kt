/*
 * Constraint block that pins a reference to the parent's start edge and to either its top or its
 * bottom edge, with zero margin; kind picks the vertical edge.
 */
package hk

class ConstraintLambda(val kind: Int) : kotlin.jvm.functions.Function1<K1.ConstraintScope, Unit> {
    /**
     * Kinds 0 and 1 give the same top-start placement, so TOP_START and TOP_START_2 behave alike.
     * Any other kind, such as BOTTOM_START's 2, anchors to the bottom.
     */
    override fun invoke(scope: K1.ConstraintScope): Unit = when(kind) {
        0, 1 -> {
            o0.VerticalAnchorLinks.linkTo(scope.start, scope.parent.start, 0.0f, 6)
            campaign.rtt.HorizontalAnchorLinks.linkTo(scope.top, scope.parent.top, 0.0f, 6)
            Unit
        }
        else -> {
            o0.VerticalAnchorLinks.linkTo(scope.start, scope.parent.start, 0.0f, 6)
            campaign.rtt.HorizontalAnchorLinks.linkTo(scope.bottom, scope.parent.bottom, 0.0f, 6)
            Unit
        }
    }

    companion object {
        @JvmField
        val TOP_START = ConstraintLambda(0)

        @JvmField
        val TOP_START_2 = ConstraintLambda(1)

        @JvmField
        val BOTTOM_START = ConstraintLambda(2)
    }
}
