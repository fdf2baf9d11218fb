/*
 * Derives the select-all checkbox state from the items' selected flags and writes it to a Compose
 * state. All items selected gives On, none gives Off, and some gives Indeterminate. It counts over
 * the list once when the coroutine runs and never suspends.
 */
package app.order.detail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;

import java.util.Collection;
import java.util.List;

public final class SelectedItemsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	public final List items;

	public final MutableState selectionState;

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SelectedItemsStateCollector(this.items, this.selectionState, completion);
	}

	public SelectedItemsStateCollector(List items, MutableState selectionState, Continuation completion) {
		super(2, completion);
		this.items = items;
		this.selectionState = selectionState;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((SelectedItemsStateCollector)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		Iterable iterable = (Iterable) this.items;
		// Number of selected items, used to derive the select-all checkbox state
		int selectedCount = 0;
		// An empty list skips the loop, and its count of 0 equals its size of 0, so it yields On.
		if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
			selectedCount = 0;
		} else {
			for (Object element : iterable) {
				// Every element must be an OrderExternalItemDetailUiModel, or this cast fails.
				OrderExternalItemDetailUiModel item = (OrderExternalItemDetailUiModel) element;
				// The count increments only for selected items, and it can only turn negative
				// after an int overflow.
				if (item.getSelected() && ++selectedCount < 0) {
					// throwCountOverflow always throws
					CollectionsKt.throwCountOverflow();
					throw null;
				}
			}
		}

		ToggleableState state;
		// With 4 items, 4 selected gives On and 0 selected gives Off. With 2 selected, the count
		// passes the nonzero, below-size check and gives Indeterminate.
		if (selectedCount == this.items.size()) {
			state = ToggleableState.On;
		} else {
			state = ToggleableState.Off;
			if (selectedCount != 0 && selectedCount < this.items.size()) {
				state = ToggleableState.Indeterminate;
			}
		}

		this.selectionState.setValue(state);
		return Unit.INSTANCE;
	}
}
