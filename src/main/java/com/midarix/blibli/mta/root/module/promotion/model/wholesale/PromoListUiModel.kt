/*
 * Holds one promotion's fields as mutable nullable properties; strings default to empty and
 * numbers to zero, so a default instance has no nulls until one is assigned.
 */
package com.midarix.blibli.mta.root.module.promotion.model.wholesale

data class PromoListUiModel (
        var promoId: String? = "",
        var promoType: String? = "",
        var promoName: String? = "",
        var date: String? = "",
        var promoStatus: String? = "",
        var quota: Int? = 0,
        var selling: Int? = 0,
        var stock: Int? = 0,
        var warningIcon: Int? = 0
)
