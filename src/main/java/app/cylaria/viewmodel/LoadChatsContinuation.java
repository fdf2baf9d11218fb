/*
 * Resume frame for CylaRiaListFilterViewModel.loadChats. invokeSuspend stores the resume value in
 * result, flags label with its sign bit, and calls loadChats again with a null argument and this
 * frame.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import cylaria.filter.CylaRiaFilterUiState;

/**
 * Continuation when loading chats.
 */
public final class LoadChatsContinuation extends ContinuationImpl {
    public LoadChatsContinuation(CylaRiaListFilterViewModel helper,
            ContinuationImpl continuation) {
        super(continuation);
        label$FilterViewModel = helper;
    }

    /**
     * savedViewModel and filterState carry state across a suspension.
     */
    public CylaRiaListFilterViewModel savedViewModel;
    public final CylaRiaListFilterViewModel label$FilterViewModel;
    public int label;
    public Object result;
    public CylaRiaFilterUiState filterState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return label$FilterViewModel.loadChats(null, this);
    }
}
