package app.product.edit

import adapter.AppViewModelFactory
import analytics.SessionPreferences
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.util4.toBooleanOrFalse
import app.product.creation.AddEditProductPriceAndStockViewModel
import app.product.creation.PriceStockSearchViewModel
import app.product.pickup.ProductPickupPointViewModel as PriceAndStockViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import pagination.ProductAdapter

/**
 * Abstract base fragment for product editing fragments.
 *
 * Its view models are scoped to the hosting activity, so the pages share their data with it.
 */
abstract class ProductEditFragmentBase : BaseFragment() {

    // ==============================================================
    // Dependency Injection
    // ==============================================================

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * Injected alongside the factory; both must be set before the view models below are first
     * read.
     */
    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    // ==============================================================
    // ViewModels
    // ==============================================================

    /**
     * Activity-scoped ViewModel for edit product mode.
     */
    val priceAndStockViewModel: AddEditProductPriceAndStockViewModel by activityViewModels { appViewModelFactory }

    /**
     * Activity-scoped ViewModel for search-edit mode.
     */
    private val searchEditViewModel: PriceStockSearchViewModel by activityViewModels { appViewModelFactory }

    /**
     * Set and cancelled by the hosting activity to keep a single scroll search running per page.
     */
    var coroutineJob: Job? = null

    abstract val listAdapter: ProductAdapter
    /**
     * Receives a pickup point index, or -1 when there is none.
     */
    abstract fun onPositionChanged(position: Int)
    abstract val recyclerView: RecyclerView
    abstract fun refreshList()
    abstract fun onDataChanged()

    /**
     * Return proper ViewModel based on the flag in fragment argument
     */
    override fun getViewModel(): PriceAndStockViewModel =
        if (arguments?.getBoolean("SEARCH_EDIT_PRODUCT", false).toBooleanOrFalse()) {
            searchEditViewModel
        } else {
            priceAndStockViewModel
        }
}
