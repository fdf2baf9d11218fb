package bottomsheet

import adapter.AppViewModelFactory
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import javax.inject.Inject

/**
 * A sheet whose view models come from the app's view-model factory: app.promotion.ui.PromoSupplierFunction
 * kind 27 hands [appViewModelFactory] to the sheet's view-model lazy (app.debugaction.DebugActionBottomSheet).
 */
abstract class BaseViewModelBottomSheet : BaseDialogFragment() {

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory
}
