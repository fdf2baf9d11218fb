/*
 * Holds a promo's code, type and name, each empty by default.
 */
package com.midarix.blibli.mta.share.model

data class SharePromoUiModel(var promoCode: String = "", var promoType: String = "", var promoName: String = "")
