/*
 * Coroutine body that stores a captured query string on the view model and then asks the view
 * model to refresh. create copies the view model and query into a new instance for each launch,
 * and invoke creates that instance, runs it once without suspending and returns Unit.
 */
package alteza;

import app.order.cnc.AlteZaViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyQueryTask extends SuspendLambda implements Function2 {
    public final AlteZaViewModel viewModel;
    public final String query;

    public ApplyQueryTask(AlteZaViewModel viewModel, String query, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new ApplyQueryTask(viewModel, query, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ApplyQueryTask task = (ApplyQueryTask) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        String query = this.query;
        AlteZaViewModel viewModel = this.viewModel;
        // Any earlier query on the view model is overwritten, including with null if null was
        // captured.
        viewModel.query = query;
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
