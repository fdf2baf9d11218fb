package com.midarix.blibli.mta.root.module.product.model.productaddflow2

import com.midarix.blibli.mta.root.core.ui.model.BaseRadioSelectionUiModel

/**
 * Equality and hashCode cover only these constructor properties, so enabled and showAlert count
 * but base-class state declared elsewhere does not.
 */
data class ProductShippingTypeUiModel(
    override var code: Int = 0,
    override var name: String = "",
    override var description: String = "",
    var enabled: Boolean = true,
    var showAlert: Boolean = false,
) : BaseRadioSelectionUiModel()
