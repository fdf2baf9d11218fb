/*
 * Constraint block that links a reference's start to the given vertical anchor and its top and
 * bottom to the parent's, all with zero margin.
 */
package hk

class ChainConstraintLambda(
    val tagName: K1.VerticalAnchor,
    val kind: Int,
) : kotlin.jvm.functions.Function1<K1.ConstraintScope, Unit> {
    override fun invoke(p1: K1.ConstraintScope): Unit {
        // Linking both the top and the bottom to the parent places the reference between the
        // parent's vertical edges.
        o0.VerticalAnchorLinks.linkTo(p1.start, tagName, 0.0f, 6)
        campaign.rtt.HorizontalAnchorLinks.linkTo(p1.top, p1.parent.top, 0.0f, 6)
        campaign.rtt.HorizontalAnchorLinks.linkTo(p1.bottom, p1.parent.bottom, 0.0f, 6)
        return Unit
    }
}
