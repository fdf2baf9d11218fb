/*
 * Records a single "openScreen" tracking event on the view model when the coroutine runs, with the
 * other three trackEvent arguments left null. It finishes in one step without suspending.
 */
package app.order.detail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import order.detail.OrderReadyToShipFormViewModel;
import kotlin.Unit;

public final class OpenScreenCoroutine extends SuspendLambda implements Function2 {

	public final OrderReadyToShipFormViewModel router;

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new OpenScreenCoroutine(this.router, completion);
	}

	public OpenScreenCoroutine(OrderReadyToShipFormViewModel router, Continuation completion) {
		super(2, completion);
		this.router = router;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Each invocation builds a fresh instance through create with the same view model, so
		// every call tracks the event once more.
		return ((OpenScreenCoroutine)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		this.router.trackEvent("openScreen", null, null, null);
		return Unit.INSTANCE;
	}
}
