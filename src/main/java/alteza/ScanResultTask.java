/*
 * Coroutine body that finishes handling a scanned code on the order list screen. It turns off the
 * screen's loading state, stores the captured query on the view model and refreshes it, then opens
 * the detail view if the scanned code is non-empty. create copies the captured screen, view model,
 * code and query into a new instance, and invoke runs that instance once.
 */
package alteza;

import cncscreen.OrderListScreen;
import app.order.cnc.AlteZaViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScanResultTask extends SuspendLambda implements Function2 {
    public final OrderListScreen screen;
    public final AlteZaViewModel viewModel;
    public final String scannedCode;
    public final String query;

    public ScanResultTask(OrderListScreen screen, AlteZaViewModel viewModel, String scannedCode, String query, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.viewModel = viewModel;
        this.scannedCode = scannedCode;
        this.query = query;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        String scannedCode = this.scannedCode;
        String query = this.query;
        return new ScanResultTask(screen, viewModel, scannedCode, query, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScanResultTask task = (ScanResultTask) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        OrderListScreen screen = this.screen;
        screen.setLoading(false);
        String query = this.query;
        AlteZaViewModel viewModel = this.viewModel;
        viewModel.query = query;
        viewModel.refresh();
        // An empty code skips opening the detail view; a code of length 1 or more opens it only
        // after the refresh has been requested.
        if (scannedCode.length() > 0) {
            screen.openDetail();
        }
        return Unit.INSTANCE;
    }
}
