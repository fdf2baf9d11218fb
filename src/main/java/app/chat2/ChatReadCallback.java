/*
 * Firebase Realtime Database completion listener that only logs how a write marking a chat session
 * as read turned out, using the repository's logger. One class serves two writes. The variant
 * fixed at construction routes each onComplete to either the customer-session handler or the
 * store-session handler. Each handler logs at info level when the error is null, and otherwise
 * logs an error carrying the error's exception.
 */
package app.chat2;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class ChatReadCallback implements DatabaseReference.CompletionListener {
    // Selects which read update this callback reports: 0 customer session, else store session.
    public final int variant;
    public final CylaRiaRepository context;

    public ChatReadCallback(CylaRiaRepository context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    public void onComplete(DatabaseError error, DatabaseReference reference) {
        switch (this.variant) {
            case 0:
                onCustomerChatSessionRead(error, reference);
                break;
            // Any variant other than 0, not just 1, reaches the store-session handler.
            default:
                onStoreChatSessionRead(error, reference);
        }

    }

    final void onCustomerChatSessionRead(DatabaseError error, DatabaseReference reference) {
        if (error == null) {
            this.context.getLogger().info("succeed set customer chat session has been read by seller");
        } else {
            this.context.getLogger().error("Failed set customer chat session has been read by seller", error.toException());
        }

    }

    final void onStoreChatSessionRead(DatabaseError error, DatabaseReference reference) {
        if (error == null) {
            this.context.getLogger().info("Succeed update store chat session chat has been read");
        } else {
            this.context.getLogger().error("Failed send storeChatSession: " + error.getMessage(), error.toException());
        }

    }
}
