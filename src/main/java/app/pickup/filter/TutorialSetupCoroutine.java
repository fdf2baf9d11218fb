/*
 * Coroutine body that rebuilds pendingChatIds: it starts a list with "chatSettingTutorial",
 * appends "markAsUnreadTutorial" when showMarkAsUnread is true, clears pendingChatIds and
 * seenChats, fills pendingChatIds from the list, then launches UnseenChatsCoroutine in
 * viewModelScope. It returns Unit without waiting for that coroutine. create makes a fresh copy
 * per launch with the same view model and flag.
 */
package app.pickup.filter;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import app.cylaria.viewmodel.CylaRiaListViewModel;
import app.cylaria.viewmodel.UnseenChatsCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class TutorialSetupCoroutine extends SuspendLambda implements Function2
{
		public final CylaRiaListViewModel viewModel;

		public final boolean showMarkAsUnread;

		public TutorialSetupCoroutine(final CylaRiaListViewModel viewModel, final boolean showMarkAsUnread,
									  final Continuation completion)
		{
			super(2, completion);
			this.viewModel = viewModel;
			this.showMarkAsUnread = showMarkAsUnread;
		}

	@Override
	public final Continuation create(final Object obj, final Continuation completion)
		{
			return new TutorialSetupCoroutine(viewModel, showMarkAsUnread, completion);
		}

	@Override
	public final Object invoke(final Object obj, final Object obj2)
		{
			return ((TutorialSetupCoroutine) create(((CoroutineScope) obj), ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
		}

	@Override
	public final Object invokeSuspend(final Object result)
		{
			final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			// A mutable list is needed because a second entry may be appended; false gives
			// ["chatSettingTutorial"], true gives ["chatSettingTutorial", "markAsUnreadTutorial"]
			// in that order.
			final List<String> list = CollectionsKt.mutableListOf("chatSettingTutorial");
			if(showMarkAsUnread)
			{
				list.add("markAsUnreadTutorial");
			}
			final CylaRiaListViewModel viewModel = this.viewModel;
			viewModel.getClass();
			final ArrayList pendingChatIds = viewModel.pendingChatIds;
			// Clearing before addAll keeps earlier entries from mixing with the new ones.
			pendingChatIds.clear();
			viewModel.seenChats.clear();
			pendingChatIds.addAll(list);
			// Launched only after both collections are reset, so the new coroutine starts with the
			// new contents already in place.
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnseenChatsCoroutine(viewModel, null));
			return Unit.INSTANCE;
		}
}
