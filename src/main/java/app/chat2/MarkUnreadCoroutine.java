/*
 * Suspend lambda that starts the unread-flag write for one chat session. It captures the
 * repository, chat id, session id, the field map and the flag. When it runs, it passes the chat
 * id, the session id, the map and a MarkUnreadCallback through a chain of calls on the
 * repository's database. It returns Unit right after starting that chain and never suspends
 * itself. The outcome therefore reaches the captured continuation only through the callback.
 */
package app.chat2;

import E8.x_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MarkUnreadCoroutine extends SuspendLambda implements Function2 {
    public final CylaRiaRepository context;
    public final String chatId;
    public final Yt.r_2 continuation;
    public final Map params;
    public final String sessionId;
    public final boolean unread;

    public MarkUnreadCoroutine(CylaRiaRepository context, String chatId, String sessionId, Map params, boolean unread, Yt.r_2 continuation, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.chatId = chatId;
        this.sessionId = sessionId;
        this.params = params;
        this.unread = unread;
        this.continuation = continuation;
    }

    /**
     * create copies every captured value into a fresh instance for the given completion, so each
     * launch runs with the same continuation and map.
     */
    public final Continuation create(Object value, Continuation completion) {
        boolean unread = this.unread;
        Yt.r_2 continuation = this.continuation;
        return (Continuation)(new MarkUnreadCoroutine(this.context, this.chatId, this.sessionId, this.params, unread, continuation, completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((MarkUnreadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        Lo.d_2 callback = (Lo.d_2)(new MarkUnreadCallback(this.context, this.unread, this.continuation));
        this.context.getDatabase().b(this.chatId).w(this.sessionId).z(this.params, callback);
        return Unit.INSTANCE;
    }
}
