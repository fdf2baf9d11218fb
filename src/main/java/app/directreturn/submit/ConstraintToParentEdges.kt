package app.directreturn.submit

/** Links two anchors of the constrained item to the matching anchors of its parent. */
object ConstraintToParentEdges : (K1.a_2) -> Unit {
    /**
     * Both links use zero margin, so the item sits flush against the parent anchors.
     */
    override fun invoke(constrainScope: K1.a_2) {
        val parent = constrainScope.c
        val firstParentAnchor = parent.d
        o0.t_2.y(constrainScope.e, firstParentAnchor, 0.0f, 6)
        val secondParentAnchor = parent.c
        cr.a_2.E(constrainScope.d, secondParentAnchor, 0.0f, 6)
    }
}
