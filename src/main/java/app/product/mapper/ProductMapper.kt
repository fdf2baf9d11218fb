package app.product.mapper

import com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse

/** The product form's category mapping under the name its callbacks call (ProductFormCallbacks kind 3). */
object ProductMapper {

    /**
     * The categories of a category list response as category_v2 rows under [parentCategoryId] (the rows the
     * category picker reads), as the category screen maps its lists (toCategoryEntities).
     */
    @Suppress("UNCHECKED_CAST")
    fun filterCategories(parentCategoryId: String, categories: List<*>): List<CategoryV2Entity> =
        (categories as List<CategoryDetailResponse>).toCategoryEntities(parentCategoryId)
}
