/*
 * Holds two floats and two ints so that a composition can later call
 * ComposeAndPushHelper.drawPaddedBox, with the lowest bit of columns set before d_2.X and rows
 * passed unchanged.
 */
package app.order.actions;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class FloatPairLambda implements Function2 {
	public final float minWidth;
	public final float minHeight;
	public final int columns;
	public final int rows;

	/**
	 * The ints come first here, while invoke passes the floats first to drawPaddedBox, so callers
	 * must follow this order.
	 */
	public FloatPairLambda(int columns, int rows, float minWidth, float minHeight) {
		this.minWidth = minWidth;
		this.minHeight = minHeight;
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer composer2 = (Composer) composer;
		((Integer) changed).intValue();
		int i = d_2.X(this.columns | 1);
		float f = this.minHeight;
		int i7 = this.rows;
		ComposeAndPushHelper.drawPaddedBox(this.minWidth, f, composer2, i, i7);
		return Unit.INSTANCE;
	}
}
