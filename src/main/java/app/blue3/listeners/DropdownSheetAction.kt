package app.blue3.listeners

/**
 * Click action of the footer button in a dropdown's bottom sheet; clicking the button runs [action].
 */
class DropdownSheetAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
