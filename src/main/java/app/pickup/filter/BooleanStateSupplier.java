/*
 * Returns the Boolean held in a Compose State; both kind branches do the same read.
 */
package app.pickup.filter;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class BooleanStateSupplier implements Function0
{
		public final int kind;

		public final State state;

		public BooleanStateSupplier(final State state, final int kind)
		{
			this.kind = kind;
			this.state = state;
		}

	@Override
	public final Object invoke()
		{
			switch(this.kind)
			{
				case 0:
					final Boolean b2 = (Boolean) state.getValue();
					// Unboxing throws NullPointerException if the state holds null; the value is
					// boxed again as the returned Object.
					return b2.booleanValue();
				default:
					final Boolean b = (Boolean) state.getValue();
					return b.booleanValue();
			}

		}
}
