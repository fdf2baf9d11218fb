/*
 * Supplies the activity's view model store for kind 0 and its default creation extras for any
 * other kind.
 */
package app.devmenu.callbacks

import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity

class TrunkToggleStoreProvider(
    private val activity: TrunkToggleActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
