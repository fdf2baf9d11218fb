/*
 * Mode 0 supplies the specifications activity's view model factory; any other mode flips its
 * observed boolean state and returns Unit, so callers cast the result by mode.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity

internal class SpecsFactoryLambda(private val activity: AddEditProductSpecificationsActivity, private val mode: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return activity.appViewModelFactory
            }
            else -> {
                // Toggles the expanded state; an unset state stays unset.
                activity.observedState.value = activity.observedState.value?.not()
                return kotlin.Unit
            }
        }
    }
}
