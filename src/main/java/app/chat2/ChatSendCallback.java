/*
 * Firebase Realtime Database completion listener shared by the chat send path; each instance is
 * built for one write, and the variant fixed at construction picks the handler that onComplete
 * runs. For the chat room, customer session and store session writes, it logs the outcome and
 * completes the captured TaskCompletionSource. It completes the task with null on success, or with
 * the error's exception on failure, so a caller awaiting that task resumes. For the chat-read
 * write it only logs, naming the read chat by its snapshot key.
 */
package app.chat2;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class ChatSendCallback implements DatabaseReference.CompletionListener {
    // Selects which completion this callback reports: 0 chat room, 1 customer session, 2 store session, else chat read.
    public final int variant;
    public final Object $callback;
    public final CylaRiaRepository context;

    public ChatSendCallback(CylaRiaRepository context, Object callback, int variant) {
        this.variant = variant;
        this.$callback = callback;
        this.context = context;
    }

    /**
     * Shortcut for the chat room write: the variant is fixed at 0, so the callback must be a
     * TaskCompletionSource.
     */
    public ChatSendCallback(TaskCompletionSource callback, CylaRiaRepository context) {
        this.variant = 0;
        this.$callback = callback;
        this.context = context;
    }

    /**
     * Variants 0 to 2 cast $callback to TaskCompletionSource, any other value casts it to
     * DataSnapshot (the read chat), so a mismatched pair fails with ClassCastException.
     */
    public void onComplete(DatabaseError error, DatabaseReference reference) {
        switch (this.variant) {
            case 0:
                onChatRoomSent(error, reference);
                break;
            case 1:
                onCustomerChatSessionSent(error, reference);
                break;
            case 2:
                onStoreChatSessionSent(error, reference);
                break;
            // Any variant above 2 or below 0 reaches the chat-read handler.
            default:
                onChatRead(error, reference);
        }

    }

    final void onChatRoomSent(DatabaseError error, DatabaseReference reference) {
        // setResult and setException throw IllegalStateException if the task is already complete,
        // so one listener instance must see only one completion.
        if (error == null) {
            ((TaskCompletionSource)this.$callback).setResult((Object)null);
            this.context.getLogger().info("Success send chatRoom");
        } else {
            ((TaskCompletionSource)this.$callback).setException(error.toException());
            this.context.getLogger().error("Failed send chatRoom: " + error.getMessage(), error.toException());
        }

    }

    final void onCustomerChatSessionSent(DatabaseError error, DatabaseReference reference) {
        // Unlike the other two task handlers, success here uses trySetResult, which returns false
        // instead of throwing when the task is already complete.
        if (error == null) {
            this.context.getLogger().info("Success send customerChatSession");
            ((TaskCompletionSource)this.$callback).trySetResult((Object)null);
        } else {
            this.context.getLogger().error("Failed send customerChatSession: " + error.getMessage(), error.toException());
            ((TaskCompletionSource)this.$callback).setException(error.toException());
        }

    }

    final void onStoreChatSessionSent(DatabaseError error, DatabaseReference reference) {
        if (error == null) {
            this.context.getLogger().info("Success send storeChatSession");
            ((TaskCompletionSource)this.$callback).setResult((Object)null);
        } else {
            this.context.getLogger().error("Failed send storeChatSession: " + error.getMessage(), error.toException());
            ((TaskCompletionSource)this.$callback).setException(error.toException());
        }

    }

    /**
     * Only logs; the chat id comes from the read chat's snapshot, not from the reference argument.
     */
    final void onChatRead(DatabaseError error, DatabaseReference reference) {
        if (error == null) {
            this.context.getLogger().info("Succeed set chat " + ((DataSnapshot)this.$callback).getKey() + " has been read");
        } else {
            this.context.getLogger().error("Failed set chat " + ((DataSnapshot)this.$callback).getKey() + ": " + error.getMessage(), error.toException());
        }

    }
}
