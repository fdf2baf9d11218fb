package app.ui.action

/**
 * The one-value callback ActionDispatcher hands a picked value to: kind 27 an attribute value, the colour pick (else branch)
 * the ProductVariantAdapter's colour listener (its ColorSelectionCallback, a (FamilyColorUiModel) -> Unit).
 */
typealias ValueActionDispatcher = (Any?) -> Unit
