package com.midarix.blibli.mta.promotion.view.impl.product

import androidx.activity.viewModels
import app.promo.product.ProductPromoCallback
import app.promo.product.AddEditProductPromoItemViewModel as ProductPromoItemViewModel
import app.promotion.ui.BaseProductPromoListFragment
import app.router.LevelRouter
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import kotlinx.coroutines.flow.collectLatest
import promotionnavigator.PromotionProductNavigatorUtil

class AddEditProductPromoItemActivity : AddEditProductPromoActivity() {

    override val viewModel by viewModels<ProductPromoItemViewModel> { navigationHelper.viewModelFactory() }

    override fun createContentFragment(): BaseProductPromoListFragment {
        return PromotionProductNavigatorUtil.newSearchFragment(false)
    }

    /**
     * The parent setup runs first; collectLatest then suspends for the life of the scope, so no
     * code placed after it would run.
     */
    override suspend fun loadProductItems() {
        super.loadProductItems()
        viewModel.requestFlow.collectLatest {
            onSavePromoItemOutcome(it)
        }
    }

    /**
     * Takes the dialog loading path only when the form edits a voucher (its request is set): the
     * picks are saved to it; with none, it falls back to the parent behaviour.
     */
    override fun loadProducts() {
        if (viewModel.repository.getRequest() != null) {
            val loadingType = ErrorDisplayMode.DIALOG
            currentFragment?.loadingType = loadingType
            viewModel.run {
                val selectedProductPageObservable = loadSelectedProducts()
                val errorDisplayMode = ErrorDisplayMode.DIALOG
                val observable = selectedProductPageObservable.withLoading(this, errorDisplayMode)
                // The same callback type handles both outcomes; 0 selects the success branch and 1
                // the error branch.
                val onSuccess = ProductPromoCallback(this, 0)
                val onError = ProductPromoCallback(this, 1)
                val disposable = observable.subscribe(onSuccess, onError)
                // Registering the subscription with the view model lets it be disposed with the
                // view model rather than outliving this screen.
                this.addDisposable(disposable)
            }
        } else {
            super.loadProducts()
        }
    }

    /** A saved selection (the view model's request flow sends true once it is stored) closes the screen with an OK result. */
    fun onSavePromoItemOutcome(saved: Boolean) {
        if (saved) launchDefault()
    }

    override fun getScreenName(): String {
        return "Select Product Promo Item Page"
    }

    override fun getLogTag(): String {
        return AddEditProductPromoItemActivity::class.java.name
    }

    override fun openProductPicker() {
        LevelRouter.launchSearchPromoItem(this, productPickerLauncher)
    }
}
