/*
 * Coroutine body run for the accept-order page: it sends an openScreen tracking event for the
 * page, then loads orders by setting the view model's query and refreshing it. The tracked screen
 * name is worked out from the screen's state at run time. create copies the captured screen, view
 * model and query into a fresh instance, and invoke builds that instance, runs it once and returns
 * Unit.
 */
package alteza;

import cncscreen.AcceptOrderScreen;
import app.order.cnc.AlteZaViewModel;
import com.midarix.blibli.mta.lib.model.TrackerModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tracking.Tracker;

public final class AcceptOrderOpenedTask extends SuspendLambda implements Function2 {
    public final AcceptOrderScreen screen;
    public final AlteZaViewModel viewModel;
    public final String query;

    public AcceptOrderOpenedTask(AcceptOrderScreen screen, AlteZaViewModel viewModel, String query, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        AlteZaViewModel viewModel = this.viewModel;
        String query = this.query;
        return new AcceptOrderOpenedTask(screen, viewModel, query, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AcceptOrderOpenedTask task = (AcceptOrderOpenedTask) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        AcceptOrderScreen screen = this.screen;
        // Scan QR mode takes priority. Otherwise a null current selected order means the list is
        // showing: scanQrMode false with no selection gives "CNC Order List", and scanQrMode false
        // with a selected order gives "CNC Order Detail".
        String screenName = screen.scanQrMode ? "Scan QR" : screen.selectedOrder.current() == null ? "CNC Order List" : "CNC Order Detail";
        String sellerCode = screen.sellerCode;
        String sellerName = screen.sellerName;
        String userRole = screen.userRole;
        TrackerModel model = new TrackerModel("openScreen", sellerCode, sellerName, "CNC Accept Order Page", null, null, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, userRole, screenName, null, null, "SAN1002-0004", -805306384, 0, null);
        Tracker.send(screen.context, model);
        String query = this.query;
        AlteZaViewModel viewModel = this.viewModel;
        // The tracking event is sent before the query is applied, so the event goes out even if
        // the refresh later fails.
        viewModel.query = query;
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
