package app.returns.ui2

import com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity

/**
 * Supplies the activity's ViewModel provider factory, store or creation extras, selected by [kind].
 */
class ReturnSearchViewModelAccessor(
    private val activity: ReturnSearchActivity,
    private val kind: Int,
) : () -> Any {

    /**
     * Any kind other than 0 or 1 falls through to the creation extras, so an unknown kind never
     * throws.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
