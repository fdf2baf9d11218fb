package callback

import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel

/**
 * The defining-attribute option list's pick callback (ProductVariantAdapter's option constructor),
 * the option list's counterpart of action.ColorSelectionCallback: it gets the tapped option.
 */
typealias OptionSelectionCallback = (DefiningAttributeOptionUiModel) -> Unit
