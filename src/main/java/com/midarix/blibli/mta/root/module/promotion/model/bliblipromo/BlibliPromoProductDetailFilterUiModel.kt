/*
 * Mutable holder of a category code and recommendation flag, both null until set.
 */
package com.midarix.blibli.mta.root.module.promotion.model.bliblipromo

data class BlibliPromoProductDetailFilterUiModel(var categoryCode: String? = null,
                                                 var recommendationsAvailable: Boolean? = null)
