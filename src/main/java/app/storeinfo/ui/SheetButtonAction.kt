/*
 * Click handler for the store-info sheet. Kind 0 runs the optional listener, skipped when null,
 * and then dismisses the sheet. Any other kind calls the store API's removeLogo with loading shown
 * and errors shown as dialogs. It sends success to StoreInfoResultHandler kind 0 and failure to
 * kind 3, then registers the subscription with the view model through addDisposable.
 */
package app.storeinfo.ui

import android.view.View
import app.storeapi.StoreInfoApi
import app.storeinfo.ActionHandler
import app.storeinfo.StoreInfoResultHandler
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

class SheetButtonAction(
    private val fragment: StoreInfoSheetFragment,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                fragment.listener?.invoke()
                fragment.dismiss()
            }
            else -> {
                val vm = fragment.requireViewModel()
                val disposable = (vm.repo.api as StoreInfoApi).removeLogo()
                    .withLoading(vm, ErrorDisplayMode.DIALOG)
                    .subscribe(
                        ActionHandler(StoreInfoResultHandler(vm, 0), 8),
                        ActionHandler(StoreInfoResultHandler(vm, 3), 9)
                    )
                vm.addDisposable(disposable)
            }
        }
    }
}
