package blue3.dropdown

/**
 * Told by a dropdown adapter that a row was tapped ([position] in the list it shows), so the
 * dropdown showing it can select that option.
 */
fun interface DropdownAdapterListener {
    fun onItemSelected(position: Int)
}
