/*
 * Hosts a price and stock search screen with a search bar in the toolbar and a tabbed ViewPager2.
 * One view model, chosen by isProductEdit, receives search queries and acts as the state holder
 * for the base activity. Tab titles always come from priceAndStockViewModel, whichever view model
 * is active. Each emission of the active view model's productItemsLiveData sets
 * isRefreshPriceAndStock, and refreshPriceAndStock reopens the screen with its original intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import app.product.variant.PriceStockPagerAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import android.os.Bundle
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityProductPriceAndStockSearchBinding
import adapter.AppViewModelFactory
import app.product.edit.ProductEditBaseActivity
import app.product.pickup.ProductPickupPointViewModel as PriceAndStockBaseViewModel
import app.product.creation.AddEditProductPriceAndStockViewModel
import app.product.creation.PriceStockSearchViewModel

class ProductPriceAndStockSearchActivity: ProductEditBaseActivity() {

    override fun getLogTag(): String = "com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity"

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProductPriceAndStockSearchBinding.inflate(layoutInflater) }

    val priceAndStockViewModel: AddEditProductPriceAndStockViewModel by viewModels { viewModelFactory }

    val searchViewModel: PriceStockSearchViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Set to true on every productItemsLiveData emission from the active view model.
     */
    private var isRefreshPriceAndStock: Boolean = false

    override fun getStateHolder(): BaseViewModel = getActiveViewModel()

    override val toolbar: Toolbar get() = binding.tToolbar

    override fun getViewPager(): ViewPager2 = binding.vpPriceAndStock

    /**
     * The multiplePickupPointExtra flag picks the CnC screen name; if the extra is missing, the
     * plain name is used.
     */
    override fun getScreenName(): String =
        if (intent.getBooleanExtra("multiplePickupPointExtra", false)) "Search Product Price & Stock CnC Page" else "Search Product Price & Stock Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupToolbarSearch()
        setupViewPager()
        observeViewModel()
        // The override does not call super, so the base class observers are registered only by
        // this explicit call, after the local one.
        super.observeViewModel()
    }

    private fun setupToolbarSearch() {
        with (binding.searchBar) {
            setHint(getString(2131954794))
            // The text is read when the search action fires and goes to whichever view model
            // isProductEdit selects.
            setSearchAction { getActiveViewModel().searchProduct(getText()) }
        }
        binding.actionButton.onClick = { finish() }
    }

    private fun setupViewPager() {
        // The adapter is stored in the inherited priceAndStockPagerAdapter field before the pager
        // uses it.
        priceAndStockPagerAdapter = PriceStockPagerAdapter(
            this, isProductEdit()
        )
        with (binding) {
            vpPriceAndStock.adapter = priceAndStockPagerAdapter
            TabLayoutMediator(tabLayout, vpPriceAndStock) { tab, position ->
                priceAndStockViewModel.setTabTitle(tab, position)
            }.attach()
            vpPriceAndStock.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Clears the search bar's focus whenever the user moves to another page.
                    searchBar.clearFocus()
                }
            })
        }
    }

    override fun observeViewModel() {
        getActiveViewModel().productItemsLiveData.observe(this) { isRefreshPriceAndStock = true }
    }

    override fun refreshPriceAndStock() {
        // Finishing and then starting the same intent rebuilds the screen with its original extras
        // and new view models.
        finish()
        startActivity(intent)
    }

    // The search view model serves product edit, the price and stock view model everything else.
    fun getActiveViewModel(): PriceAndStockBaseViewModel =
        if (isProductEdit()) searchViewModel else priceAndStockViewModel
}
