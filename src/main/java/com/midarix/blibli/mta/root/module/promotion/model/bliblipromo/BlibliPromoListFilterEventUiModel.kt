/*
 * Pairs an identifying string with a promo list filter set, and compares events by both fields.
 * Filters equality uses BlibliPromoListFilterUiModel.equals, which checks all five filter fields.
 */
package com.midarix.blibli.mta.root.module.promotion.model.bliblipromo

data class BlibliPromoListFilterEventUiModel(
    var identifyingVariable: String? = null,
    var filters: BlibliPromoListFilterUiModel? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlibliPromoListFilterEventUiModel) return false

        if (identifyingVariable != other.identifyingVariable) return false
        if (filters != other.filters) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for null, so an event with both fields null hashes
        // to 31*0+0 = 0.
        var result = identifyingVariable.hashCode()
        result = 31 * result + (filters?.hashCode() ?: 0)
        return result
    }
}
