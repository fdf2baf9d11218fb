package com.midarix.blibli.mta.promotion.view.impl.product

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import app.util4.setDebounceClickListener
import productcategory.sheet.ProductCategoryBottomSheetActivity
import ui.binding2.SearchLayoutBinding

/**
 * The promo product search (LevelRouter.launchSearchPromo): the product list of the promo form
 * with a search bar and a category filter; the button keeps the picked products (the form's
 * shared repository holds them) and closes the screen with an OK result. Built like its twin
 * AddEditProductPromoActivity.
 */
open class SearchProductPromoActivity : ProductCategoryBottomSheetActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        SearchLayoutBinding.inflate(layoutInflater)
    }

    final override val containerView: FragmentContainerView
        get() = binding.fragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // A search applies the keyword to the list, keeping the category already chosen.
        binding.searchBar.setSearchAction {
            viewModel.applyFilter(keyword = binding.searchBar.getText(), categoryCode = viewModel.categoryCode)
        }
        binding.searchBar.setResetAction {
            viewModel.applyFilter(keyword = null, categoryCode = viewModel.categoryCode)
        }

        binding.titleText.setDebounceClickListener(1000L) {
            showCategoryBottomSheet()
        }

        binding.button.setDebounceClickListener(1000L) {
            launchDefault()
        }

        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            addCategoryFragment()
        }
    }

    override fun getLogTag(): String {
        return SearchProductPromoActivity::class.java.name
    }

    override fun getScreenName(): String {
        return "Search Product Promo Page"
    }
}
