/*
 * Returns one view-model piece of the detail activity on each call: kind 0 the default factory, 1
 * the store, any other kind the creation extras.
 */
package app.activity

import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import kotlin.jvm.internal.Lambda

class AlteZaActivityViewModelSource(
    private val activity: AlteZaDetailActivity,
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
