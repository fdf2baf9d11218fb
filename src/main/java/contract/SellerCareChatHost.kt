package contract

/** Host of the seller care live chat page; it shows the chat's notifications. */
interface SellerCareChatHost {
    /** Shows the chat notification for [state] (for example the chat ended or a new message). */
    fun showChatNotification(state: String)
}
