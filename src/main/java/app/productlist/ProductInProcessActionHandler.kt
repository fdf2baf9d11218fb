/*
 * Turns an integer action code into one operation on a ProductInProcessFragment and returns its
 * result as Any. This lets one function object stand for a binding call, an adapter factory, a
 * view model factory getter, a navigation step, or a sort or filter click. invoke maps the code to
 * a ProductInProcessAction entry by ordinal and runs the matching branch against the receiver's
 * binding, access repository, page view model and child fragment manager. The sort and filter
 * branches read the page view model's current selections and pass them to a bottom sheet through
 * its arguments Bundle. They then show the sheet and call the fragment's tracking method.
 */
package app.productlist

import android.os.Bundle
import app.productactive.ProductInProcessL3Adapter
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import extensions.copyList
import product.list.bottomsheet.FilterCategoryBottomSheetFragment
import product.list.bottomsheet.ProductSortBottomSheetFragment
import productstatus.ProductSubmissionStatus

/**
 * Runs one of the [ProductInProcessFragment] actions, selected by [action].
 *
 * @param receiver fragment the action runs on
 *
 * @see ProductInProcessFragment
 */
class ProductInProcessActionHandler(
    private val receiver: ProductInProcessFragment,
    private val action: Int,
) : () -> Any {

    /**
     * Entry order is the contract: the action code is the ordinal, so BINDING is 0 and
     * FILTER_BUTTON is 5, and reordering or inserting entries changes what existing codes run.
     */
    enum class ProductInProcessAction {
        BINDING, ADAPTER, APP_VIEW_MODEL_FACTORY, NAVIGATE_NEEDS_REVISIONS, SORT_BUTTON, FILTER_BUTTON
    }

    override fun invoke(): Any {
        // any index past the known actions runs the filter action
        return when (ProductInProcessAction.entries.getOrElse(action) { ProductInProcessAction.FILTER_BUTTON }) {
            ProductInProcessAction.BINDING ->
                receiver.binding!!.resultList.g0(0)
            ProductInProcessAction.ADAPTER ->
                ProductInProcessL3Adapter(
                    items = mutableListOf(),
                    isShowProductCheckBox = receiver.accessRepository.hasAccess("ACCESS_FUNCTION_DELETE_PRODUCT_SUBMISSION"),
                    isShowActionMenu = receiver.accessRepository.hasAccess("ACCESS_FUNCTION_CREATE_PRODUCT")
                            && receiver.accessRepository.hasAccess("ACCESS_FUNCTION_DELETE_PRODUCT_SUBMISSION"),
                    onItemClick = receiver::onItemClick,
                    onNeedRevisionClick = receiver::onNeedRevisionReasonClick,
                    onActionProductClick = receiver::onActionProductClick,
                    onNeedRevisionActionClick = receiver::onNeedRevisionActionClick,
                )
            ProductInProcessAction.APP_VIEW_MODEL_FACTORY ->
                receiver.appViewModelFactory
            // Does nothing when the parent is not a ProductListFragment, and this branch returns
            // Unit in either case.
            ProductInProcessAction.NAVIGATE_NEEDS_REVISIONS -> {
                (receiver.parentFragment as? ProductListFragment)?.run {
                    ProductSubmissionStatus.ACTIVE
                    binding!!.tertiary.c(1)
                }
                Unit
            }
            ProductInProcessAction.SORT_BUTTON -> {
                receiver.appLogger.logInfo("Product In Process Sort Button")
                // Options depend on the fragment type. IN_PROCESS gets four: submission date and
                // expected activation date, each descending then ascending. NEED_CORRECTION gets
                // the two submission date options, and any other type gets an empty list.
                val productSorts = when (receiver.type) {
                    "IN_PROCESS" -> listOf(
                        ProductSortUiModel(
                            sortBy = "submittedDate",
                            sortDirection = "DESC",
                            labelSort = R.string.latest_submission_time,
                        ),
                        ProductSortUiModel(
                            sortBy = "submittedDate",
                            sortDirection = "ASC",
                            labelSort = R.string.oldest_submission_time,
                        ),
                        ProductSortUiModel(
                            sortBy = "expectedActivationDate",
                            sortDirection = "DESC",
                            labelSort = R.string.longest_active_remaining_time,
                        ),
                        ProductSortUiModel(
                            sortBy = "expectedActivationDate",
                            sortDirection = "ASC",
                            labelSort = R.string.shortest_active_remaining_time,
                        )
                    )
                    "NEED_CORRECTION" -> listOf(
                        ProductSortUiModel(
                            sortBy = "submittedDate",
                            sortDirection = "DESC",
                            labelSort = R.string.latest_submission_time,
                        ),
                        ProductSortUiModel(
                            sortBy = "submittedDate",
                            sortDirection = "ASC",
                            labelSort = R.string.oldest_submission_time,
                        )
                    )
                    else -> listOf()
                }
                val checkedProductSort = receiver.pageViewModel.checkedProductSort
                ProductSortBottomSheetFragment()
                    .apply {
                        // The options go in under PRODUCT_SORTS and the current choice under
                        // CHECKED_PRODUCT_SORT. The sheet is then shown on the fragment's child
                        // fragment manager, tagged with its class name.
                        arguments = Bundle().apply {
                            putParcelableArrayList("PRODUCT_SORTS", productSorts.copyList())
                            putParcelable("CHECKED_PRODUCT_SORT", checkedProductSort)
                        }
                    }
                    .show(receiver.childFragmentManager, "ProductSortBottomSheetFragment")
                // Tracking runs after show is called, and its result is what invoke returns for
                // this action.
                receiver.trackSortClick()
            }
            ProductInProcessAction.FILTER_BUTTON -> {
                receiver.appLogger.logInfo("Product In Process Filter Button")
                // The selected codes and the selected category objects are both read from the same
                // filterProductInProcess value.
                val selectedCategories = receiver.pageViewModel.filterProductInProcess
                val selectedCategoryCodes = selectedCategories.selectedCategoryCodes
                val selectedFilterCategories = selectedCategories.selectedCategories
                val filterCategories = receiver.pageViewModel.filterCategories
                FilterCategoryBottomSheetFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putStringArrayList("SELECTED_CATEGORY_CODES", selectedCategoryCodes)
                            putParcelableArrayList("SELECTED_FILTER_CATEGORIES", selectedFilterCategories.copyList())
                            // All categories are wrapped in a new ArrayList, which
                            // putParcelableArrayList needs as its argument type, while the
                            // selected codes are passed as the view model holds them.
                            putParcelableArrayList("FILTER_CATEGORIES", ArrayList(filterCategories))
                        }
                    }
                    .show(receiver.childFragmentManager, "FilterCategoryBottomSheetFragment")
                // As with sort, the tracking call is the last expression, so its result is what
                // invoke returns here.
                receiver.trackFilterClick()
            }
        }
    }
}
