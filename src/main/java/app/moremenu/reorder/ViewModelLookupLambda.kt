/*
 * Returns the activity's view-model plumbing by kind: 0 the default factory, 1 the store, any
 * other kind the default creation extras.
 */
package app.moremenu.reorder

import com.midarix.blibli.mta.moremenu.view.ReorderMoreMenuActivity

class ViewModelLookupLambda(private val activity: ReorderMoreMenuActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) { 0 -> activity.defaultViewModelProviderFactory; 1 -> activity.viewModelStore; else -> activity.defaultViewModelCreationExtras }
}
