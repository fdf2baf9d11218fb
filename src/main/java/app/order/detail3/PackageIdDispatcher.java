/*
 * Reacts to a boolean signal. When the signal is true, it reads the package detail currently held
 * in a Compose state and opens the order detail screen for that package id; when it is false, it
 * does nothing. Each run goes create, then invokeSuspend, without suspending.
 */
package app.order.detail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.coroutines2.OrderNavigator;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;

public final class PackageIdDispatcher extends SuspendLambda implements Function2 {

	public final OrderNavigator viewModel;

	public final MutableState packageState;

	/**
	 * Copied from the Boolean passed to create; a value of another type fails the cast there.
	 */
	public boolean enabled;

	@Override
	public final Continuation create(Object value, Continuation completion) {
		PackageIdDispatcher dispatcher = new PackageIdDispatcher(this.viewModel, this.packageState, completion);
		boolean enabled = ((Boolean) value).booleanValue();
		dispatcher.enabled = enabled;
		return dispatcher;
	}

	public PackageIdDispatcher(OrderNavigator viewModel, MutableState packageState, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
		this.packageState = packageState;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((PackageIdDispatcher)this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		if (this.enabled) {
			// The state is read when the coroutine runs, not at construction, so the id is
			// whatever the state holds when the signal arrives. Its value must be a non-null
			// OrderExternalPackageDetailUiModel.
			String packageId = ((OrderExternalPackageDetailUiModel) this.packageState.getValue()).getInfo().getPackageId();
			this.viewModel.navigateToOrderDetail(packageId);
		}
		return Unit.INSTANCE;
	}
}
