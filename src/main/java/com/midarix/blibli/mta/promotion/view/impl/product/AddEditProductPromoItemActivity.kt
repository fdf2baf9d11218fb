package com.midarix.blibli.mta.promotion.view.impl.product

import androidx.activity.viewModels
import app.promo.product.ProductPromoCallback
import app.promo.product.AddEditProductPromoItemViewModel as ProductPromoItemViewModel
import app.promotion.ui.BaseProductPromoListFragment
import app.router.LevelRouter
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import kotlinx.coroutines.flow.collectLatest

class AddEditProductPromoItemActivity : AddEditProductPromoActivity() {

    override val viewModel by viewModels<ProductPromoItemViewModel> { viewModelFactory }

    override fun createContentFragment(): BaseProductPromoListFragment {
        return contentFragment(false)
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
     * Takes the dialog loading path only when the repository has an evaluated query; with none, it
     * falls back to the parent behaviour.
     */
    override fun loadProducts() {
        if (viewModel.repository.evaluatedQueryLiveData() != null) {
            val loadingType = ErrorDisplayMode.DIALOG
            pageFragment?.setLoadingType(loadingType)
            viewModel.run {
                val selectedProductPageObservable = analytics.loadSelectedProducts()
                val errorDisplayMode = ErrorDisplayMode.DIALOG
                val observable = selectedProductPageObservable.withLoading(
                    loadingState = this,
                    displayMode = errorDisplayMode
                )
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
