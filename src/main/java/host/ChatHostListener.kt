package host

/** Activity hosting the seller chat list; it hears when a chat room is shown or hidden over the list. */
interface ChatHostListener {
    fun onChatRoomVisibilityChanged(isVisible: Boolean)
}
