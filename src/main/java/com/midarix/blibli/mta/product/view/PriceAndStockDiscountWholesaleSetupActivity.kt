/*
 * Lets the user set wholesale price tiers for one product item or one pickup point, chosen from
 * the launching intent. onCreate inflates the binding and copies intent extras into the view
 * model, which rebuilds the tier list. It then wires the toolbar, wholesale switch, tier list,
 * buttons and info banner. The view model is the shared state here: productSnapshot's edit and
 * revision flags decide whether tracking events are sent, and wholesalePrices drives the
 * add-button limit and whether a refresh job starts. The binding field lives from onCreate until
 * onDestroy clears it, so anything that reads it with !! must run between those two calls.
 */
package com.midarix.blibli.mta.product.view

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.PriceAndStockWholesaleSetupBinding as SearchBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import adapter.AppViewModelFactory
import app.product.creation.ProductPriceStockWholesaleSetupViewModel
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.ui.WholesaleSwitchListener as ActionDispatcher
import app.product.ui.PriceAndStockWholesaleClickListener
import app.product.ui.PriceStockWholesaleViewModelStoreProvider
import app.product.ui.WholesaleClickListener
import app.product.ui.WholesaleRefreshJob
import app.product.ui.WholesaleSetupSupplier
import app.product.variant.WholesalePriceAdapter
import app.util4.AppUtils2
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.product.R
import androidx.lifecycle.lifecycleScope

class PriceAndStockDiscountWholesaleSetupActivity : BaseMtaActivity() {

    var analyticsManager: AppViewModelFactory? = null

    /**
     * Set in onCreate and nulled in onDestroy; updateAddButtonVisibility dereferences it with !!,
     * so calling that outside this window throws.
     */
    var binding: SearchBinding? = null

    /**
     * The view model is created on the first read of viewModel. Its store, factory and creation
     * extras each come from a helper invoked with this activity and a mode number.
     */
    private val viewModelLazy = ViewModelLazy(
        ProductPriceStockWholesaleSetupViewModel::class,
        { PriceStockWholesaleViewModelStoreProvider(this, 0).invoke() as androidx.lifecycle.ViewModelStore },
        { WholesaleSetupSupplier(this, 0).invoke() as androidx.lifecycle.ViewModelProvider.Factory },
        { PriceStockWholesaleViewModelStoreProvider(this, 1).invoke() as androidx.lifecycle.viewmodel.CreationExtras }
    )

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the adapter must be first read from
     * one thread only, here the main thread in onCreate.
     */
    val wholesaleAdapterLazy = lazy(LazyThreadSafetyMode.NONE, WholesaleSetupSupplier(this, 1))

    /**
     * Sends a buttonIconClick event for this page, but only when the product is neither in edit
     * flow nor in revision. screenMode is placed in the model together with the username, user id
     * and a tracker code built from the snapshot and its draft flag.
     */
    fun sendTrackerEvent(isCommonImage: Boolean?, screenMode: String?) {
        if (!viewModel.productSnapshot.editFlow && !viewModel.productSnapshot.revision) {
            val userId = loginSessionRepository.getUserId()
            val username = loginSessionRepository.getUsername()
            val event = viewModel.productSnapshot
            val trackerCode =
                    buildTrackerCodeWithDefaults(event, viewModel.productSnapshot.draft)
            NotificationHelper.sendTrackerModel(this,
                    TrackerModel("buttonIconClick", username, userId, "Add Variant Wholesale Price Page", null, null, screenMode, trackerCode,
                            null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, listOf(), null))
        }
    }

    val viewModel: ProductPriceStockWholesaleSetupViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SearchBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.getConstraintRoot())

        // A missing extra is stored as -1.
        val adapterPosition = intent.getIntExtra("priceStockWholesaleAdapterPosition", -1)
        viewModel.recommendation = adapterPosition

        val warehousePosition = intent.getIntExtra("priceStockWholesaleWarehousePosition", -1)
        viewModel.recommendationIndex = warehousePosition

        // The warehouse flag picks the source of the tiers: a pickup point or a product item.
        // updateWholesalePrices(null) runs only when the matching parcelable is present, so a
        // missing extra leaves the view model's list untouched.
        if (intent.getBooleanExtra("priceStockFromWarehouse", false)) {
            viewModel.isPickupPoint = true
            val itemPickupPoint = intent.getParcelableExtra<ProductItemPickupPoint>("priceStockProductItemPickupPointParam")
            if (itemPickupPoint != null) {
                viewModel.selectedPickupPoint = itemPickupPoint
                viewModel.updateWholesalePrices(null)
            }
        } else {
            val uiModel = intent.getParcelableExtra<ProductItemUiModel>("priceStockProductItemUiModelParam")
            if (uiModel != null) {
                viewModel.selectedItem = uiModel
                viewModel.updateWholesalePrices(null)
            }
        }

        binding.pagedList.setNavigationOnClickListener(PriceAndStockWholesaleClickListener(this, 0))

        // The flag is read again to choose the title. In the pickup-point case, the title is null
        // when no pickup point was passed.
        val title = if (intent.getBooleanExtra("priceStockFromWarehouse", false)) {
            viewModel.selectedPickupPoint?.pickupPointName
        } else {
            viewModel.productSnapshot.productInformationUiModel.productName
        }

        binding.pagedList.setTitle(title)

        binding.dataSource.toggleSwitch.let { toggleSwitch ->
            val isFreeSample = viewModel.currentProduct.productInformationUiModel.freeSample
            if (isFreeSample) {
                if (isFreeSample) {
                    AppUtils2.setGone(binding.onStopObserver)
                    AppUtils2.setGone(binding.primary)
                    binding.dataSource.toggleSwitch.setChecked(false)
                } else {
                    AppUtils2.setVisible(binding.onStopObserver)
                    AppUtils2.setVisible(binding.primary)
                    updateAddButtonVisibility()
                }
                binding.dataSource.toggleSwitch.setToggleEnabled(!isFreeSample)
            } else {
                // The switch starts from the wholesalePriceActivated flag of the source chosen
                // above. This is the only branch that attaches a listener to it.
                val enabled = if (viewModel.isPickupPoint) {
                    AppUtils2.toBooleanOrFalse(viewModel.selectedPickupPoint?.wholesalePriceActivated)
                } else {
                    AppUtils2.toBooleanOrFalse(viewModel.selectedItem?.wholesalePriceActivated)
                }
                toggleSwitch.setChecked(enabled)
                toggleSwitch.setOnSwitchListener(ActionDispatcher(this, 2))
            }
        }

        val layoutManager = LinearLayoutManager(this)
        binding.onStopObserver.apply {
            setLayoutManager(layoutManager)
            setItemAnimator(null)
            setAdapter(wholesaleAdapterLazy.value as WholesalePriceAdapter)
        }

        binding.primary.onClickListener = WholesaleClickListener(this, 0)
        binding.invalid.onClickListener = WholesaleClickListener(this, 1)
        binding.dataSource.setOnClickIcon { WholesaleSetupSupplier(this, 2)() }
        
        with(binding.onStartObserver) {
            val productSnapshot = viewModel.productSnapshot
            val currentProduct = viewModel.currentProduct
            val isWholesaleEnabled = currentProduct.productVariantUiModel.wholesaleConfigEnabled

            // The editable banner with a learn-more link needs wholesale config enabled plus a
            // non-empty config list or an edit or revision flow. For example, config enabled with
            // an empty list in a new product falls to the plain message.
            if (isWholesaleEnabled &&
                (currentProduct.productVariantUiModel.wholesaleConfigUiModel.isNotEmpty() ||
                        productSnapshot.editFlow || productSnapshot.revision)
            ) {
                setLinkedDescription(resources.getString(R.string.price_and_stock_wholesale_setup_banner_editable_message),
                        resources.getString(R.string.button_learn_more),
                        PriceAndStockWholesaleClickListener(this@PriceAndStockDiscountWholesaleSetupActivity, 1))
            } else {
                setDescription(resources.getString(R.string.price_and_stock_wholesale_setup_banner_message))
                
            }
        }

        // The refresh job starts only when there is at least one tier and some tier has a non-zero
        // discount or quantity. A single tier of 0.0 and 0 starts nothing.
        val hasEditFlow = viewModel.wholesalePrices.size >= 1
        val hasRevisionFlow = viewModel.wholesalePrices.any {
                    it.wholesaleDiscount != 0.0 || it.quantity != 0
                }
        if (hasEditFlow && hasRevisionFlow) {
            (this.lifecycleScope).launch(block = WholesaleRefreshJob(this, null) as suspend CoroutineScope.() -> Unit)
        }

        // The open-screen event is also skipped in edit and revision flows, the same as in
        // sendTrackerEvent.
        if (!viewModel.productSnapshot.editFlow && !viewModel.productSnapshot.revision) {
            createOpenScreenModel().apply {
                value = buildTrackerCodeWithDefaults(viewModel.productSnapshot, viewModel.productSnapshot.draft)
                NotificationHelper.sendTrackerModel(this@PriceAndStockDiscountWholesaleSetupActivity, this)
            }
        }
    }

    /**
     * Hides the add button once five or more tiers exist. This method never shows it again.
     */
    fun updateAddButtonVisibility() {
        if (viewModel.wholesalePrices.size >= 5) AppUtils2.setGone(binding!!.primary)
    }

    override fun getScreenName() = "Add Variant Wholesale Price Page"

    override fun getLogTag() = PriceAndStockDiscountWholesaleSetupActivity::class.java.name

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {

        const val NO_VALUE = 0
    }
}
