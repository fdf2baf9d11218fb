/*
 * Requests one page of brand suggestions for the current keyword, wraps the request in the given
 * loading display mode, hands the result to PartnerListCallback and registers the subscription
 * with the view model.
 */
package app.product.creation

import androidx.lifecycle.MutableLiveData
import app.category.data.CategoryRepository
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.model.BrandLoadMoreUiModel

class ProductBrandSuggestionViewModel(private val categoryRepository: CategoryRepository) : BaseViewModel() {

    var searchKeyword: String = ""
    @JvmField
    val brandSuggestions = MutableLiveData<List<BrandLoadMoreUiModel>>()
    @JvmField
    val loadingState = MutableLiveData<Long>()
    @JvmField
    var pageNumber: Int = 0

    /**
     * The parameter shadows the loadingState field, so withLoading receives the ErrorDisplayMode
     * passed in. pageNumber and searchKeyword are read at call time, so they must be set first.
     */
    fun searchBrands(loadingState: ErrorDisplayMode) {
        categoryRepository.searchBrandSuggestions(pageNumber, searchKeyword)
            .withLoading(this, loadingState)
            .subscribeWith(PartnerListCallback(this))
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.ProductBrandSuggestionViewModel"
    }

}
