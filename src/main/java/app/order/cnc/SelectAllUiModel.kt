package app.order.cnc

/**
 * The select-all checkbox of the cancel order screen: state 0 when no eligible item is selected,
 * 1 when every eligible item is, 2 when only some are.
 */
data class SelectAllUiModel(val state: Int = 0)
