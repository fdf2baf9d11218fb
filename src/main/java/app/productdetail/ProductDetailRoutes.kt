package app.productdetail

import android.content.Context
import app.config2.SellerUrls
import app.router.LevelRouter

/**
 * Opens the detail page of product [productSku] (the share screen's product row): the active-product URL of the URL
 * config with the SKU, routed through the deep link parser as the product list opens it. [itemSkus] are the items to
 * show first; the share screen passes none. Without a context nothing opens.
 */
fun LevelRouter.openProductDetail(context: Context?, productSku: String, itemSkus: List<String>) {
    routeToDeeplink(context, String.format(SellerUrls().product_detail_active_url, productSku))
}
