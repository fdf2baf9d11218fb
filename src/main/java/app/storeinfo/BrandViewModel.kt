/*
 * Runs the brand search: loadBrands asks the product catalog for one page of brands matching a
 * name, with a loading display, and gives PartnersPageCallback the result together with the list
 * built so far. searchBrands and fetchBrands both end in loadBrands. filteredBrands narrows
 * cachedBrands by whatever text is set in queryState.
 */
package app.storeinfo

import androidx.lifecycle.map
import androidx.lifecycle.MediatorLiveData
import app.product.catalog.ProductCatalogService
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.store.BrandRequest
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel as Brand

class BrandViewModel(private val brandRepository: ProductCatalogService) : BaseViewModel() {

    @JvmField val brandsLiveData = MediatorLiveData<Any?>()
    var cachedBrands: Any = emptyList<Brand>()
    @JvmField val queryState = MediatorLiveData<Any?>()
    /**
     * Re-filters on every queryState change while it has observers; if building the mapped
     * LiveData throws, an unconnected MediatorLiveData is used instead.
     */
    val filteredBrands: MediatorLiveData<Any?> = try {
        queryState.map { query -> filterBrands(query) } as MediatorLiveData<Any?>
    } catch (e: Exception) {
        MediatorLiveData<Any?>()
    }

    // Keeps the cached brands whose name contains the current query.
    private fun filterBrands(query: Any?): List<Brand> {
        // A cachedBrands value that is not a List gives no matches.
        val brands = cachedBrands as? List<Brand> ?: emptyList()
        return brands.filter {
            // The match ignores case; a null query becomes an empty string, which every name
            // contains, so all cached brands are kept. Example: query "ab" keeps both "Abc" and
            // "Tabs".
            it.name.contains(query?.toString().orEmpty(), true)
        }
    }

    @JvmField val brandStatus = MediatorLiveData<Any?>()

    override fun viewModelName(): String =
        "com.midarix.blibli.mta.storeinfo.viewmodel.BrandViewModel"

    fun searchBrands(brandName:String){
        // Always restarts at page 0 with shimmer loading.
        loadBrands(0, ErrorDisplayMode.SHIMMER, brandName)
    }

    /** [loadBrands] under the name the brand lists' load-more listener calls (LoadMoreScrollListener2 kinds 3 and 4). */
    fun fetchBrands(page: Int, loadingType: ErrorDisplayMode, brandName: String) = loadBrands(page, loadingType, brandName)

    /**
     * The last page's metadata, which PartnersPageCallback posts into [queryState]; the load-more listener
     * reads the page number from it.
     */
    @Suppress("UNCHECKED_CAST")
    val metaData: androidx.lifecycle.LiveData<com.midarix.blibli.mta.lib.model.response.MetaData?>
        get() = queryState as androidx.lifecycle.LiveData<com.midarix.blibli.mta.lib.model.response.MetaData?>

    fun loadBrands(page:Int, loadingType:ErrorDisplayMode, brandName:String){
        val request = BrandRequest(brandName)

        // Page 0 gives the callback an empty list; later pages give it a copy of brandsLiveData's
        // current list, or an empty one if unset. Example: page 1 after 20 shown brands starts
        // with those 20.
        val list = if (page==0) {
            arrayListOf<Brand>()
        } else {
            ArrayList(brandsLiveData.value as List<Brand>? ?: listOf())
        }


        // The subscription is registered with addDisposable so it belongs to this view model.
        AppUtils2.withLoading(brandRepository.searchBrands(page, request), this, loadingType)
            .subscribeWith(PartnersPageCallback(this, list))
            .also { addDisposable(it) }

    }
}
