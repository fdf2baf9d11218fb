/*
 * Observes the menu-sequence save that ReorderMoreMenuViewModel.addMenu subscribes it to. On
 * success it writes the response's isSuccess flag into that view model's successState, and it
 * passes the same view model to its superclass.
 */
package app.order.filter2;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

import app.network.observer.ViewModelErrorObserver;

public final class SuccessObserver extends ViewModelErrorObserver {

  public final ReorderMoreMenuViewModel viewModel;

  public SuccessObserver(ReorderMoreMenuViewModel reorderMoreMenuViewModel) {
    super(reorderMoreMenuViewModel);
    this.viewModel = reorderMoreMenuViewModel;
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse response) {
    this.viewModel.successState.setValue(response.isSuccess());
  }
}
