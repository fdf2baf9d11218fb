package scanner.ui.callbacks

import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity
import databinding.ActivityBarcodeScannerBinding
import scanner.barcode.BarcodeScannerController

/**
 * Lazy initializer for the scanner screen; [kind] selects the view model factory (0),
 * the view binding (1) or the barcode scanner controller (any other value).
 */
class ScannerLazyProvider(
    private val activity: BarcodeScannerActivity,
    private val kind: Int
) : () -> Any {

    /**
     * Every call builds a new instance, so callers must cache the result, for example through
     * lazy. Any kind other than 0 or 1 yields the controller.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.appViewModelFactory
            1 -> ActivityBarcodeScannerBinding.inflate(activity.layoutInflater)
            else -> BarcodeScannerController(activity)
        }
    }
}
