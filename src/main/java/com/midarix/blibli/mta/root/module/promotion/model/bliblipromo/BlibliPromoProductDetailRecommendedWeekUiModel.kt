/*
 * Mutable holder of one recommended-week string, which stays null until assigned.
 */
package com.midarix.blibli.mta.root.module.promotion.model.bliblipromo

data class BlibliPromoProductDetailRecommendedWeekUiModel(var recommendedWeek: String? = null)
