package scanner.ui.callbacks

import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity

/**
 * Supplies the activity's view model store ([kind] 0) or its default creation extras.
 */
class ViewModelStoreProvider(
    private val activity: BarcodeScannerActivity,
    private val kind: Int
) : () -> Any {

    /**
     * Any kind other than 0 returns the creation extras.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
