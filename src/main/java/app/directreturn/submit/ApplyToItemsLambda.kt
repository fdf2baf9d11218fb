/*
 * Runs as a placement block: given a PlacementScope, it forwards the scope and the stored
 * measurables to state.applyChanges, which does the actual placing or updating. Every variant
 * branch, else included, makes that same call, so variant does not change the outcome.
 */
package app.directreturn.submit

import androidx.compose.ui.layout.Placeable
import app.ui.compose.ItemListState
import kotlin.jvm.internal.Lambda

class ApplyToItemsLambda(
    val state: ItemListState,
    val measurables: List<*>,
    val variant: Int
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        when (variant) {
            0 -> state.applyChanges(scope, measurables)
            1 -> state.applyChanges(scope, measurables)
            2 -> state.applyChanges(scope, measurables)
            3 -> state.applyChanges(scope, measurables)
            4 -> state.applyChanges(scope, measurables)
            5 -> state.applyChanges(scope, measurables)
            6 -> state.applyChanges(scope, measurables)
            7 -> state.applyChanges(scope, measurables)
            8 -> state.applyChanges(scope, measurables)
            9 -> state.applyChanges(scope, measurables)
            10 -> state.applyChanges(scope, measurables)
            11 -> state.applyChanges(scope, measurables)
            12 -> state.applyChanges(scope, measurables)
            13 -> state.applyChanges(scope, measurables)
            14 -> state.applyChanges(scope, measurables)
            15 -> state.applyChanges(scope, measurables)
            16 -> state.applyChanges(scope, measurables)
            else -> state.applyChanges(scope, measurables)
        }
    }
}
