/*
 * Returns one of the activity's view-model pieces when invoked: type 0 gives the default factory,
 * 1 the view model store, and any other value the creation extras.
 */
package app.order.pickup

import com.midarix.blibli.mta.order.list.view.SearchOrderActivity

class ActivityViewModelSource(
    private val activity: SearchOrderActivity,
    private val type: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
