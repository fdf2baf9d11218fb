/*
 * Carries a product-detail filter event: an identifying string, a campaign code, a recommended
 * week, a category-applied flag and a nested filter set. Two events are equal only when all five
 * fields match, and hashCode mixes the same five.
 */
package com.midarix.blibli.mta.root.module.promotion.model.bliblipromo

data class BlibliPromoProductDetailFilterEventUiModel(
    var identifyingVariable: String? = null,
    var campaignCode: String? = null,
    var recommendedWeek: BlibliPromoProductDetailRecommendedWeekUiModel? = null,
    var categoryFilterApplied: Boolean? = null,
    var filters: BlibliPromoProductDetailFilterUiModel? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlibliPromoProductDetailFilterEventUiModel) return false

        if (identifyingVariable != other.identifyingVariable) return false
        if (campaignCode != other.campaignCode) return false
        // Nested models are compared with their own equals, so that definition decides whether two
        // weeks or filter sets match.
        if (recommendedWeek != other.recommendedWeek) return false
        if (categoryFilterApplied != other.categoryFilterApplied) return false
        if (filters != other.filters) return false
        return true
    }

    override fun hashCode(): Int {
        // A null identifyingVariable hashes to 0 rather than throwing.
        var result = identifyingVariable.hashCode()
        result = 31 * result + (campaignCode?.hashCode() ?: 0)
        result = 31 * result + (recommendedWeek?.hashCode() ?: 0)
        result = 31 * result + (categoryFilterApplied?.hashCode() ?: 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        return result
    }
}
