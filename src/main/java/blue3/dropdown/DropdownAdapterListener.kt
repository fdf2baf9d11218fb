package blue3.dropdown

/**
 * Told by a dropdown adapter that its items have changed, so the dropdown showing them can reset
 * its selection.
 */
fun interface DropdownAdapterListener {
    fun onItemsChanged()
}
