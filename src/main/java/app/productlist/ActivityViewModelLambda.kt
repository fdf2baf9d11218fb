/*
 * Returns one of the activity's view-model parts when invoked, chosen by kind: the provider
 * factory, the view-model store, or the creation extras.
 */
package app.productlist

import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelLambda(
    @JvmField val activity: SubmitEvidenceActivity,
    @JvmField val kind: Int
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        // Any kind other than 0 or 1 falls through to the creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
