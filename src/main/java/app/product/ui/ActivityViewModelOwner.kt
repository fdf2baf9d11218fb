package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity

/**
 * Supplies the activity's view model store (kind 0) or its default view model creation extras (any other kind).
 */
class ActivityViewModelOwner(
    private val owner: AddEditProductKeyFeaturesActivity,
    private val kind: Int
) : () -> Any {

    /**
     * Any kind other than 0 falls through to the creation extras, so an unknown kind still returns
     * a value.
     */
    override fun invoke(): Any = when (kind) {
        0 -> owner.viewModelStore
        else -> owner.defaultViewModelCreationExtras
    }
}
