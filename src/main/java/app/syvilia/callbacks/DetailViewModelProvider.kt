/*
 * Returns one of the detail activity's view model inputs by kind: 0 the default factory, 1 the
 * ViewModelStore, and any other kind the default creation extras.
 */
package app.syvilia.callbacks

import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity

class DetailViewModelProvider(val activity: SyviLiaDetailActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
