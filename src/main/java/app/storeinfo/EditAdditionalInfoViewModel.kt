package app.storeinfo

import com.midarix.blibli.mta.lib.model.request.store.CategoryRecommendationRequest
import androidx.lifecycle.MutableLiveData
import app.product.catalog.ProductCatalogService
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import app.util4.withRetry
import java.util.LinkedHashSet

class EditAdditionalInfoViewModel(
    private val storeInfoRepository: ProductCatalogService
) : BaseViewModel() {

    val brandListLiveData = MutableLiveData<Any?>()
    val categoryListLiveData = MutableLiveData<Any?>()
    val selectedCategoryListLiveData = MutableLiveData<Any?>()

    val isLoadingLiveData = MutableLiveData<Any?>()
    val errorMessageLiveData = MutableLiveData<Any?>()
    val successResponseLiveData = MutableLiveData<Any?>()

    val emptyStateLiveData = MutableLiveData<Any?>()

    val isSubmitButtonEnabledLiveData = MutableLiveData<Any?>()
    val displayToastLiveData = MutableLiveData<Any?>()
    val navigateToActivityLiveData = MutableLiveData<Any?>()

    var brands: List<Any?> = emptyList()
    /**
     * LinkedHashSet keeps selection order and drops duplicate brands.
     */
    val selectedBrand: LinkedHashSet<Any?> = LinkedHashSet<Any?>()


    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.EditAdditionalInfoViewModel"
    }


    /**
     * Submit is enabled only when both the category list and the selection hold at least one item;
     * null counts as empty.
     */
    fun updateSubmitButtonState() {
        val categoryList = categoryListLiveData.value as Collection<*>?
        val selectedCategoryList = selectedCategoryListLiveData.value as Collection<*>?

        isSubmitButtonEnabledLiveData.value =
            !categoryList.isNullOrEmpty() && !selectedCategoryList.isNullOrEmpty()
    }

    fun getCategoryNameListByBrandName(brands: List<String>) {
        // The subscription is registered through addDisposable so it is tied to this view model's
        // disposal.
        addDisposable(
            storeInfoRepository.getCategoryRecommendations(CategoryRecommendationRequest(brands.toMutableList()))
                .withRetry(this).subscribeWith(CategoryListCallback(this))
        )
    }


}
