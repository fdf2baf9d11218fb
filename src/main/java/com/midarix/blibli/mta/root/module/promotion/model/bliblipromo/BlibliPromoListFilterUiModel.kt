/*
 * Holds the promo list filter values: status, type, time range and the registered-only flag. Each
 * value is nullable to mean unset. Equals and hashCode use all five fields, so equal filters hash
 * alike.
 */
package com.midarix.blibli.mta.root.module.promotion.model.bliblipromo

data class BlibliPromoListFilterUiModel(
    var campaignStatus: String? = null,
    var campaignType: String? = null,
    var promoStartTime: Long? = null,
    var promoEndTime: Long? = null,
    var showMerchantRegisteredCampaignOnly: Boolean? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlibliPromoListFilterUiModel) return false

        if (campaignStatus != other.campaignStatus) return false
        if (campaignType != other.campaignType) return false
        if (promoStartTime != other.promoStartTime) return false
        if (promoEndTime != other.promoEndTime) return false
        if (showMerchantRegisteredCampaignOnly != other.showMerchantRegisteredCampaignOnly) return false

        return true
    }

    override fun hashCode(): Int {
        // A null campaignStatus hashes to 0 here without throwing. For example, with only
        // promoStartTime = 1L set, result goes 0, 0, 1, 31, 961.
        var result = campaignStatus.hashCode()
        result = 31 * result + (campaignType?.hashCode() ?: 0)
        result = 31 * result + (promoStartTime?.hashCode() ?: 0)
        result = 31 * result + (promoEndTime?.hashCode() ?: 0)
        result = 31 * result + (showMerchantRegisteredCampaignOnly?.hashCode() ?: 0)
        return result
    }
}
