package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Flow collector: mode 0 forwards results to the chat room view model; the interaction-list
 * mode, which nothing builds, stays out in ListEventCollectorUnbuiltKinds.java.
 */
public final class ListEventCollector implements FlowCollector {
    public final int mode;
    public final Object target;

    public ListEventCollector(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Mode 0 expects target to be a CylaRiaRoomViewModel and obj to be a Result; the other
        // modes do nothing here (see ListEventCollectorUnbuiltKinds.java).
        switch (this.mode) {
            case 0:
                {
                    // The result is handed on as it came (applyChatUpdate reads it as a Result).
                    Object outcome = ((CylaRiaRoomViewModel) this.target).applyChatUpdate(obj, continuation);
                    // If the call suspends, COROUTINE_SUSPENDED is passed up; otherwise Unit is
                    // returned whatever applyChatUpdate produced.
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            default:
                // The interaction-list kind (scrambled Compose interaction names declared nowhere) is
                // built by nothing: it stays out in ListEventCollectorUnbuiltKinds.java.
                return Unit.INSTANCE;
        }
    }
}
