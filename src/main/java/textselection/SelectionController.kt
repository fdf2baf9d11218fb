package textselection

/** Text selection with a floating toolbar for its actions. */
interface SelectionController {
    fun clearSelection()

    fun showToolbar()

    fun hideToolbar()
}
