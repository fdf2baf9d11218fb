package app.product.returns

/**
 * One tab of the returns tab row; a click reports the tab's [index] to [onClick], as the plain
 * return tab model does.
 */
data class ReturnTabRowUiModel(
    val index: Int,
    val onClick: (Int) -> Unit,
)
