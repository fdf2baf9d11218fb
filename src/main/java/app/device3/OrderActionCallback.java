package app.device3;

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
    BuildersKt.launch$default(ViewModelKt.getViewModelScope(deviceViewModel), null, null,
            new SearchQueryDispatcher(deviceViewModel, orderId, null), 3, null);
  }
}
