/*
 * Constrains the banner message. ContentLambda passes the label, icon, close and actions
 * references as startAnchor, centerAnchor, topAnchor and bottomAnchor. Each edge follows its
 * neighbour when that neighbour is drawn and falls back to the parent otherwise.
 */
package app.ui.compose

import app.dls.DlsAttributeStore

class ConstraintBlock(
    val data: BannerInput,
    val startAnchor: K1.b_2,
    val gapPx: Int,
    val centerAnchor: K1.b_2,
    val topAnchor: K1.b_2,
    val children: List<*>?,
    val bottomAnchor: K1.b_2,
) : Function1<K1.a_2, Unit> {
    override fun invoke(scope: K1.a_2) {
        val parent = scope.c
        val topRef = if (!data.label.isNullOrEmpty()) startAnchor.f else parent.d
        o0.t_2.y(scope.e, topRef, 0.0f, 6)
        // With no positive image status and no positive icon id there is no icon to follow, so the
        // start edge takes the parent's with no margin.
        if (data.status <= 0 && gapPx <= 0) {
            cr.a_2.E(scope.d, parent.c, 0.0f, 6)
        } else {
            val startTarget = centerAnchor.e
            val startOffset = E8.x_2.q(DlsAttributeStore.getLayoutConfig().getSizeXs())
            cr.a_2.E(scope.d, startTarget, startOffset, 4)
        }
        val endRef = if (data.removable) topAnchor.c else parent.e
        cr.a_2.E(scope.f, endRef, 0.0f, 6)
        val bottomRef = if (!children.isNullOrEmpty()) bottomAnchor.d else parent.f
        o0.t_2.y(scope.g, bottomRef, 0.0f, 6)
        scope.b(K1.m_2(null, "spread"))
        scope.a(K1.m_2(null, "wrap"))
    }
}
