/*
 * Runs as a suspend function that collects the cached category options for a parent and then
 * either loads them as children or fetches them again. collectLatest cancels the work for one
 * emission when a newer list arrives. A fresh fetch goes through fetchMasterCatalogFilter with
 * status "ACTIVE" in shimmer loading mode; ShimmerCategorySubscriber handles the result, and the
 * subscription is registered with the controller. Otherwise loadChildOptions runs on the
 * controller's tertiaryValue context.
 */
package app.product.creation

import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class CategoryByParentSuspendLambda(
    private val categoryController: ProductCategoryViewModel,
    private val parentCategory: String,
    private val categoryId: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        categoryController.productRepository.getCategoryByParent(parentCategory, categoryId)
            .collectLatest { optionsList ->
                categoryController.logger.log("categoryOptionUiModels: ${optionsList.size}")
                val emptyList = optionsList.isEmpty()
                // Staleness is checked only when parentCategory is a single space. A missing
                // categoryUpdatedTime reads as 0L and so always counts as expired. If the stored
                // time is two days ago, now minus one day is later than it, so the list is
                // refetched.
                val timeExpired = if (parentCategory == " ") {
                    // Time expired after 1day
                    Calendar.getInstance().run {
                        add(Calendar.DATE, -1)
                        timeInMillis > categoryController.timeTracker.preferences.getLong(
                            "categoryUpdatedTime",
                            0L
                        )
                    }
                } else false
                // An empty cached list forces the fetch for any parent. The request is subscribed
                // inside the controller's primaryValue context.
                if (emptyList || timeExpired) {
                    withContext(categoryController.configStore.primaryValue) {
                        categoryController.productRepository.getSetting().let { setting ->
                            categoryController.productRepository.fetchMasterCatalogFilter(
                                setting, parentCategory, "ACTIVE"
                            )
                                .withLoading(
                                    categoryController,
                                    ErrorDisplayMode.SHIMMER
                                )
                                .subscribeWith(
                                    ShimmerCategorySubscriber(
                                        categoryController,
                                        parentCategory,
                                        categoryId
                                    )
                                )
                                .let { disposable ->
                                    categoryController.addDisposable(disposable)
                                }
                        }
                    }
                } else {
                    withContext(categoryController.configStore.tertiaryValue) {
                        categoryController.loadChildOptions(optionsList, parentCategory, categoryId)
                    }
                }
            }
    }
}
