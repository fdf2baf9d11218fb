/*
 * Boolean check on a CylaRiaListState chosen by kind: 0 asks whether more items may load and the
 * chat list is non-empty, 1 whether uiState is not Loading and the list is empty, any other kind
 * whether the filter is active.
 */
package app.pickup.filter;

import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiState;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

import cylaria.filter.CylaRiaListState;

public final class CylaRiaPredicate implements Function0
{
		public final int kind;

		public final CylaRiaListState viewModel;

		public CylaRiaPredicate(final CylaRiaListState viewModel, final int kind)
		{
			this.kind = kind;
			this.viewModel = viewModel;
		}

	@Override
	public final Object invoke()
		{
			switch(kind)
			{
				case 0:
					CylaRiaListState viewModel = this.viewModel;
							return viewModel.shownState.getEligibleToLoadMore() && !((Collection<?>) viewModel.chatList).isEmpty();
				case 1:
					viewModel = this.viewModel;
							// For example, a Loading uiState with an empty list gives false; a
							// loaded state with an empty list gives true.
							return !(viewModel.uiState instanceof CylaRiaListUiState.Loading) && viewModel.chatList.isEmpty();
				default:
					viewModel = this.viewModel;
							return viewModel.filterState.isActive();
			}
		}
}
