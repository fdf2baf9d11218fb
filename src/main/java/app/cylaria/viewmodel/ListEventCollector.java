package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Flow collector: mode 0 forwards results to the chat room view model,
 * other modes track interactions in a state list.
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
        // Mode 0 expects target to be a CylaRiaRoomViewModel and obj to be a Result; any other
        // mode expects an I0.v_2 and a d0.j_2.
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
                I0.v_2 stateList = (I0.v_2) this.target;
                d0.j_2 interaction = (d0.j_2) obj;
                // Start events are added to the list and their matching end events remove the
                // original start event they carry; d0.l_2 only removes. Unknown types are ignored.
                if (interaction instanceof d0.h_2) {
                    stateList.add(interaction);
                } else if (interaction instanceof d0.i_2) {
                    stateList.remove(((d0.i_2) interaction).a);
                } else if (interaction instanceof d0.d_2) {
                    stateList.add(interaction);
                } else if (interaction instanceof d0.e_2) {
                    stateList.remove(((d0.e_2) interaction).a);
                } else if (interaction instanceof d0.m_2) {
                    stateList.add(interaction);
                } else if (interaction instanceof d0.n_2) {
                    stateList.remove(((d0.n_2) interaction).a);
                } else if (interaction instanceof d0.l_2) {
                    stateList.remove(((d0.l_2) interaction).a);
                }
                return Unit.INSTANCE;
        }
    }
}
