package discount

import baseview.BaseView
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountDetailUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel

/** The discount detail page: the promo's header, its tabs and menu, and its product items. */
interface DiscountDetailView : BaseView {
    /** Builds the item tabs for the promo's quota type. */
    fun setupTab(quotaType: String)

    fun setDiscountDetail(discountDetail: DiscountDetailUiModel)

    fun setupPopUpMenu()

    /** Shows every product item loaded so far. */
    fun showProductItems(productItems: List<ProductItemUiModel>)
}
