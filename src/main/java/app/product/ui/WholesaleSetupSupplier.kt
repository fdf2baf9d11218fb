/*
 * Acts as a zero-argument supplier whose step picks the job: return the analytics manager, build
 * the price adapter, show an info sheet, or change views. Steps 3 and 4 are handed to the adapter
 * as its callbacks, so it reaches back into the same activity. Every step except 0 and 1 returns
 * Unit.
 */
package app.product.ui

import androidx.core.os.bundleOf
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import app.util4.gone
import app.util4.visible
import app.product.variant.WholesalePriceAdapter
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity

class WholesaleSetupSupplier(val activity: PriceAndStockDiscountWholesaleSetupActivity, val step: Int) : () -> Any {
    override fun invoke(): Any {
        when (step) {
            0 -> {
                // Throws if the analytics manager is still null.
                return activity.analyticsManager!!
            }
            1 -> {
                // The cast passes the view model's own list, not a copy, so the adapter's edits
                // land there.
                return WholesalePriceAdapter(activity.viewModel.wholesalePrices as MutableList<WholesalePriceUiModel>, activity.viewModel.sellingPrice, WholesaleSetupSupplier(activity, 3), WholesaleSetupSupplier(activity, 4))
            }
            2 -> {
                val description = activity.resources.getString(R.string.bulk_price_setup_promo_banner_description)
                val fragment = BasicTitleAndDescriptionBottomSheet().apply {
                    // The title is empty; only the description comes from resources.
                    arguments = bundleOf("TITLE_ARGUMENT" to "", "DESCRIPTION_ARGUMENT" to description)
                }
                fragment.show(activity.supportFragmentManager, "BasicTitleAndDescriptionBottomSheetFragment")
                return Unit
            }
            3 -> {
                with(activity.binding!!) {
                    this.bAddQuantity.visible()
                    this.rvWholesalePrice.gone()
                    this.rvWholesalePrice.visible()
                }
                return Unit
            }
            else -> {
                // Reached for step 4 and for any step above it.
                activity.binding!!.bSubmit.setEnabled(true)
                return Unit
            }
        }
    }
}
