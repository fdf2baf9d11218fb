package chatstatus

import app.connection.PresenceManager
import chat.ChatOnlineStatusController

/**
 * SellerSessionController's chat-status step in its compiled form (controller, forceUpdate, default mask 2: the
 * partner code keeps its default): after a session refresh that leaves the seller without seller-chat access, the
 * seller is written offline, forced past the chat-availability check (PresenceManager.setUserOffline: "forceUpdate
 * skips the availability check, so offline can be written after logout or loss of access").
 */
fun updateChatOnlineStatus(controller: ChatOnlineStatusController, forceUpdate: Boolean, mask: Int) {
    if (controller is PresenceManager) {
        controller.setUserOffline(forceUpdate = forceUpdate)
    } else {
        controller.setOffline()
    }
}
