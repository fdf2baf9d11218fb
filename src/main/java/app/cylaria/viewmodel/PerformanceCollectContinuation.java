/*
 * Resume frame for the static CylaRiaRoomViewModel.applyChatUpdate. invokeSuspend stores the
 * resume value in result, sets the sign bit of label to mark a resumption, and calls
 * applyChatUpdate again with the view model, a null update and this frame.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for applyChatUpdate.
 */
public final class PerformanceCollectContinuation extends ContinuationImpl {
    public PerformanceCollectContinuation(CylaRiaRoomViewModel roadUpdateHandler,
            Continuation continuation) {
        super(continuation);
        label$RoomViewModel = roadUpdateHandler;
    }

    /**
     * Keeps the view model across a suspension.
     */
    public CylaRiaRoomViewModel savedViewModel;
    public Object result;
    public int label;
    public final CylaRiaRoomViewModel label$RoomViewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return CylaRiaRoomViewModel.applyChatUpdate(
                label$RoomViewModel,
                null,
                this
        );
    }
}
