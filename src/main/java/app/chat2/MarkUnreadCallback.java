/*
 * Listener for the write that sets a store chat session's unread flag. It logs the outcome with
 * the requested flag value, then passes a result to the stored continuation. On success that
 * result is a FlaggedContentWrapper around Unit; on failure it is a ContentWrapper built from the
 * error's exception.
 */
package app.chat2;

import E8.x_2;

import app.wrapper2.ContentWrapper;
import app.wrapper2.FlaggedContentWrapper;

import kotlin.Unit;

public final class MarkUnreadCallback implements Lo.d_2 {
    public final Yt.r_2 continuation;
    public final CylaRiaRepository context;
    public final boolean unread;

    public MarkUnreadCallback(CylaRiaRepository context, boolean unread, Yt.r_2 continuation) {
        this.context = context;
        this.unread = unread;
        this.continuation = continuation;
    }

    public void a(Lo.b_2 error, Lo.e_2 reference) {
        Yt.r_2 continuation;
        // A null error means the write succeeded.
        if (error == null) {
            this.context.getLogger().info("succeed set store chat session markAsUnread to " + this.unread);
            continuation = this.continuation;
            FlaggedContentWrapper success = new FlaggedContentWrapper(new xt.n_2(Unit.INSTANCE), 0);
            ((Yt.q_2)continuation).v(success);
        } else {
            this.context.getLogger().error("Failed to set store chat session markAsUnread", error.b());
            continuation = this.continuation;
            ContentWrapper failure = new ContentWrapper(new xt.n_2(x_2.j(error.b())));
            ((Yt.q_2)continuation).v(failure);
        }

    }
}
