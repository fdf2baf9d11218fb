package app.promo

import androidx.core.os.bundleOf
import app.promo.bottomsheet.ProductPromoBottomSheet
import app.promo.bottomsheet.ProductPromoOnGoingAndUpcomingBottomSheet
import app.promo.bottomsheet.ProductPromoUpcomingBottomSheet
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListParamModel

/**
 * The promo list sheet of one product item (the product list's promo tags): the upcoming group
 * opens the upcoming sheet, every other group the ongoing-and-upcoming one. The arguments are the
 * ones ProductPromoBottomSheet reads: the item SKU, the promo types (the param's types with those
 * its flags add) and the pickup point codes. The sheets read no source, so [source] is not kept.
 */
fun newProductPromoListBottomSheet(
    promoGroup: String,
    itemSku: String,
    param: ProductPromoListParamModel,
    pickUpPointCodes: List<String> = emptyList(),
    source: String = "",
): ProductPromoBottomSheet {
    val sheet = if (promoGroup == "promoGroupUpcoming") ProductPromoUpcomingBottomSheet() else ProductPromoOnGoingAndUpcomingBottomSheet()
    sheet.arguments = bundleOf(
        "itemSku" to itemSku,
        "promoTypes" to param.finalPromoTypes,
        "PickUpPointCodes" to ArrayList(pickUpPointCodes),
    )
    return sheet
}
