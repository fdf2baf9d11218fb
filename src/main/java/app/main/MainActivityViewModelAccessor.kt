/*
 * Returns one of the main activity's ViewModel plumbing objects chosen by kind: the default
 * provider factory for 0 and 7, the ViewModel store for 1, 3, 5 and 8, and the default creation
 * extras for 2, 4, 6 and every other value.
 */
package app.main

import com.midarix.blibli.mta.root.module.main.view.MainActivity

/**
 * Supplies the activity's ViewModel provider factory, store or creation extras, selected by [kind].
 */
class MainActivityViewModelAccessor(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            2 -> return activity.defaultViewModelCreationExtras
            3 -> return activity.viewModelStore
            4 -> return activity.defaultViewModelCreationExtras
            5 -> return activity.viewModelStore
            6 -> return activity.defaultViewModelCreationExtras
            7 -> return activity.defaultViewModelProviderFactory
            8 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
