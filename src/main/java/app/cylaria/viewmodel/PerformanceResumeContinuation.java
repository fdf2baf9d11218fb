/*
 * Resume frame for the static CylaRiaRoomViewModel.applyMessageList. invokeSuspend saves the
 * resume value in result, flags label with its sign bit, and re-enters applyMessageList with the
 * view model, null and this frame.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for applyMessageList.
 */
public final class PerformanceResumeContinuation extends ContinuationImpl {
    public PerformanceResumeContinuation(CylaRiaRoomViewModel viewModel2, ContinuationImpl continuation) {
        super(continuation);
        label$RoomViewModel = viewModel2;
    }

    public CylaRiaRoomViewModel savedViewModel;
    public Object result;
    public int label;
    public final CylaRiaRoomViewModel label$RoomViewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return CylaRiaRoomViewModel.applyMessageList(
                label$RoomViewModel,
                null,
                this
        );
    }
}
