/*
 * Performs the same initialize-then-load step as StartPageLoadCoroutine, but for an
 * OrderFulfillViewModel handled through its OrderDetailViewModel type.
 */
package app.order.detail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import order.detail.OrderDetailViewModel;
import order.detail.OrderFulfillViewModel;
import kotlin.Unit;

public final class StartPageLoadCoroutine2 extends SuspendLambda implements Function2 {

	public final OrderFulfillViewModel viewModel;

	public final String pageId;

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new StartPageLoadCoroutine2(this.viewModel, this.pageId, completion);
	}

	public StartPageLoadCoroutine2(OrderFulfillViewModel viewModel, String pageId, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
		this.pageId = pageId;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((StartPageLoadCoroutine2)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// The assignment compiles because OrderFulfillViewModel is an OrderDetailViewModel, so the
		// field write and the loadPackage call both go through that type.
		OrderDetailViewModel viewModel = this.viewModel;
		// Set before loadPackage runs, so the view model is already marked initialized even if the
		// load throws.
		viewModel.hasInitialized = true;
		viewModel.loadPackage(this.pageId);
		return Unit.INSTANCE;
	}
}
