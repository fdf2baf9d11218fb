package app.storeinfo.ui

import app.mta.callbacks.ProtectedCategoryAdapter

/**
 * Kind 0 returns the view model factory, and any other kind returns the category adapter seeded
 * with the current selection (the view model's categories).
 */
class BrandSelectFactory(
    val owner: BrandSelectFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.categoryDataHolder!!
        else -> ProtectedCategoryAdapter(
            categories = arrayListOf(),
            selectedCategories = (owner.viewModel.categories as Iterable<String>).toMutableSet()
        )
    }
}
