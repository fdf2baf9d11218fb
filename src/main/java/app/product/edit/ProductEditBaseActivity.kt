/*
 * Base for the product edit screens. It finds the first tab and list item that fail price and
 * stock checks and scrolls to them, shows retry and post-submit dialogs, and finishes with a
 * success result. observeViewModel runs resolveInvalidPosition once, which checks every tab and
 * stores the first invalid page. It also observes productItemsLiveData, and each emission runs
 * scrollToInvalidPosition, which uses that stored page once and then resets it to -1. onResume
 * calls refreshPriceAndStock only while isOnResume is set.
 */
package app.product.edit

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import repository.ErrorRepository
import app.product.callback.ProductEditCallbacks
import app.product.listener.ProductEditListener
import app.product.mapper.buildPostSubmitDialog
import app.product.pickup.ProductPickupPointViewModel as PriceAndStockViewModel
import app.product.validation.isPriceAndStockValid
import app.product.variant.PriceStockPagerAdapter
import app.ui.dialog.ModalDialogHelper
import app.util.AppUtils
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.midarix.blibli.mta.R

/**
 * Shared base for the product editing activities
 */
abstract class ProductEditBaseActivity :
    UnsavedChangesActivity(),
    ProductEditCallbacks,
    ProductEditListener {

    lateinit var errorRepository: ErrorRepository

    // Activity-level dialog reference, dismissed before a new one is shown
    var dialogHelper: ModalDialogHelper? = null

    // Page used when looking for invalid items of a single tab
    var currentPosition = 0

    // Refresh price and stock on the next resume
    var isOnResume = false

    /**
     * Cleared at the end of every scrollToInvalidPosition call.
     */
    var isScrolled = false

    /**
     * Must be assigned before scrollToInvalidPosition runs, because that method reads the page
     * fragments from it.
     */
    lateinit var priceAndStockPagerAdapter: PriceStockPagerAdapter

    /**
     * Page to move the pager to on the next scroll, or -1 to stay on the current page; set by
     * resolveInvalidPosition and reset by scrollToInvalidPosition.
     */
    private var isScrollToPriceAndStock = -1

    private val appUtils by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils
    }

    /**
     * Returns the ViewPager2 instance. Implemented by each subclass.
     */
    abstract fun getViewPager(): ViewPager2

    /**
     * Called from onResume when isOnResume is set.
     */
    abstract fun refreshPriceAndStock()

    /**
     * Moves the pager to the invalid page (or keeps the current one) and lets the visible
     * page scroll its list to the first invalid item.
     */
    private fun scrollToInvalidPosition() {
        // A stored value of 2 moves the pager to the third tab, while -1 keeps the current page.
        val position = if (isScrollToPriceAndStock == -1) getViewPager().currentItem else isScrollToPriceAndStock
        getViewPager().currentItem = position
        // Reset so that later list emissions do not pull the pager back to the same page.
        isScrollToPriceAndStock = -1
        // Read after currentItem is set, so this is the page just selected; if the page is missing
        // or is not a ProductEditFragmentBase, nothing scrolls.
        val fragment = priceAndStockPagerAdapter.fragmentsByPosition[getViewPager().currentItem]
        (fragment as? ProductEditFragmentBase)?.let { page ->
            page.coroutineJob?.cancel()
            // The page's earlier search is cancelled first, and this one is tied to the page's
            // view lifecycle, so only the latest list is scanned.
            page.coroutineJob = page.viewLifecycleOwner.lifecycleScope.launch {
                val recyclerView = page.recyclerView
                // First: item index, second: pickup point index (-1 when not applicable)
                val invalidPosition = withContext(Dispatchers.IO) {
                    val viewModel = page.priceAndStockViewModel
                    val items = page.listAdapter.currentList as List<ProductItemUiModel>
                    // In this branch an item's own price/stock or duplicate UPC failure makes its
                    // first pickup point match, e.g. item 3 with a duplicate UPC gives (3, 0); an
                    // item with no pickup points is never reported.
                    if (viewModel.isMppEnabled()) {
                        items.forEachIndexed { index, item ->
                            val invalidPickupPoint = item.productItemPickupPoints.firstOrNull {
                                !it.isValid() || !item.isPriceAndStockValid() ||
                                    PriceAndStockViewModel.hasDuplicateUpc(items, item)
                            }
                            if (invalidPickupPoint != null) {
                                return@withContext Pair(index, item.productItemPickupPoints.indexOf(invalidPickupPoint))
                            }
                        }
                    } else {
                        val invalidItem = items.firstOrNull {
                            !it.isValid || !it.isPriceAndStockValid() ||
                                PriceAndStockViewModel.hasDuplicateUpc(items, it)
                        }
                        if (invalidItem != null) {
                            // The second value is -1 because pickup points are not used in this
                            // branch.
                            return@withContext Pair(items.indexOf(invalidItem), -1)
                        }
                    }
                    Pair(-1, -1)
                }
                // With no invalid item the list is left where it is.
                if (invalidPosition.first == -1) return@launch
                var viewHolder: RecyclerView.ViewHolder? = null
                // scrollToPosition lays out later, so the view holder is looked up in post; if it
                // is still not bound, onPositionChanged is not called.
                recyclerView.scrollToPosition(invalidPosition.first)
                recyclerView.post {
                    viewHolder = recyclerView.findViewHolderForAdapterPosition(invalidPosition.first)
                    if (viewHolder != null) {
                        page.onPositionChanged(invalidPosition.second)
                    }
                }
            }
        }
        // Runs right away, before the launched search has finished.
        isScrolled = false
    }

    /**
     * Searches only when no page is pending, and checks all three tabs.
     */
    private suspend fun resolveInvalidPosition() {
        if (isScrollToPriceAndStock == -1) {
            currentPosition = findInvalidPosition(false)
            isScrollToPriceAndStock = currentPosition
        }
    }

    /**
     * The earlier dialog is dismissed, so dialogHelper holds only the one now shown; the primary
     * button runs onRetry.
     */
    override fun showRetryDialog(onRetry: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        dialogHelper?.dismiss()
        val dialog = ModalDialogHelper(
            this,
            2,
            getString(R.string.retry_dialog_title),
            getString(R.string.retry_dialog_message)
        )
        dialog.setPrimaryButton(getString(R.string.retry_dialog_button)) { onRetry?.invoke() }
        dialogHelper = dialog
        dialog.showDialog(false)
    }

    /**
     * Returns the index of the first page holding an invalid item, or -1 if there is none.
     * When [navigationFromPriceAndStock] is set, only the page at [currentPosition] is checked.
     */
    suspend fun findInvalidPosition(navigationFromPriceAndStock: Boolean): Int {
        // With the flag set, only the tab at currentPosition is checked, e.g. 1 checks just the
        // second tab; a position outside 0 to 2 checks none and returns -1.
        val (checkFirstTab, checkSecondTab, checkThirdTab) = if (navigationFromPriceAndStock) {
            Triple(currentPosition == 0, currentPosition == 1, currentPosition == 2)
        } else {
            Triple(true, true, true)
        }

        // Check each tab in priority order (0-2)
        if (checkFirstTab && getPriceAndStockStateHolder()?.validateBasicInfoVariants(false) == true) return 0
        // A true result from validateBasicInfoVariants marks that tab invalid; false checks tab 0
        // and true checks tab 1, and a null state holder skips both.
        if (checkSecondTab && getPriceAndStockStateHolder()?.validateBasicInfoVariants(true) == true) return 1
        if (checkThirdTab) {
            val viewModel = getPriceAndStockStateHolder()
            if (viewModel != null) {
                viewModel.logger.log("isAnyOtherInfoVariantError")
                val items = viewModel.getProductItems2()
                // An item fails if its price and stock are invalid or its UPC repeats within the
                // list.
                if (items.any { !it.isPriceAndStockValid() || PriceAndStockViewModel.hasDuplicateUpc(items, it) }) {
                    return 2
                }
            }
        }

        // No errors found
        return -1
    }

    /**
     * Returns null when the state holder is not this view model type, and callers then skip their
     * work.
     */
    fun getPriceAndStockStateHolder(): PriceAndStockViewModel? {
        return getStateHolder() as? PriceAndStockViewModel
    }

    fun isProductEdit(): Boolean =
        intent.getBooleanExtra("productEdit", false)

    /**
     * The flag is cleared before the refresh, so each setting triggers one refresh.
     */
    final override fun onResume() {
        super.onResume()
        if (isOnResume) {
            isOnResume = false
            refreshPriceAndStock()
        }
    }

    /**
     * True only when both intent extras are set.
     */
    fun isPriceAndStockEdit(): Boolean =
        isProductEdit() && intent.getBooleanExtra("productEditPriceAndStock", false)

    open fun onProductLoaded() {}

    open fun observeViewModel() {
        val viewModel = getPriceAndStockStateHolder() ?: return
        viewModel.productItemsLiveData.observe(this) {
            scrollToInvalidPosition()
        }
        lifecycleScope.launch {
            resolveInvalidPosition()
        }
    }

    fun showPostSubmitDialog(message: String?) {
        // Falls back to a default model when there is no state holder.
        val model = getPriceAndStockStateHolder()?.getAddEditProductUiModel() ?: AddEditProductUiModel()
        buildPostSubmitDialog(
            this,
            message.orEmpty(),
            model.productInformationUiModel.syncToMasterProduct,
            model.productSpecificationShippingUiModel.enableEdit,
            loginSessionRepository,
            model.productCode
        ).showDialog(false)
    }

    /** Every flow that does not show its own message finishes with success. */
    override fun onSuccessMessageShown(message: String) = finishWithSuccess()

    /** Shows [message] in a banner while the screen stays open (the price and stock edit after a save). */
    fun showProductEditBanner(message: String) {
        app.banner2.BannerController.make(this, message).show()
    }

    fun finishWithSuccess() {
        // The result carries a fixed saved message, not any message passed in by the caller.
        val dataIntent = Intent().apply {
            putExtra("successMessage", getString(R.string.product_changes_saved_successfully))
        }
        setResult(Activity.RESULT_OK, dataIntent)
        finish()
    }

    /**
     * The message is ignored here, and the screen finishes with success.
     */
    open fun onSuccessDialogDismissed(message: String?) {
        finishWithSuccess()
    }
}
