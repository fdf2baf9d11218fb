/*
 * Handles a successful product-list page for AddProductPresenter. It maps the content to UI models
 * and appends those whose SKU is not already listed, restoring their selection from selectedSkus.
 * It then switches between the list and the content layout. On the first page it records
 * totalPages from the metadata. Every success increments presenter.page, including one whose
 * content is null.
 */
package app.promo.presenter

import app.network.observer.ViewErrorObserver
import app.promo2.AddProductFragment
import app.util.intOrZero
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promotion.ProductSummaryProductListResponse
import retrofit2.Response

class ProductPromoObserver(
  val presenter: AddProductPresenter,
  view: AddProductFragment
) : ViewErrorObserver<Response<PartnersRestListResponse<ProductSummaryProductListResponse>>>(view) {
  override fun onSuccess(t: GdnRestCommonResponse, metaData: Map<String, List<String>>) {
    (t as PartnersRestListResponse<ProductSummaryProductListResponse>).apply {
      content?.let { response ->
        val items = presenter.mapper.mapToPromoUiModels(response)
        val view = presenter.view
        val products = view.products
        // An empty list means this is the first page of results, so no scrolling happens and no
        // scroll listener is added.
        val refresh = products.isEmpty()
        val position = products.size + 2
        // When a later page maps to nothing, the view is asked to search again without refresh
        // instead of redrawing.
        if ((items.isEmpty() && !refresh)) {
          view.searchProducts(false)
        } else {
          items.filter { item -> products.none { it.productSku == item.productSku } }
            .forEach { item ->
              item.selected = view.selectedSkus.contains(item.productSku)
              products += item
            }
          view.adapter?.notifyDataSetChanged()
          if ((products.size > 0)) {
            view.viewBinding.refreshLayout.setVisible()
            view.viewBinding.contentLayout.setGone()
            view.updateSelectAllCheckbox()
            if (!refresh) {
              if ((!view.reachedEnd)) {
                view.viewBinding.itemList.smoothScrollToPosition(position)
              }
              view.viewBinding.itemList.addOnScrollListener(view.endScrollListener)
            }
          } else {
            view.viewBinding.refreshLayout.setGone()
            view.viewBinding.contentLayout.setVisible()
          }
        }
      }
      this.metaData?.let {
        if ((presenter.page == 0)) {
          // Integer division by the page size: 25 items give totalPages 2.
          presenter.totalPages = intOrZero(it.totalItems) / 10
        }
      }
      presenter.page += 1
    }
  }

}
