/*
 * Loads pages of categories from the product catalog's searchProducts and gives
 * CategoryPageCallback each result together with the list built so far. Page 0 starts that list
 * empty; later pages copy categoryState's current value, or start empty when it is unset.
 */
package app.storeinfo

import androidx.lifecycle.MediatorLiveData
import app.product.catalog.ProductCatalogService
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.response.MetaData

class CategoryViewModel(private val categoryRepository: ProductCatalogService) : BaseViewModel() {

    val categoriesLiveData = MediatorLiveData<Any?>()
    @JvmField val categoryState = MediatorLiveData<Any?>()
    var categories  = listOf<Any?>()
    /**
     * Starts out as the same empty list as categories.
     */
    var cachedCategories: Any = categories

    var hasMore = false
    @JvmField var metaData:MetaData? = null

    override fun viewModelName(): String = "com.midarix.blibli.mta.storeinfo.viewmodel.CategoryViewModel"

    /** [loadCategories] under the name the list's load-more listener calls (LoadMoreScrollListener2 kind 5: next page, search text). */
    fun fetchBrands(page: Int, loadingType: ErrorDisplayMode, category: String) = loadCategories(page, loadingType, category)

    fun loadCategories(page:Int, loadingType: ErrorDisplayMode, category:String){

        val list = if(page == 0){
            arrayListOf<Any?>()
        }else{
            ArrayList(categoryState.value as List<Any?>? ?: listOf())
        }


        // The category text goes unchanged to searchProducts with the page number, and the
        // subscription is registered with addDisposable.
        AppUtils2.withLoading(categoryRepository.searchProducts(page, category), this, loadingType)
            .subscribeWith(CategoryPageCallback(this, list))
            .also { addDisposable(it) }
    }
}
