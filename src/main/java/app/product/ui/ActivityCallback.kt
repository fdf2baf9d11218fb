package app.product.ui

/** Click on a list row: the row's item and its adapter position (PickupPointDropdownAdapter). */
fun interface ActivityCallback<T> {
    fun onItemClick(item: T, position: Int)
}
