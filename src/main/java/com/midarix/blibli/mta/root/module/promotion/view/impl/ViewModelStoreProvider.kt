/*
 * Returns, when invoked, the activity's viewModelStore for action 0 or its
 * defaultViewModelCreationExtras for any other action, typed as Any.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl

import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val activity: PromoCalendarSyncActivity,
    private val action: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (action) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
