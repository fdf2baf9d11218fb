package app.order2

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity

/**
 * Follows the order detail loading state: true shows the activity's loading dialog, anything else
 * dismisses it.
 */
class OrderDetailLoadingHandler(private val context: BaseMtaActivity) : (Any?) -> Unit {
    override fun invoke(isLoading: Any?) {
        if (isLoading == true) {
            context.showLoadingDialog()
        } else {
            context.dismissLoadingDialog()
        }
    }
}
