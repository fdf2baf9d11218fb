/*
 * Response observer that, on success, launches RefreshStateDispatcher for its DeviceViewModel
 * inside that view model's scope. The parent ViewModelErrorObserver receives the same view model.
 */
package app.device3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.network.observer.ViewModelErrorObserver;

import androidx.lifecycle.ViewModelKt;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

public final class RefreshOrdersCallback extends ViewModelErrorObserver {

  public final DeviceViewModel viewModel;

  public RefreshOrdersCallback(DeviceViewModel viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
    final DeviceViewModel deviceViewModel = viewModel;
    // The response content is not read, and because the coroutine runs in viewModelScope, it stops
    // if the view model is cleared first.
    BuildersKt.launch(ViewModelKt.getViewModelScope(deviceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshStateDispatcher(deviceViewModel).dispatch(continuation));
  }
}
