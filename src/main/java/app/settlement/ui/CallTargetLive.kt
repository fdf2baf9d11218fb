package app.settlement.ui

import app.util.toBooleanOrFalse
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel

// The part of CallTarget that the program uses (app.device.CursorUtils: a promo item's status from its stock,
// archived and buyable flags), moved unchanged; the rest of CallTarget.kt, which nothing built names, stays out.
class CallTarget {
    companion object {

        @JvmStatic
        fun createPromoStatus(
            discountPrice: Int?,
            eventId: Boolean?,
            isEndless: Boolean?
        ) = run {
            ProductPromoStatusModel(
                discountPrice!! == 0,
                eventId.toBooleanOrFalse(),
                isEndless?.not().toBooleanOrFalse()
            )
        }
    }
}
