/*
 * Holds a radio option's code, name and description as private mutable values, exposed only
 * through the getters and setters that BaseRadioSelectionUiModel declares.
 */
package com.midarix.blibli.mta.root.core.ui.model

data class RadioSelectionUiModel(
    private var code: Int = 0,
    private var name: String = "",
    private var description: String = ""
): BaseRadioSelectionUiModel() {
    override fun getCode(): Int = code
    override fun getName(): String = name
    override fun getDescription(): String = description
    /**
     * Setters change the values that the data class's equals and hashCode compare.
     */
    override fun setCode(code: Int) { this.code = code }
    override fun setName(name: String) { this.name = name }
    override fun setDescription(description: String) { this.description = description }
}
