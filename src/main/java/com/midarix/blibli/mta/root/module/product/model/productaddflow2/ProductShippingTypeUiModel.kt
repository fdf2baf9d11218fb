/*
 * Models one shipping-type choice for a radio selection. Code, name and description are private
 * and reached only through the overridden accessors, while enabled and showAlert are open flags.
 */
package com.midarix.blibli.mta.root.module.product.model.productaddflow2

import com.midarix.blibli.mta.root.core.ui.model.BaseRadioSelectionUiModel

data class ProductShippingTypeUiModel(
    private var code: Int = 0,
    private var name: String = "",
    private var description: String = "",
    var enabled: Boolean = true,
    var showAlert: Boolean = false,
) : BaseRadioSelectionUiModel() {
    override fun getCode(): Int = code
    override fun getName(): String = name
    override fun getDescription(): String = description
    /**
     * These setters change constructor properties, so they also change this data class's equals
     * and hashCode.
     */
    override fun setCode(code: Int) { this.code = code }
    override fun setName(name: String) { this.name = name }
    override fun setDescription(description: String) { this.description = description }
}
