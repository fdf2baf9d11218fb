/*
 * Loads the in-process and need-correction rows through the repository, page by page. Each request
 * is built from filterModel, sortModel and the keyword, and its result is appended to the rows
 * held before the call or replaces them on page 0. Failures restore those rows, set errorMessage
 * and go to showError. Appeal and draft delete publish the sku or name they acted on, and
 * loadL2InfoData derives its flag from whatever rows are loaded. Every subscription is registered
 * with addDisposable.
 */
package app.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.core.LanguageRepository
import app.model.status.StateKind
import app.remoteconfig2.BasicInfoViewHolder
import app.telemetry.EnvironmentSettingsRepository
import app.ui.dispatch.DispatchHolder
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.ProductAppealRequest
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.lib.model.response.product.ProductInProcessResponse
import com.midarix.blibli.mta.product.list.model.FilterProductInProcessUiModel
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.product.list.model.ProductInProcessL3UiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.root.core.model.request.product.ProductInProcessFilterRequest
import com.midarix.blibli.mta.root.core.model.request.product.ProductWIPDeleteRequest
import kotlinx.coroutines.flow.Flow
import status.ProductStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State of the product list's in-process and need-correction tabs: the products loaded page by
 * page (page 0 starts a fresh list), the filter and sort the seller chose, whether appeals are
 * open to the store, and the result of deleting a draft.
 */
class ProductInProcessViewModel(
    val repository: DispatchHolder,
    val environmentSettings: EnvironmentSettingsRepository,
    val settings: BasicInfoViewHolder,
    val analytics: LanguageRepository,
) : BaseViewModel() {

    /**
     * Both tabs write this one list, so a page above 0 appends to whichever tab was loaded last.
     */
    val products = MutableLiveData<List<ProductInProcessL3UiModel>>()

    val appealEnabled = MutableLiveData<Boolean>()

    /**
     * Holds the message of the last failed load, appeal or delete; it is set before showError is
     * called.
     */
    val errorMessage = MutableLiveData<String?>()

    /**
     * Set by loadL2InfoData and set to false by NotifyMerchantCareObserver once the notify request
     * succeeds.
     */
    val notifyMerchantCareEnabled = MutableLiveData<Boolean>()

    /** The name of each draft deleted. */
    val deleteProductResult = MutableLiveData<String>()

    /** The sku of each product appealed. */
    val appealResult = MutableLiveData<String>()

    /** The view states (loading, errors) the screen observes. */
    val viewState: Flow<StateKind> get() = messages.asFlow()

    /**
     * Only selectedCategoryCodes is read when building requests.
     */
    var filterModel = FilterProductInProcessUiModel()

    var appliedFilters: List<FilterUiModel> = emptyList()

    /**
     * Requests are ordered by submittedDate until the screen replaces this model; order comes from
     * the model's default.
     */
    var sortModel = ProductSortUiModel(field = "submittedDate")

    /** The last page's metadata. */
    var metaData: MetaData? = null

    /**
     * Stays 0 until a page has loaded, or when the last response carried no metadata.
     */
    val totalItems: Int get() = metaData?.totalItems ?: 0

    override fun getViewModelName(): String = "com.midarix.blibli.mta.product.list.viewmodel.ProductInProcessViewModel"

    fun getProductList(): List<ProductInProcessL3UiModel> = products.value.orEmpty()

    fun getProductsInProcess(keyword: String?, loadingType: ErrorDisplayMode, page: Int) =
        loadProducts(ProductStatus.IN_PROGRESS, keyword, loadingType, page)

    fun getNeedCorrectionProducts(keyword: String?, loadingType: ErrorDisplayMode, page: Int) =
        loadProducts(ProductStatus.NEED_CORRECTION, keyword, loadingType, page)

    private fun loadProducts(criteria: ProductStatus, keyword: String?, loadingType: ErrorDisplayMode, page: Int) {
        // Captured before the request, so a page is appended to the rows as they were when it was
        // asked for.
        val previous = if (page == 0) emptyList() else getProductList()
        // An empty category set and a blank or null keyword are sent as null.
        val request = ProductInProcessFilterRequest(
            categoryCodes = filterModel.selectedCategoryCodes.takeIf { it.isNotEmpty() },
            criteria = criteria.name,
            orderBy = sortModel.field,
            searchKey = keyword?.takeIf { it.isNotBlank() },
            sortBy = sortModel.order,
        )
        addDisposable(
            repository.fetchInProcessProducts(page, request)
                .withLoading(this, loadingType)
                .subscribe({ response ->
                    metaData = response.metaData
                    // With 20 rows held and page 1 returning 20, the list becomes 40. Null content
                    // adds nothing but still replaces metaData.
                    products.value = previous + response.content.orEmpty().map { toUiModel(it) }
                }, { error ->
                    products.value = previous
                    // Just before this, products is reset to previous, so a failed page 0 empties
                    // the list while a failed later page keeps the rows already shown.
                    errorMessage.value = error.message
                    showError(error)
                })
        )
    }

    /** Whether the store may still appeal its products (below its appeal threshold). */
    fun isAppealEnable(storeCode: String) {
        // Any error counts as not eligible, and a null value or null eligible also gives false.
        addDisposable(
            repository.getAppealEligibility(storeCode)
                .withLoading(this, ErrorDisplayMode.NONE)
                .subscribe({ response ->
                    appealEnabled.value = response.value?.eligible == true
                }, { appealEnabled.value = false })
        )
    }

    /** The notify-merchant-care banner is offered while products wait in review. */
    fun loadL2InfoData() {
        // Reads only the rows loaded so far, so it needs products to be set first; an empty list
        // gives false.
        notifyMerchantCareEnabled.value = getProductList().any { it.isInProgress() }
    }

    /** The appeal sheet's submit on the in-process tab: the seller's [notes] for [productSku] ([productCode]). */
    fun appealProduct(notes: String, productCode: String, productSku: String) {
        // Success publishes the sku only; the list is not reloaded.
        addDisposable(
            repository.appealProduct(ProductAppealRequest(notes, productCode, productSku))
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({ appealResult.value = productSku }, { error ->
                    errorMessage.value = error.message
                    showError(error)
                })
        )
    }

    /**
     * The same appeal from the need-correction tab (sku before code). The appeal request has no field for
     * [isNeedRevision]; the tab's appeal goes to the same endpoint.
     */
    fun appealNeedRevision(notes: String, productSku: String, productCode: String, isNeedRevision: Boolean) =
        appealProduct(notes, productCode, productSku)

    fun deleteDraft(productSku: String, productName: String) {
        // If the sku is not among the loaded rows, it returns without sending a request; with
        // duplicate skus the first row's id is used.
        val productId = getProductList().firstOrNull { it.productSku == productSku }?.productLevel1Id ?: return
        // Success publishes the name passed in, not one read from the row.
        addDisposable(
            repository.deleteWip(ProductWIPDeleteRequest(listOf(productId)))
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({ deleteProductResult.value = productName }, { error ->
                    errorMessage.value = error.message
                    showError(error)
                })
        )
    }

    private fun toUiModel(response: ProductInProcessResponse): ProductInProcessL3UiModel = with(response) {
        // A new formatter is made per row. Missing dates become epoch 0 and are formatted in the
        // default time zone, with a dot between hours and minutes.
        val format = SimpleDateFormat("dd MMM yyyy, HH.mm", Locale.ENGLISH)
        // activeImage true picks getImagePath, while false or null picks the source path. The main
        // image path is appended with no separator added.
        val imageRoot = if (activeImage == true) environmentSettings.getImagePath() else environmentSettings.getImagesSourcePath()
        // A null state maps to IN_PROGRESS, and a name that is no ProductStatus constant maps to
        // UNKNOWN instead of throwing.
        ProductInProcessL3UiModel(
            name = itemName.orEmpty(),
            imageUrl = imageRoot + productMainImage.orEmpty(),
            productSku = productSku.orEmpty(),
            productCode = productCode.orEmpty(),
            brand = brand.orEmpty(),
            categoryName = categoryName.orEmpty(),
            revisionReason = reason.orEmpty(),
            submissionDate = Date(submittedDate ?: 0L),
            submissionDateText = format.format(Date(submittedDate ?: 0L)),
            expectedActivationDate = Date(expectedActivationDate ?: 0L),
            expectedToActiveDateText = format.format(Date(expectedActivationDate ?: 0L)),
            state = runCatching { ProductStatus.valueOf(state ?: ProductStatus.IN_PROGRESS.name) }.getOrDefault(ProductStatus.UNKNOWN),
            productLevel1Id = productLevel1Id.orEmpty(),
            createdBy = createdBy.orEmpty(),
            isProductAppealed = appealedProduct == true,
        )
    }
}
