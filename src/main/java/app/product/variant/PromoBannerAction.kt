package app.product.variant

import android.view.View
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel

/**
 * Click on the campaign banner of a pickup-point price row. Kind 1 (the price needs revision) opens the
 * promo price update; the other kinds (price locked by a campaign, price within a campaign range) open
 * the live campaign information, as the variant rows' banners do.
 */
class PromoBannerAction(private val adapter: VariantFieldsAdapter, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val model = adapter.model as PriceAndStockWholesaleAdapterModel
        if (kind == 1) {
            model.goToUpdatePromoPrice()
        } else {
            model.goToLiveCampaignInformation()
        }
    }
}
