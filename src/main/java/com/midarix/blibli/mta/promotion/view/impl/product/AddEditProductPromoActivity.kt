/*
 * Hosts a toolbar screen where the user picks products for a promo and returns the outcome to its
 * caller. Tapping the content host opens a search screen through productPickerLauncher, and that
 * screen's OK intent is relaunched through promoResultLauncher. The second screen's OK result then
 * becomes this activity's result before it finishes. onCreate sets up the debounced clicks, starts
 * loadProductItems in the lifecycle scope and adds the category fragment on first creation only.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.promotion.view.impl.product

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import app.router.LevelRouter
import app.util4.orFalse
import app.util4.setDebounceClickListener
import kotlinx.coroutines.launch
import productcategory.sheet.ProductCategoryBottomSheetActivity
import ui.binding2.ToolbarLayoutBinding

open class AddEditProductPromoActivity :
    ProductCategoryBottomSheetActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarLayoutBinding.inflate(layoutInflater)
    }

    final override val containerView: FragmentContainerView
        get() = binding.fragmentContainer

    /**
     * Registered while the activity is being built, as the result API requires before it starts.
     * Its OK intent is passed to promoResultLauncher, which is set by the time this callback runs.
     */
    val productPickerLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result with no data stops the chain here and leaves this screen open.
                val intent = result.data ?: return@registerForActivityResult
                promoResultLauncher.launch(intent)
            }
        }

    val promoResultLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, result.data)
                finish()
            }
        }

    open fun openProductPicker() {
        LevelRouter.launchSearchPromo(this, productPickerLauncher)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        (binding.contentHost.primary as android.view.View).setDebounceClickListener(1000L) {
            openProductPicker()
        }

        binding.imageView.setDebounceClickListener(1000L) {
            finish()
        }

        binding.button.setDebounceClickListener(1000L) {
            loadProducts()
        }

        lifecycleScope.launch {
            loadProductItems()
        }

        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            addCategoryFragment()
        }
    }

    /**
     * finishOnDismiss is the negation of the selectProductItems extra. An intent without the extra
     * gives true, an extra set to true gives false, and a null intent gives false through orFalse.
     */
    open fun loadProducts() {
        runWithLoading(
            { finish() },
            finishOnDismiss = intent?.getBooleanExtra("selectProductItems", false)?.not().orFalse()
        )
    }

    final override fun onDestroy() {
        // The refresh is called directly: the lifecycle scope is already cancelled when onDestroy
        // runs.
        viewModel.refresh()
        super.onDestroy()
    }

    override fun getLogTag(): String {
        return AddEditProductPromoActivity::class.java.name
    }

    override fun getScreenName(): String {
        return "Select Product Promo Page"
    }

    final override fun onPageEvent(page: String) {
    }
}
