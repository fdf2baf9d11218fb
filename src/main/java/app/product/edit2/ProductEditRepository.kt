/*
 * Holds the add/edit product form's state and passes calls through to the remote and local sources
 * the form uses. Three lazily created MutableStateFlows each start with a default
 * AddEditProductUiModel. getState, getModelCopy and updateModel all go through getStateFlow, which
 * is uiState, while updateDraftModel writes draftState. The network methods hand their arguments
 * to productApi or catalogApi and return the Observable without subscribing, so the caller decides
 * when and on which scheduler the request runs. Restricted keywords are read and replaced with
 * Room calls made directly on the DAO's database, and category history is written by a
 * CategoryTask wrapped in a Completable.
 */
package app.product.edit2

import io.reactivex.Completable
import io.reactivex.Observable
import android.util.Log
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl
import com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity
import com.midarix.blibli.mta.lib.model.request.product.ProductProfitMarginRequest
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeRequest
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointRequest
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import dao.CategoryDao
import dao.RestrictedKeywordDao
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.AppPreferences
import preferences.SettingsPreferences
import api.CategoryApi as CatalogService
import api.ProductInternalApi as ConfigService
import api.ProductApi as ProductService
import tasks.CategoryTask
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.product.model.dto.UpdateProductSyncDTO
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeV2Response
import com.midarix.blibli.mta.lib.model.response.product.AttributeDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductProfitMarginResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductAllBrandResponse
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointResponse
import retrofit2.Response

class ProductEditRepository(
    val productApi: ProductService,
    val config: ConfigService,
    val catalogApi: CatalogService,
    val preferences: AppPreferences,
    val settingsStore: SettingsPreferences,
    val categoryRepository: CategoryDao,
    val database: RestrictedKeywordDao,
) {

    /**
     * Kotlin's default lazy is synchronized, so every caller of getStateFlow gets the same flow
     * instance, created on first access.
     */
    val uiState = lazy {
        MutableStateFlow(AddEditProductUiModel())
    }

    /**
     * Only updateDraftModel writes this flow, and no method here reads it back.
     */
    val draftState = lazy {
        MutableStateFlow(AddEditProductUiModel())
    }

    val pickupState = lazy {
        MutableStateFlow(AddEditProductUiModel())
    }

    fun getState(): MutableStateFlow<AddEditProductUiModel> {
        val stateFlow = getStateFlow()
        return stateFlow
    }

    /**
     * The caller gets clone() of the current value rather than the instance held in the flow, so
     * edits take effect only after being passed to updateModel.
     */
    fun getModelCopy(): AddEditProductUiModel {
        val stateFlow = getStateFlow()
        val addEditProductUiModel = stateFlow.value.clone()
        return addEditProductUiModel
    }

    /**
     * Runs on the calling thread and blocks it until all rows are read. An empty table gives an
     * empty list.
     */
    fun getRestrictedKeywords(): ArrayList<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM restricted_keyword", 0)
        val database = database
        val roomDatabase = database.db
        val appDatabase_Impl = roomDatabase as AppDatabase_Impl
        // Room throws here if the current thread is inside a suspending transaction, before any
        // query runs.
        appDatabase_Impl.assertNotSuspendingTransaction()
        // With maybeCopy false, the cursor is read directly from the database rather than copied
        // into memory first.
        val cursor = query(
            appDatabase_Impl,
            statement,
            false,
        )
        try {
            val arrayList = ArrayList<String>(cursor.count)

            while (cursor.moveToNext()) {
                // Only column 0 of each row is read, so the keyword text must be the first column
                // that SELECT * returns from restricted_keyword.
                val item = cursor.getString(0)
                arrayList.add(item)
            }

            // Both the success path and the catch path close the cursor and release the statement,
            // which returns the RoomSQLiteQuery to Room's pool; the catch path then rethrows the
            // original error.
            cursor.close()
            statement.release()
            return arrayList
        } catch (th: Throwable) {
            cursor.close()
            statement.release()
            throw th
        }
    }

    /**
     * Replaces the stored restricted keywords (RestrictedKeywordEntity rows) with [keywords], in one
     * transaction: the table is cleared, then the list is inserted.
     */
    fun saveRestrictedKeywords(keywords: List<*>) {
        val appDatabase = database.db as AppDatabase_Impl
        // If the insert throws, the transaction rolls back the clear as well, so the old keywords
        // stay in place. An empty list leaves the table empty.
        appDatabase.runInTransaction {
            val clear = app.room.dao.MultiStatementQuery(appDatabase, 2)
            val statement = clear.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                // The statement is released in finally, so it goes back even when the delete
                // throws.
                clear.release(statement)
            }
            app.room.dao.EntityInsertAdapter(appDatabase, 3).insert(keywords)
        }
    }

    fun isProductNameRecommendationHidden(): Boolean {
        val preferences = preferences
        val instance = preferences.getInstance()
        val context = preferences.context
        val merchantCode = context.getMerchantCode()
        // The key is per merchant: merchant code ABC reads HIDE_PRODUCT_NAME_RECOMMENDATION_ABC.
        // When nothing is stored, the default true means the recommendation counts as hidden.
        return instance.getBoolean("HIDE_PRODUCT_NAME_RECOMMENDATION_$merchantCode", true)
    }

    /**
     * The new value does not depend on the current one, so the loop ends at the first successful
     * compareAndSet, with the same effect as assigning value. Collectors see no emission when the
     * new model equals the old one, because StateFlow conflates equal values.
     */
    fun updateModel(addEditProductUiModel: AddEditProductUiModel) {
        val stateFlow = getStateFlow()
        while (true) {
            val current = stateFlow.value
            val compareAndSet = stateFlow.compareAndSet(current, addEditProductUiModel)
            if (compareAndSet) {
                break
            }
        }
    }

    /**
     * This is the same replace loop as updateModel, applied to draftState. Calling it creates that
     * flow if it does not exist yet.
     */
    fun updateDraftModel(addEditProductUiModel: AddEditProductUiModel) {
        val stateFlow = draftState.value
        while (true) {
            val current = stateFlow.value
            val compareAndSet = stateFlow.compareAndSet(current, addEditProductUiModel)
            if (compareAndSet) {
                break
            }
        }
    }

    fun getSetting(): String {
        val settingsStore = settingsStore
        val masterCatalogId = settingsStore.masterCatalogId
        return masterCatalogId
    }

    fun getStateFlow(): MutableStateFlow<AddEditProductUiModel> {
        val uiState = uiState
        val value = uiState.value
        return value
    }

    /**
     * Passes the category code and the four numbers, in order and unchanged, to
     * productApi.getShippingWeight.
     */
    fun fetchCategoryNode(categoryCode: String, d1: Double, d2: Double, d3: Double, d4: Double): Observable<Response<GdnRestSingleResponse<Double>>> {
        return productApi.getShippingWeight(categoryCode, d1, d2, d3, d4)
    }

    fun searchKeyword(page: Int, keyword: String?): Observable<Response<PartnersRestListResponse<ProductAllBrandResponse>>> {
        // The page size is fixed at 10, and the keyword is passed as is, even when null.
        return productApi.getBrandFilterSummary(keyword, false, page, 10)
    }

    fun getCategoryByCode(code: String): Observable<*> {
        return catalogApi.getCategoryByCode(code)
    }

    fun getCategoryDetail(categoryId: String): Observable<Response<GdnRestSingleResponse<CategoryDetailResponse>>> {
        return catalogApi.getCategoryDetail(categoryId)
    }

    fun getCategoryPath(categoryCode: String?): Observable<*> {
        return catalogApi.getCategoryPath(categoryCode)
    }

    /**
     * Switches the master-product sync of the item in [request] on or off (synchronizeProduct / unsynchronizeProduct;
     * both PUTs take an empty body, the SKUs in the path carry the request).
     */
    fun postSync(request: UpdateProductSyncDTO): Observable<Response<GdnRestCommonResponse>> {
        return if (request.synchronize) {
            productApi.synchronizeProduct(request.productSku, request.itemSku, emptyMap())
        } else {
            productApi.unsynchronizeProduct(request.productSku, request.itemSku, emptyMap())
        }
    }

    /** The detail of attribute [attributeCode] (its id among them), from the catalog API. */
    fun loadAttributeDetails(attributeCode: String): Observable<Response<GdnRestSingleResponse<AttributeDetailResponse>>> {
        return catalogApi.getAttributeDetail(attributeCode)
    }

    fun getCategoryTree(request: CategoryTreeRequest?): Observable<Response<PartnersRestListResponse<CategoryTreeV2Response>>> {
        return catalogApi.getCategoryTree(request)
    }

    fun getProfitMargin(categoryCode: String?, price: Int, salePrice: Int, itemSku: String?): Observable<Response<GdnRestSingleResponse<ProductProfitMarginResponse>>> {
        // A null categoryCode or itemSku becomes an empty string, so the request always carries
        // non-null strings.
        val request = ProductProfitMarginRequest(categoryCode.orEmpty(), itemSku.orEmpty(), price, salePrice)
        return catalogApi.getProfitMargin(request)
    }

    fun getCategoryFilters(masterCatalogId: String, categoryId: String, filterType: String): Observable<Response<GdnRestListResponse<CategoryDetailResponse>>> {
        return catalogApi.getSubCategories(masterCatalogId, categoryId, filterType)
    }

    /** [getCategoryFilters] under the name the product form's category sync calls it by. */
    fun getCategories(masterCatalogId: String, categoryId: String, filterType: String): Observable<Response<GdnRestListResponse<CategoryDetailResponse>>> =
        getCategoryFilters(masterCatalogId, categoryId, filterType)

    fun saveRecentCategory(categoryV2Entity: CategoryV2Entity): Completable {
        val categoryRepository = categoryRepository
        // Completable.fromCallable runs the task only on subscription, on the subscriber's
        // scheduler. doOnError logs a failure and still passes it on to the subscriber.
        val insertTask = CategoryTask(7, categoryRepository, categoryV2Entity)
        // The step after the insert (CategoryMapper kind 22) is declared nowhere; errors are logged.
        val completable: Completable = Completable.fromCallable(insertTask)
        return completable.doOnError { error -> Log.w("ProductEditRepository", "saving category ${categoryV2Entity.id} failed", error) }
    }

    /** [saveRecentCategory] under the name the product form's category sync calls it by. */
    fun insertCategory(categoryV2Entity: CategoryV2Entity): Completable = saveRecentCategory(categoryV2Entity)

    fun updateVariantPickupPoint(productEditVariantPickupPointRequest: ProductEditVariantPickupPointRequest?): Observable<Response<GdnRestSingleResponse<ProductEditVariantPickupPointResponse>>> {

        // The request is passed on unchanged, even when it is null.
        val updatePickupPoints = productApi.updatePickupPoints(productEditVariantPickupPointRequest)
        return updatePickupPoints
    }
}
