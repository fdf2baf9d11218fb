/*
 * Coroutine body that sends one "componentImpression" event for "Copy notes" when at least one
 * item in the list passes the p_2.g0 check on its notes to seller. invoke builds a fresh copy
 * through create and runs invokeSuspend at once with Unit. The list and the event sink are shared
 * by every copy, and nothing is sent when no item qualifies.
 */
package app.order.detail3;

import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import E8.x_2;

import Kt.q_2;

import Tt.p_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CopyNotesSuspend extends SuspendLambda implements Function2 {
    public final List notes;
    public final q_2 onEvent;

    /**
     * create copies both captured values into each new instance; the scope argument itself is
     * never stored.
     */
    public CopyNotesSuspend(List notes, q_2 onEvent, Continuation completion) {
        super(2, completion);
        this.notes = notes;
        this.onEvent = onEvent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object completion, Continuation obj) {
        return new CopyNotesSuspend(this.notes, this.onEvent, obj);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        CopyNotesSuspend suspend = (CopyNotesSuspend) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        // Only a Collection can be checked for emptiness up front; any other Iterable skips that
        // check and relies on the loop, which finds nothing when it is empty.
        Iterable items = (Iterable) this.notes;
        boolean isEmpty = false;
        if (items instanceof Collection) {
            isEmpty = ((Collection) items).isEmpty();
        }
        if (!isEmpty) {
            Iterator iterator = items.iterator();
            // reports the impression once, for the first item that has notes
            while (iterator.hasNext()) {
                // An item counts when p_2.g0 returns false for its notes to seller; every element
                // must be an OrderExternalItemDetailUiModel, or this cast throws.
                if (!p_2.g0(((OrderExternalItemDetailUiModel) iterator.next()).getNotesToSeller())) {
                    this.onEvent.a("componentImpression", "Copy notes", null);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
