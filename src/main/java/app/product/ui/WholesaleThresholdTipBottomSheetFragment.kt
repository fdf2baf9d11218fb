/*
 * Bottom sheet listing the wholesale configuration tips of the product held by the activity-scoped
 * setup view model. It reads the first entry of the product's wholesale configuration list. When
 * that entry has more than one minimum discount tier and at least one positive minimum price, it
 * adds one titled section per tier; otherwise it adds a single section with its title hidden.
 * Every section is a recycler view fed the whole configuration list, and sections are appended to
 * the binding's secondaryRoot in order.
 */
package app.product.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ScreenBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import app.binding3.DualLayoutBinding
import javax.inject.Inject
import app.product.variant.WholesaleConfigAdapter
import app.util4.setGone
import app.product.creation.ProductPriceStockWholesaleSetupViewModel
import adapter.AppViewModelFactory
import com.midarix.blibli.mta.R

class WholesaleThresholdTipBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var factory: AppViewModelFactory
    /**
     * Shared with the host activity, so it sees the product the setup screen is working on.
     * factory must be injected before the first access.
     */
    private val viewModel by activityViewModels<ProductPriceStockWholesaleSetupViewModel> { factory }
    private var binding: DualLayoutBinding? = null


    override fun getPageTitle(): String =
        getString(R.string.tooltip_wholesale_setup_sheet_title)

    override fun createContentView(): View {
        binding = DualLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.product.view.WholesaleThresholdTipBottomSheetFragment"

    override fun getScreenName(): String {
        return "Add Variant Wholesale Price Page"
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wholesaleInfoOneVariant = viewModel.currentProduct.productVariantUiModel.wholesaleConfigUiModel.getOrNull(0)
        // Example: tiers with minimum prices 0 and 100000 give true. A single tier, tiers all at
        // 0, or a missing first config or tier list give false.
        val multipleTips = wholesaleInfoOneVariant?.minWholesaleDiscountList?.let {
            it.size > 1 && it.firstOrNull { it.minimumPrice > 0 } != null
        } ?: false
        if (multipleTips && context != null) {
            wholesaleInfoOneVariant?.minWholesaleDiscountList?.forEachIndexed { index, tier ->
                tier.let { discount ->
                    val sectionBinding = ScreenBinding.inflateTitledList(layoutInflater)
                    // Tier positions in the title are 1-based, so the first tier is shown as 1.
                    val pos = index + 1
                    (sectionBinding.third as TextView).text = requireContext().getString(R.string.tooltip_wholesale_setup_sheet_title_tiered, pos, discount.minimumPrice.toInt())
                    // Tiered sections pass true and the tier's index; the single fallback section
                    // below passes false and 0.
                    val adapter = WholesaleConfigAdapter(true, index)
                    val layoutManager = LinearLayoutManager(context)
                    (sectionBinding.second as RecyclerView).apply {
                        this.layoutManager = layoutManager
                        setHasFixedSize(true)
                        this.adapter = adapter
                    }
                    // Each tier's list receives the full configuration list, not only its own
                    // entry.
                    adapter.submitList(this.viewModel.currentProduct.productVariantUiModel.wholesaleConfigUiModel)
                    this.binding!!.secondaryRoot.addView(sectionBinding.linearRoot())
                }
            }
        } else if (context != null) {
            // Fallback section: it gets the same list, but its tier title is hidden.
            val sectionBinding = ScreenBinding.inflateTitledList(layoutInflater)
            (sectionBinding.third as TextView).setGone()
            val adapter = WholesaleConfigAdapter(false, 0)
            val layoutManager = LinearLayoutManager(context)
            (sectionBinding.second as RecyclerView).apply {
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
            adapter.submitList(this.viewModel.currentProduct.productVariantUiModel.wholesaleConfigUiModel)
            this.binding!!.secondaryRoot.addView(sectionBinding.linearRoot())
        }
    }
}
