package action

import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel

/**
 * The family-colour list's pick callback (ProductVariantAdapter's colour constructor): it gets the
 * tapped colour. The colour sheet passes a lambda; ActionDispatcher's colour branch invokes it.
 */
typealias ColorSelectionCallback = (FamilyColorUiModel) -> Unit
