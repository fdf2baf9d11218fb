/*
 * Mutable form state for a new discount promo.
 */
package com.midarix.blibli.mta.root.module.promotion.model.discount

import java.util.Date

data class CreateDiscountPromoUiModel(var promoName: String? = null,
                                      var promoStartDate: Date? = null,
                                      var promoEndDate: Date? = null,
                                      var promoQuotaType: String? = null) {

    /**
     * True when the name or quota type has non-whitespace text, or when both dates are set; an end
     * date alone gives false.
     */
    fun isAnyDataValid(): Boolean {
        return !promoName.isNullOrBlank() || !promoQuotaType.isNullOrBlank() || (promoEndDate != null && promoStartDate != null)
    }
}
