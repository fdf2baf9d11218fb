/*
 * Response observer that, on success, starts a coroutine in the DeviceViewModel's scope to run
 * SearchQueryDispatcher for the order id it was built with. The same view model is also handed to
 * the ViewModelErrorObserver parent.
 */
package app.device3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.network.observer.ViewModelErrorObserver;

import androidx.lifecycle.ViewModelKt;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

public final class OrderActionCallback extends ViewModelErrorObserver {

  public final DeviceViewModel viewModel;
  public final String orderId;

  public OrderActionCallback(DeviceViewModel viewModel, String orderId) {
    super(viewModel);
    this.viewModel = viewModel;
    this.orderId = orderId;
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
    final DeviceViewModel deviceViewModel = viewModel;
    // The response body is ignored, and the launch is tied to viewModelScope, so it is cancelled
    // when the view model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(deviceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchQueryDispatcher(deviceViewModel, orderId).dispatch(continuation));
  }
}
