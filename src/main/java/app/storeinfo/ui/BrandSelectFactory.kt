package app.storeinfo.ui

import app.mta.callbacks.ProtectedCategoryAdapter

/**
 * Kind 0 returns the view model factory, and any other kind returns the category adapter seeded
 * from cachedCategories.
 */
class BrandSelectFactory(
    val owner: BrandSelectFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.appViewModelFactory
        else -> ProtectedCategoryAdapter(
            items = mutableListOf(),
            selected = yt.n_2.y0(owner.viewModel.cachedCategories)
        )
    }
}
