package productcategory.sheet

import android.app.Activity

import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.promo.product.AddEditProductPromoItemViewModel
import app.promo.product.AddProductPromoViewModel
import app.promotion.ui.BaseProductPromoListFragment

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

import category.CategorySelectionListener

import navigation.NavigationHelper

import promotionnavigator.PromotionProductNavigatorUtil

import provider.ProductBottomSheetFragmentProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

abstract class ProductCategoryBottomSheetActivity : BaseMtaActivity(), CategorySelectionListener {

    /**
     * The factory comes from the injected helper, so viewModel must not be read before injection
     * runs.
     */
    open val viewModel: AddProductPromoViewModel by viewModels<AddEditProductPromoItemViewModel> {
        viewModelFactory
    }

    /** The screens' view-model factory (the subclasses' view models are made with it too). */
    val viewModelFactory: ViewModelProvider.Factory
        get() = navigationHelper.viewModelFactory()

    abstract val containerView : FragmentContainerView

    protected var currentFragment : BaseProductPromoListFragment? = null

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var productBottomSheetFragmentProvider: ProductBottomSheetFragmentProvider

    var productId = ""

    protected open fun isContentFragmentEnabled(): Boolean = false

    protected open fun createContentFragment() =
        PromotionProductNavigatorUtil.newSearchFragment(isContentFragmentEnabled())

    protected open suspend fun onCreateContent() {}

    /**
     * The screen's start beside its list (run when created; the subclasses collect their view model's answers here).
     * The list fragment loads the first page of items as its view is made, so nothing is loaded here: a load here
     * would ask for the second page before the list is scrolled.
     */
    open suspend fun loadProductItems() {
    }

    /** A page of the screen was shown; nothing here, the subclasses may track it. */
    open fun onPageEvent(page: String) {}

    fun addCategoryFragment() {
        // Skipped while the activity is not in the foreground, which avoids committing a
        // transaction after state is saved. The call is dropped, not queued.
        if (!isInForeground) return

        val fragment = createContentFragment()
        val fragmentManager = supportFragmentManager
        with(fragmentManager.beginTransaction()) {
            // add, not replace: each call stacks another fragment in the container, and
            // currentFragment tracks only the newest one.
            add(containerView.id, fragment)
            commit()
            currentFragment = fragment
        }
    }

    fun showCategoryBottomSheet() {
        // Not shown when in the background. The sheet uses whatever productId was last set by
        // onCategorySelected.
        if (!isInForeground) return
        val bottomSheetFragment =
            productBottomSheetFragmentProvider.createCategoryFragment(productId)
        bottomSheetFragment.show(
            supportFragmentManager,
            "productCategoryBottomSheetFragment"
        )
    }

    /**
     * The dismissed flag is set before finishing or calling back, so both paths see it. When
     * finishOnDismiss is true, onComplete is ignored.
     */
    fun runWithLoading(onComplete: (() -> Unit)?, finishOnDismiss: Boolean) {
        lifecycleScope.launch {

            viewModel.repository.setDismissed(true)
            if (finishOnDismiss) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                onComplete?.invoke()
            }

        }
    }

    fun launchDefault() {
        runWithLoading(null, finishOnDismiss = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference so the fragment is not held past the activity.
        currentFragment = null
    }

    /**
     * productId is saved before filtering so a later bottom sheet opens for this category. The
     * shimmer shows only if a content fragment has been added.
     */
    override fun onCategorySelected(id: String, code: String) {
        productId = id
        currentFragment?.loadingType = ErrorDisplayMode.SHIMMER
        viewModel.applyFilter(keyword = null, categoryCode = code)
    }

}
