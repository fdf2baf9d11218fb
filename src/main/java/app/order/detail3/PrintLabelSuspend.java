/*
 * Coroutine body that opens the order detail screen and then prints the label's document, but only
 * when a print label is present. It reads three Compose states when it runs: the label, the
 * package detail and a service string. The package info decides between the flagged and the plain
 * order detail call on OrderNavigator. create copies all five captured values, so every instance
 * reads the same states.
 */
package app.order.detail3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPrintLabelUiModel;

import E8.x_2;

import app.coroutines2.OrderNavigator;
import app.coroutines2.PackageInfoSheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrintLabelSuspend extends SuspendLambda implements Function2 {
    public final PackageInfoSheet viewModel;
    /**
     * Holds an OrderExternalPrintLabelUiModel or null; null means the body does nothing.
     */
    public final MutableState labelState;
    public final OrderNavigator actions;
    /**
     * Must hold a non-null OrderExternalPackageDetailUiModel whenever a label is present, or
     * getInfo() throws.
     */
    public final MutableState detailState;
    /**
     * Holds the String passed to whichever order detail call is chosen.
     */
    public final MutableState serviceState;

    public PrintLabelSuspend(PackageInfoSheet viewModel, MutableState labelState, OrderNavigator actions, MutableState detailState, MutableState serviceState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.labelState = labelState;
        this.actions = actions;
        this.detailState = detailState;
        this.serviceState = serviceState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object completion, Continuation obj) {
        MutableState detailState = this.detailState;
        return new PrintLabelSuspend(this.viewModel, this.labelState, this.actions, detailState, this.serviceState, obj);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        PrintLabelSuspend suspend = (PrintLabelSuspend) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        State labelState = this.labelState;
        OrderExternalPrintLabelUiModel printLabel = (OrderExternalPrintLabelUiModel) labelState.getValue();
        // Without a label there is no navigation and no print.
        if (printLabel != null) {
            State detailState = this.detailState;
            boolean regular = ((OrderExternalPackageDetailUiModel) detailState.getValue()).getInfo().isRegular();
            OrderNavigator navigator = this.actions;
            State serviceState = this.serviceState;
            // Regular and big product packages both get openOrderDetailWithFlag with true. A
            // non-regular big product still gets the flagged call, while a package that is neither
            // gets openOrderDetail.
            if (regular) {
                navigator.openOrderDetailWithFlag((String) serviceState.getValue(), true);
            } else if (((OrderExternalPackageDetailUiModel) detailState.getValue()).getInfo().isBigProduct()) {
                navigator.openOrderDetailWithFlag((String) serviceState.getValue(), true);
            } else {
                navigator.openOrderDetail((String) serviceState.getValue());
            }
            // The label state is read a second time after navigating; if it has become null in
            // between, printDocument receives null.
            OrderExternalPrintLabelUiModel printLabel2 = (OrderExternalPrintLabelUiModel) labelState.getValue();
            String document = printLabel2 != null ? printLabel2.getDocument() : null;
            // Printing always comes after navigation whenever a label was present at the first
            // read.
            this.viewModel.printDocument(document);
        }
        return Unit.INSTANCE;
    }
}
