package app.product.ui

import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel

/**
 * The option list's callback of the variant defining-attribute sheet (its ProductVariantAdapter): after an option is
 * checked or unchecked the save button is brought up to date with the number of selected options.
 */
class CompletionListener(private val sheet: VariantDefiningAttributeSheet) : (DefiningAttributeOptionUiModel) -> Unit {
    override fun invoke(option: DefiningAttributeOptionUiModel) {
        sheet.updateSubmitButton()
    }
}
