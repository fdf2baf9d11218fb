/*
 * Bundles layout and chip-selection callbacks in one Function1 chosen by kind. Kinds 0 and 1 cast
 * the argument to a K1.a_2 scope and pick references from the held fields. Any other kind updates
 * a DividerState and reports a chip choice with its index in the list.
 */
package app.ui.compose

import app.dls.DlsAttributeStore
import app.oaid.ComposeBridge
import app.order.style.ChipModel
import app.order.style.DividerState
import app.ui.units.DimensionUtils

class TagConstraintLambda(
    val item: Any?,
    val primaryRef: Any?,
    val secondaryRef: Any?,
    val list: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as K1.a_2
                val dialogInput = item as DialogInput
                // Anchor priority: a non-empty description picks primaryRef, otherwise a non-empty
                // title picks secondaryRef, otherwise list.
                if (!dialogInput.description.isNullOrEmpty()) o0.t_2.y(scope.e, (primaryRef as K1.b_2).f, 0.0f, 6)
                else {
                    if (!dialogInput.title.isNullOrEmpty()) o0.t_2.y(scope.e, (secondaryRef as K1.b_2).f, 0.0f, 6)
                    else o0.t_2.y(scope.e, (list as K1.b_2).f, 0.0f, 6)
                }
                cr.a_2.E(scope.d, scope.c.c, 0.0f, 6)
                cr.a_2.E(scope.f, scope.c.e, 0.0f, 6)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "wrap"))
            }
            1 -> {
                val scope = p1 as K1.a_2
                o0.t_2.y(scope.e, scope.c.d, 0.0f, 6)
                // ComposeBridge.hasLeadingContent chooses between primaryRef and secondaryRef, and
                // the margin is the button style's leadingMargin converted by DimensionUtils.toDp.
                val dest = if (ComposeBridge.hasLeadingContent(item as ListInput)) (primaryRef as K1.b_2).e else (secondaryRef as K1.b_2).e
                cr.a_2.E(scope.d, dest, DimensionUtils.toDp(DlsAttributeStore.buttonStyle.leadingMargin()), 4)
                cr.a_2.E(scope.f, scope.c.e, 0.0f, 6)
                // Only verticalAlignment 1 adds the link on scope.g; any other value leaves it
                // out.
                if ((list as ListInput).verticalAlignment == 1) o0.t_2.y(scope.g, scope.c.f, 0.0f, 6)
            }
            else -> {
                (item as DividerState).backgroundState.value = primaryRef as ChipModel
                (secondaryRef as Function2<Any?, Any?, Any?>).invoke((p1 as String), Integer.valueOf((list as ArrayList<ChipModel>).indexOf(primaryRef)))
            }
        }
        return Unit
    }
}
