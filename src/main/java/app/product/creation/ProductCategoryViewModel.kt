package app.product.creation

import app.activity.MultiActionHandler
import app.chat.input.ActionLambda
import app.core.AppSessionRepository
import app.product.defaults.DefaultValueFactory
import app.product.edit2.ProductEditRepository
import app.product.mapper.toCategoryEntities
import app.room.dao.ObjectTriple
import kotlinx.coroutines.rx2.await
import io.reactivex.Observable
import retrofit2.HttpException
import app.util.wrapper.TaggedWrapper
import app.util4.withLoading
import category.Success as CategorySuccess
import category.DefaultColorScheme
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.collection.TreeNode
import com.midarix.blibli.mta.product.model.CategoryOptionUiModel
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductCategoryViewModel(
    val productRepository: ProductEditRepository,
    val timeTracker: AppSessionRepository,
    val userSession: TaggedWrapper,
    val configStore: ObjectTriple
) : BaseViewModel() {

    /**
     * The flow starts with DefaultColorScheme.Default until the first CategorySuccess is emitted.
     */
    val _categoryFlow =
        MutableStateFlow<Any>(DefaultColorScheme.Default)

    val categoryState: StateFlow<Any> =
        _categoryFlow.asStateFlow()

    /**
     * The tree is built lazily by the factory on first access, and the same instance is then
     * reused for every later load and save.
     */
    val categoryTree = lazy(
        DefaultValueFactory(
            24
        ) as () -> TreeNode<CategoryOptionUiModel>
    )

    /**
     * The category chosen on the product form (its category model's id); the category sheet
     * preselects it when it was opened without one.
     */
    val selectedCategoryId: StateFlow<String?> =
        MutableStateFlow<String?>(productRepository.getState().value.productInformationUiModel.categoryUiModel.categoryId)

    val _pendingFlow = MutableSharedFlow<Int>()
    val pendingFlow: SharedFlow<Int> = _pendingFlow.asSharedFlow()


    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.ProductCategoryViewModel"
    }

    // ----------------------------
    // SUBSCRIBE TO CATEGORY
    // ----------------------------
    fun subscribeToCategory(
        integer: Int?,
        categoryId: String
    ) {
        // The subscription is tied to this view model's disposables. The active subcategories of
        // categoryId in the seller's master catalog are loaded (a response without a body fails
        // as an HTTP error); loading and errors are shown as a dialog, the success callback
        // carries categoryId and integer, and failures go to the handler.
        // The master catalog id is the stored one; a blank one is fetched first (the catalog API's first catalog) and
        // stored, as MasterCatalogResolver does.
        val catalogId = productRepository.getSetting()
        val masterCatalogId = if (catalogId.isNotBlank()) Observable.just(catalogId) else productRepository.catalogApi.getMasterCatalog()
            .map { response -> (response.body()?.content?.firstOrNull()?.id ?: "").also { productRepository.settingsStore.masterCatalogId = it } }
        addDisposable(
            masterCatalogId.flatMap { productRepository.getCategoryFilters(it, categoryId, "ACTIVE") }
                .map { response -> response.body() ?: throw HttpException(response) }
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe(
                    CallbackAdapter(ActionLambda(this, categoryId, integer, 13), 14),
                    CallbackAdapter(MultiActionHandler(this, 23), 15)
                )
        )
    }

    // ----------------------------
    // ADD CHILD OPTIONS TO TREE
    // ----------------------------
    suspend fun loadChildOptions(
        list: List<CategoryOptionUiModel>,
        categoryId: String,
        pageNumber: Int?
    ) {
        // This assumes categoryId is already present in the tree.
        val node = categoryTree.value.findById(categoryId)

        // map is used only for its side effect, and each option is appended as a child with its id
        // kept.
        list.map {
            node.addChild(
                TreeNode(
                    id = it.id,
                    value = it
                )
            )
        }
        // The tree is emitted first and the page number second, so collectors see the updated tree
        // before the next page request.
        _categoryFlow.emit(CategorySuccess(categoryTree.value, lastCategory = categoryId))
        pageNumber?.let {
            _pendingFlow.emit(it)
        }
    }

    // ----------------------------
    // SAVE CATEGORIES
    // ----------------------------
    suspend fun syncCategories(
        list: List<*>,
        categoryId: String,
        pageNumber: Int?
    ) {
        // Map to entities
        val entityList = (list as List<com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse>).toCategoryEntities(categoryId)

        // Each entity is saved in order, one execute call at a time, before the update time is
        // recorded.
        entityList.forEach { entity ->
            productRepository.saveRecentCategory(entity)
                .await()
        }

        // The saved categories become the children of their parent in the tree (as the category-by-parent step loads them).
        loadChildOptions(entityList.mapIndexed { index, it ->
            CategoryOptionUiModel(it.id, it.name, it.nameEnglish, it.parentCategoryId, it.childCount, it.categoryCode, pageNumber ?: index)
        }, categoryId, null)
        // The update time is recorded only after every save above has run.
        val currentTime = Calendar.getInstance().timeInMillis
        timeTracker.setCategoryUpdatedTime(currentTime)
        _categoryFlow.emit(CategorySuccess(categoryTree.value, lastCategory = categoryId))
        // A null pageNumber means no further page is signalled.
        pageNumber?.let {
            _pendingFlow.emit(it)
        }
    }

}
