/*
 * Packs several small callbacks into one Function1 whose kind picks the branch. Kinds 0 to 2 cast
 * the argument to a K1.a_2 scope and make calls on it that depend on the held references. Any
 * other kind treats the argument as a Boolean and runs one of two PickupViewModelAction callbacks
 * with a pickup point code. Every branch returns Unit.
 */
package app.ui.compose

import app.dls.DlsAttributeStore
import app.ui.model.HeaderModel
import app.ui.pickup.PickupViewModelAction
import app.ui.units.DimensionUtils
import com.midarix.blibli.mta.shared.order.model.ui.PickupPointUiModel

class ConstraintLambda(
    val item: Any?,
    val startRef: Any?,
    val endRef: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor and fixes kind at 1, so the third
     * argument here becomes item.
     */
    constructor(startRef: K1.b_2, endRef: K1.b_2, item: K1.b_2) : this(item, startRef, endRef, 1)

    override fun invoke(p1: Any?): Any {
        // Mask 6 links with default margins, mask 4 with the given margin.
        when (kind) {
            0 -> {
                val scope = p1 as K1.a_2
                val dialogInput = item as DialogInput
                // Kinds 0 and 2 differ only in where the title comes from: a non-empty title
                // selects startRef, and a null or empty one selects endRef.
                if (!dialogInput.title.isNullOrEmpty()) o0.t_2.y(scope.e, (startRef as K1.b_2).f, 0.0f, 6)
                else o0.t_2.y(scope.e, (endRef as K1.b_2).f, 0.0f, 6)
                cr.a_2.E(scope.d, scope.c.c, 0.0f, 6)
                cr.a_2.E(scope.f, scope.c.e, 0.0f, 6)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "wrap"))
            }
            1 -> {
                val scope = p1 as K1.a_2
                // Margins come from the button style, converted by DimensionUtils.toDp; the first
                // two calls use contentMargin and the last uses endMargin.
                o0.t_2.y(scope.e, (startRef as K1.b_2).f, DimensionUtils.toDp(DlsAttributeStore.buttonStyle.contentMargin()), 4)
                cr.a_2.E(scope.d, (endRef as K1.b_2).e, DimensionUtils.toDp(DlsAttributeStore.buttonStyle.contentMargin()), 4)
                cr.a_2.E(scope.f, (item as K1.b_2).c, DimensionUtils.toDp(DlsAttributeStore.buttonStyle.endMargin()), 4)
                scope.b(K1.m_2(null, "spread"))
            }
            2 -> {
                val scope = p1 as K1.a_2
                val headerModel = item as HeaderModel
                if (!headerModel.title.isNullOrEmpty()) o0.t_2.y(scope.e, (startRef as K1.b_2).f, 0.0f, 6)
                else o0.t_2.y(scope.e, (endRef as K1.b_2).f, 0.0f, 6)
                cr.a_2.E(scope.d, scope.c.c, 0.0f, 6)
                cr.a_2.E(scope.f, scope.c.e, 0.0f, 6)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "wrap"))
            }
            else -> {
                // true runs item and false runs endRef; startRef supplies the pickupPointCode in
                // both cases.
                if (p1 as Boolean) (item as PickupViewModelAction).invoke((startRef as PickupPointUiModel).pickupPointCode)
                else (endRef as PickupViewModelAction).invoke((startRef as PickupPointUiModel).pickupPointCode)
            }
        }
        return Unit
    }
}
