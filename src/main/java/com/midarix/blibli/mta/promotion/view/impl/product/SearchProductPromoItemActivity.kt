package com.midarix.blibli.mta.promotion.view.impl.product

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.promo.product.AddEditProductPromoItemViewModel as ProductPromoItemViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The promo item search (LevelRouter.launchSearchPromoItem): the search screen on the promo item
 * view model; a stored selection (its request flow sends true) closes it with an OK result, as
 * its twin AddEditProductPromoItemActivity does.
 */
class SearchProductPromoItemActivity : SearchProductPromoActivity() {

    override val viewModel by viewModels<ProductPromoItemViewModel> { navigationHelper.viewModelFactory() }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.requestFlow.collectLatest { saved ->
                if (saved) launchDefault()
            }
        }
    }

    override fun getLogTag(): String {
        return SearchProductPromoItemActivity::class.java.name
    }

    override fun getScreenName(): String {
        return "Search Product Promo Item Page"
    }
}
