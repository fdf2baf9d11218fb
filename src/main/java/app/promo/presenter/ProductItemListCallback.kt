/*
 * Handles one page of discount detail data for the product item list. It reads only the first
 * entry of the reply, drops products whose itemSku is already in the presenter's productItems,
 * converts the rest and appends them. It then shows the whole accumulated list. An empty entry
 * list counts as an error only on page 0, so a later empty page ends paging quietly.
 */
package app.promo.presenter

import app.network.observer.ApiResponseObserver
import app.promo.mapper.convertToProductItem
import app.promo2.DetailProductItemListFragment
import app.ui.list.showDefaultError
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.DiscountDetailResponse

class ProductItemListCallback(
  val presenter: ProductItemListPresenter,
  val page: Int,
  view: DetailProductItemListFragment
) : ApiResponseObserver<GdnRestListResponse<DiscountDetailResponse>>(view) {

  override fun onApiSuccess(
    response: GdnRestCommonResponse
  ) {
    val items = (response as GdnRestListResponse<DiscountDetailResponse>).content
    with(presenter) {
      if (items != null) {
        if (items.isNotEmpty()) {
          val item = items[0]
          if (item.productItemList.isNotEmpty()) {
            // If productItems already holds sku A and the page returns A and B, only B is added.
            val filteredData =
              item.productItemList.filter { product ->
                productItems.none { it.itemSku == product.itemSku }
              }

            productItems.addAll(filteredData.convertToProductItem(environmentSettingsRepository))
            view.showProductItems(productItems)
          } else {
            view.showDefaultError()
          }
        } else {
          if (page == 0) {
            view.showDefaultError()
          }
        }
      } else {
        view.showDefaultError()
      }
    }
  }
}
