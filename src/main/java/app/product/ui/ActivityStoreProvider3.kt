package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity

/**
 * Supplies the activity's view model store (0) or its default creation extras (any other value).
 */
class ActivityStoreProvider3(val activity: AddEditProductDescriptionActivity, val arity: Int) : () -> Any {
    override fun invoke(): Any = when (arity) {
        // Both values come from the activity, so view models built with them follow the activity's
        // scope.
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
