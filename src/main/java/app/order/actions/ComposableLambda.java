/*
 * Three shared Function2 instances, chosen by kind, that are invoked with a Composer and a changed
 * bit mask. Kinds 0 and 1 draw nothing and only call R() when the mask test passes and E() is
 * true. Any other kind, when that test fails, builds two values through the composer and passes
 * them to ComposeAndPushHelper.renderSortFilter.
 */
package app.order.actions;

import app.di.ComponentProvider;

import app.ui.compose.LookupUtils;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import x0.Q_2;
import x0.k_2;

import kotlin.Unit;

public final class ComposableLambda implements Function2 {
	public static final ComposableLambda zeroArg;
	public static final ComposableLambda oneArg;
	public static final ComposableLambda twoArg;
	public final int kind;

	static {
		zeroArg = new ComposableLambda(0);
		oneArg = new ComposableLambda(1);
		twoArg = new ComposableLambda(2);
	}

	public ComposableLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.kind) {
			case 0:
				Composer composer2 = (Composer) composer;

				// changed & 3 keeps the two low bits, so changed 6 gives 2 and goes on to E(),
				// while changed 7 gives 3 and returns at once.
				if ((((Number) changed).intValue() & 3) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer2;
					if (composerImpl.E()) {
						composerImpl.R();
					}
				}

				return Unit.INSTANCE;
			case 1:
				Composer composer2_2 = (Composer) composer;
				if ((((Number) changed).intValue() & 3) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer2_2;
					if (composerImpl.E()) {
						composerImpl.R();
					}
				}
				return Unit.INSTANCE;
			default:
				Composer composer2_3 = (Composer) composer;
				// Unlike kinds 0 and 1, failing this test (for example changed 7, or E() returning
				// false) takes the else branch and renders.
				if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer2_3).E()) {
					((ComposerImpl) composer2_3).R();
				} else {
					ComposerImpl composerImpl = (ComposerImpl) composer2_3;
					composerImpl.X(731378194);
					Object next = composerImpl.N();
					Q_2 empty = k_2.a;
					// When N() yields k_2.a, a new ComponentProvider(21) is created and handed to
					// h0 before use, and the second value follows the same rule; both are cast to
					// Kt.a_2, so what N() or finishGroupAndGet return must be of that type.
					if (next == empty) {
						next = new ComponentProvider(21);
						composerImpl.h0(next);
					}

					Kt.a_2 function0 = (Kt.a_2) next;
					Object next2 = LookupUtils.finishGroupAndGet(731379090, composerImpl, false);
					if (next2 == empty) {
						next2 = new ComponentProvider(21);
						composerImpl.h0(next2);
					}

					Kt.a_2 function02 = (Kt.a_2) next2;
					composerImpl.q(false);
					ComposeAndPushHelper.renderSortFilter(
						function0,
						true,
						function02,
						true,
						composerImpl,
						3510,
						0);
				}
				return Unit.INSTANCE;
		}
	}
}
