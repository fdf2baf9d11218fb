/*
 * Marks the order detail view model as initialized and starts loading the package for the stored
 * page id, in one step without suspending.
 */
package app.order.detail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import order.detail.OrderDetailViewModel;
import kotlin.Unit;

public final class StartPageLoadCoroutine extends SuspendLambda implements Function2 {

	public final OrderDetailViewModel viewModel;

	/**
	 * Passed unchanged to loadPackage as the id of the package to load.
	 */
	public final String pageId;

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new StartPageLoadCoroutine(this.viewModel, this.pageId, completion);
	}

	public StartPageLoadCoroutine(OrderDetailViewModel viewModel, String pageId, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
		this.pageId = pageId;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((StartPageLoadCoroutine)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// The flag is set before loadPackage is called, and each fresh instance from create
		// repeats both steps.
		this.viewModel.hasInitialized = true;
		this.viewModel.loadPackage(this.pageId);
		return Unit.INSTANCE;
	}
}
