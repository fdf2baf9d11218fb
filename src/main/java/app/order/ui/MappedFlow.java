/*
 * Flow whose collect behaviour is chosen by mode from seven variants. Each variant wraps the
 * downstream collector in an adapter that also holds parameter, then collects upstream through it.
 * Upstream and parameter are cast on every collect, so their types must suit the mode. Mode 0
 * expects a Flow and a BottomSheetState, modes 1, 2 and 4 a FlowWrapper, mode 3 an array of flows,
 * and modes 5 and up a MutableStateFlow.
 */
package app.order.ui;

import app.datepicker.DatePickerInput;
import app.returns.compose.CylaRiaCollector;
import app.returns.feedback.BottomSheetState;
import app.cylaria.RoomCylaRiaListSource;
import app.cylaria.viewmodel.CylaRiaListFilter;
import app.cylaria.viewmodel.CylaRiaListMapper;
import app.cylaria.viewmodel.CylaRiaListViewModel;
import app.startup2.CoroutineLambda;

import combine.FlowCombine;

import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DlsDatePickerInput;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.FlowWrapper;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {

    public final int mode;
    public final Object upstream;
    public final Object parameter;

    /**
     * Nothing is checked here; a mismatched upstream or parameter fails only when collect runs.
     */
    public MappedFlow(int i, Object obj, Object obj2) {
        this.mode = i;
        this.upstream = obj;
        this.parameter = obj2;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                Object collect = ((Flow) this.upstream).collect(
                        new VisibilityGateCollector(collector, (BottomSheetState) this.parameter, 0),
                        continuation2);
                // A suspended upstream returns the marker so the caller suspends too; any other
                // outcome is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect4 = ((FlowWrapper) this.upstream).collect(
                        new CylaRiaCollector(2, collector, (DatePickerInput) this.parameter),
                        continuation2);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 2:
                Object collect5 = ((FlowWrapper) this.upstream).collect(
                        new CylaRiaCollector(4, collector, (DlsDatePickerInput) this.parameter),
                        continuation2);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 3:
                // Combines the flows in the upstream array through a CoroutineLambda holding the
                // mapper, with collector as the destination.
                Object combineInternal = FlowCombine.combineInternal(continuation2,
                        new CoroutineLambda(null, (CylaRiaListMapper) this.parameter, 2),
                        collector, (Flow[]) this.upstream);
                return combineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal : Unit.INSTANCE;
            case 4:
                Object collect6 = ((FlowWrapper) this.upstream).collect(
                        new CylaRiaCollector(8, collector, (RoomCylaRiaListSource) this.parameter),
                        continuation2);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 5:
                // A state flow's collect never completes normally.
                ((MutableStateFlow) this.upstream).collect(
                        new CylaRiaCollector(13, collector, (CylaRiaListFilter) this.parameter),
                        continuation2);
                // The marker is returned whatever collect gave back, so callers always see this
                // variant as suspended.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                ((MutableStateFlow) this.upstream).collect(
                        new CylaRiaCollector(14, collector, (CylaRiaListViewModel) this.parameter),
                        continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
