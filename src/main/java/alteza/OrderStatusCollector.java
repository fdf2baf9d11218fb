/*
 * Coroutine body run with an order detail status, reacting on the accept-order screen. It first
 * closes the navigator. On success it then refreshes the view model and shows a message resource,
 * and on failure it passes the status's error code message to the error helper. create stores the
 * incoming status in the new instance's field, and invokeSuspend later reads it from there.
 */
package alteza;

import cncscreen.AcceptOrderScreen;
import app.order.cnc.AlteZaViewModel;
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus;

import errors.ErrorMessages;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderStatusCollector extends SuspendLambda implements Function2 {
    /**
     * Set only by create and holds the status this instance handles; it is null on an instance
     * made directly by the constructor.
     */
    public Object status;
    public final AcceptOrderScreen screen;
    public final AlteZaViewModel viewModel;

    public OrderStatusCollector(Continuation completion, AcceptOrderScreen screen, AlteZaViewModel viewModel) {
        super(2, completion);
        this.screen = screen;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object status, Continuation completion) {
        OrderStatusCollector collector = new OrderStatusCollector(completion, screen, viewModel);
        collector.status = status;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OrderStatusCollector collector = (OrderStatusCollector) create((OrderDetailStatus) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        OrderDetailStatus status = (OrderDetailStatus) this.status;
        AcceptOrderScreen screen = this.screen;
        // The navigator is closed before the outcome is checked, so closing happens on both
        // success and failure.
        screen.navigator.close(true);
        if (status.getSuccess()) {
            viewModel.refresh();
            // string resource shown after a successful update
            screen.showMessage(2131953977);
        } else {
            ErrorMessages.show(screen, status.getErrorCodeMessage());
        }
        return Unit.INSTANCE;
    }
}
