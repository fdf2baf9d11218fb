/*
 * Pairs a criteria type with mutable shown and passed flags.
 */
package com.midarix.blibli.mta.product.model

import app.product.CriteriaType

data class ProductScoreCriteriaUiModel(
    var criteria: CriteriaType,
    var show: Boolean = true,
    var passed: Boolean = false
)
