package app.storeinfo

import com.midarix.blibli.mta.lib.model.request.store.CategoryRecommendationRequest
import androidx.lifecycle.MutableLiveData
import app.product.catalog.ProductCatalogService
import api.BusinessPartnerApi
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import app.util4.withRetry
import java.util.LinkedHashSet
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel

class EditAdditionalInfoViewModel(
    private val storeInfoRepository: ProductCatalogService
) : BaseViewModel() {

    val brands = MutableLiveData<Any?>()
    val categories = MutableLiveData<List<BrandUIModel>>()
    @JvmField val selectedCategories = MutableLiveData<List<String>>()

    val isLoading = MutableLiveData<List<String>>()
    val errorMessage = MutableLiveData<List<String>>()
    val savedEvent = MutableLiveData<Int>()

    val emptyState = MutableLiveData<List<String>>()

    val canSubmit = MutableLiveData<Any?>()
    @JvmField val toastMessage = MutableLiveData<Any?>()
    val navigation = MutableLiveData<Any?>()

    @JvmField var brandList: List<Any?> = emptyList()
    /**
     * LinkedHashSet keeps selection order and drops duplicate brands.
     */
    val selectedBrands: LinkedHashSet<String> = LinkedHashSet<String>()
    /**
     * The delivery types whose checkboxes are ticked (StoreDeliveryCheckListener): the same set as [selectedBrands], which
     * the sheet seeds with the model's delivery types and the save sends as the offline stores' delivery types.
     */
    val selectedDeliveryTypes: LinkedHashSet<String>
        get() = selectedBrands

    // The chip lists under the names FilterValueRemover (a chip's close icon) edits them by; each kind removes
    // from the list whose observer (StoreInfoCallback 12, 16, 9, 14) drew that chip group.
    /** The protected categories (seeded from the model's protectedCategories; chips of kind 12). */
    val pinnedBrands: MutableLiveData<List<String>> get() = isLoading
    /** The other cities of the offline stores (chips of kind 16). */
    val pinnedCategories: MutableLiveData<List<String>> get() = emptyState
    /** The selected categories (chips of kind 9). */
    val selectedAttributes: MutableLiveData<List<String>> get() = selectedCategories
    /** The offline stores' cities (chips of kind 14). */
    val priceLevels: MutableLiveData<List<String>> get() = errorMessage


    /**
     * What the sheet's save (StoreInfoCallback kind 10) sends the additional info through: the injector builds the
     * catalog service in its (ProductApi, BusinessPartnerApi) form, which keeps the BusinessPartnerApi (the API that
     * declares updateAdditionalInfo) in its auxiliary slot, as getOfflineCities reads it.
     */
    val businessPartnerApi: BusinessPartnerApi
        get() = storeInfoRepository.auxiliary as BusinessPartnerApi

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.EditAdditionalInfoViewModel"
    }


    /**
     * Submit is enabled only when both the category list and the selection hold at least one item;
     * null counts as empty.
     */
    fun updateSubmitState() {
        val categoryList = categories.value as Collection<*>?
        val selectedCategoryList = selectedCategories.value as Collection<*>?

        canSubmit.value =
            !categoryList.isNullOrEmpty() && !selectedCategoryList.isNullOrEmpty()
    }

    fun loadRecommendations(brands: List<String>) {
        // The subscription is registered through addDisposable so it is tied to this view model's
        // disposal.
        addDisposable(
            storeInfoRepository.getCategoryRecommendations(CategoryRecommendationRequest(brands.toMutableList()))
                .withRetry(this).subscribeWith(CategoryListCallback(this))
        )
    }

    /**
     * The brands picked in the brand sheet (already posted to [categories], the brands list): the category
     * recommendations are loaded again for them, as when the sheet opens.
     */
    fun updateBrands(brands: List<BrandUIModel>) = loadRecommendations(brands.map { it.name })


}
