/*
 * Turns a boolean connection result into one navigation step. True opens the ready-to-ship screen
 * through the OrderNavigator, and false shows a system error through the ExternalPackageSheet.
 * Each run goes create, then invokeSuspend, and never suspends.
 */
package app.order.detail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.coroutines2.ExternalPackageSheet;
import app.coroutines2.OrderNavigator;
import kotlin.Unit;

public final class ConnectionStatusHandler extends SuspendLambda implements Function2 {

	public final OrderNavigator onConnected;

	public final ExternalPackageSheet onDisconnected;

	/**
	 * Set only by create from the incoming Boolean. The constructor leaves it false, so
	 * invokeSuspend must run on the instance that create returns.
	 */
	public boolean connected;

	@Override
	public final Continuation create(Object value, Continuation completion) {
		ConnectionStatusHandler handler = new ConnectionStatusHandler(this.onConnected, this.onDisconnected, completion);
		// The value is cast to Boolean, so a value of any other type throws ClassCastException
		// here.
		boolean connected = ((Boolean) value).booleanValue();
		handler.connected = connected;
		return handler;
	}

	public ConnectionStatusHandler(OrderNavigator onConnected, ExternalPackageSheet onDisconnected, Continuation completion) {
		super(2, completion);
		this.onConnected = onConnected;
		this.onDisconnected = onDisconnected;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((ConnectionStatusHandler)this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		if (this.connected) {
			this.onConnected.navigateToReadyToShip();
		} else {
			this.onDisconnected.showSystemError();
		}
		return Unit.INSTANCE;
	}
}
