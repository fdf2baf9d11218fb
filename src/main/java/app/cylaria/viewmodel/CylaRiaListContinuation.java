/*
 * Holds the suspended state of CylaRiaCollector.emit so that the call can be resumed.
 * invokeSuspend records the resume value, flags label and calls emit again with this object as its
 * continuation and null as the value.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import Cb.CylaRiaCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiState;

/**
 * Continuation for list.
 */
public final class CylaRiaListContinuation extends ContinuationImpl {
    public CylaRiaListContinuation(CylaRiaCollector eventHandler,
            Continuation continuation) {
        super(continuation);
        label$ViewModel = eventHandler;
    }

    public Object value;
    public int label;
    public final CylaRiaCollector label$ViewModel;
    public CylaRiaCollector pendingRepository;
    public FlowCollector collector;
    public CylaRiaListUiState uiState;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Setting the sign bit marks this frame as being resumed rather than newly created.
        label |= Integer.MIN_VALUE;
        return label$ViewModel.emit(null, this);
    }
}
