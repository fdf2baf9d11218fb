/*
 * Resume frame for CylaRiaListViewModel.initListeners. invokeSuspend stores the resume value in
 * result, sets the sign bit of label to mark a resumption, and calls initListeners again with this
 * frame.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Delegating continuation.
 */
public final class DelegatingContinuation extends ContinuationImpl {
    public DelegatingContinuation(CylaRiaListViewModel viewModel2, ContinuationImpl continuation) {
        super(continuation);
        label$CylaRiaListViewModel = viewModel2;
    }

    /**
     * Keeps the view model across a suspension.
     */
    public CylaRiaListViewModel savedViewModel;
    public Object result;
    public int label;
    public final CylaRiaListViewModel label$CylaRiaListViewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return CylaRiaListViewModel.initListeners(
                label$CylaRiaListViewModel,
                this
        );
    }
}
