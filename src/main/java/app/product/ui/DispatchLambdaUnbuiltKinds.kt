// Stays out of the build: kind 2 (CreateOrEditVoucherActivity's input-field click; its handleInputFieldClick is declared
// nowhere) of app.product.ui.DispatchLambda, which no DispatchLambda(...) call builds; moved here unchanged with the two
// import lines only it used.
package app.product.ui

import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity

internal class DispatchLambdaUnbuiltKinds(val target: Any?, val requestId: Int, val kind: Int) {

    fun invoke(o: Any?): Any? {
        return when (kind) {
            2 -> {
                val field = o as GdnInputField
                val activity = target as CreateOrEditVoucherActivity
                // The clicked field is cast but not used; requestId alone tells the activity which
                // field was clicked.
                activity.handleInputFieldClick(requestId)
                Unit
            }
            else -> Unit
        }
    }
}
