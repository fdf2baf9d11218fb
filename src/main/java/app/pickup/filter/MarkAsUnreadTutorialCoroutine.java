/*
 * Single-argument suspend body that writes tutorialKey into a shared MutableState only when
 * chatStatusStore has no "markAsUnreadTutorial" entry and the state is still null, so an existing
 * value is never overwritten. It does not suspend; invoke builds a fresh instance with the given
 * continuation and runs it with Unit.
 */
package app.pickup.filter;

import app.cylaria.viewmodel.CylaRiaListViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class MarkAsUnreadTutorialCoroutine extends SuspendLambda implements Function1
{
		public final CylaRiaListViewModel viewModel;

		public final String tutorialKey;

		public final MutableState preference;

		public MarkAsUnreadTutorialCoroutine(final CylaRiaListViewModel viewModel, final String tutorialKey,
											 final MutableState preference, final Continuation completion)
		{
			super(1, completion);
			this.viewModel = viewModel;
			this.tutorialKey = tutorialKey;
			this.preference = preference;
		}

	@Override
	public final Continuation create(final Continuation completion)
		{
			return new MarkAsUnreadTutorialCoroutine(viewModel, tutorialKey, preference, completion);
		}

	@Override
	public final Object invoke(final Object obj)
		{
			return ((MarkAsUnreadTutorialCoroutine) this.create(((Continuation) obj))).invokeSuspend(Unit.INSTANCE);
		}

	@Override
	public final Object invokeSuspend(final Object result)
		{
			final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
			// A failed resume value is rethrown before the store or state is touched.
			ResultKt.throwOnFailure(result);
			// If the key is stored nothing happens; if it is absent and the state already holds
			// "x", the state stays "x".
			if(!viewModel.chatStatusStore.contains("markAsUnreadTutorial"))
			{
				final MutableState utilState = preference;
				if(utilState.getValue() == null)
				{
					utilState.setValue(tutorialKey);
				}
			}
			return Unit.INSTANCE;
		}
}
