/*
 * Supplies the activity's viewModelStore when type is 0 and its defaultViewModelCreationExtras for
 * any other type, read each time it is invoked.
 */
package productui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(val activity: AddEditProductActivity, val type: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
