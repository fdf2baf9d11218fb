/*
 * Adds list semantics to a semantics receiver: when run, for example as the block of a semantics
 * modifier, it hands the receiver and the held ItemListState to ItemListSemantics.attach. The
 * variant number picks a when branch, but every branch, else included, makes that same call, so
 * the result never depends on variant.
 */
package app.directreturn.submit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.compose.ItemListSemantics
import app.ui.compose.ItemListState
import kotlin.jvm.internal.Lambda

class ActionLambda2(
    val state: ItemListState,
    val variant: Int
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> ItemListSemantics.attach(receiver, state)
            1 -> ItemListSemantics.attach(receiver, state)
            2 -> ItemListSemantics.attach(receiver, state)
            3 -> ItemListSemantics.attach(receiver, state)
            4 -> ItemListSemantics.attach(receiver, state)
            5 -> ItemListSemantics.attach(receiver, state)
            6 -> ItemListSemantics.attach(receiver, state)
            7 -> ItemListSemantics.attach(receiver, state)
            8 -> ItemListSemantics.attach(receiver, state)
            9 -> ItemListSemantics.attach(receiver, state)
            10 -> ItemListSemantics.attach(receiver, state)
            11 -> ItemListSemantics.attach(receiver, state)
            12 -> ItemListSemantics.attach(receiver, state)
            13 -> ItemListSemantics.attach(receiver, state)
            14 -> ItemListSemantics.attach(receiver, state)
            15 -> ItemListSemantics.attach(receiver, state)
            16 -> ItemListSemantics.attach(receiver, state)
            17 -> ItemListSemantics.attach(receiver, state)
            else -> ItemListSemantics.attach(receiver, state)
        }
    }
}
