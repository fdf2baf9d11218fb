package app.device3;

import kotlinx.coroutines.BuildersKt;
import app.network.observer.ViewModelErrorObserver;

import androidx.lifecycle.ViewModelKt;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

public final class ReloadCallback extends ViewModelErrorObserver {

  public final DeviceViewModel viewModel;

  public ReloadCallback(DeviceViewModel viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
    final DeviceViewModel deviceViewModel = viewModel;
    BuildersKt.launch$default(ViewModelKt.getViewModelScope(deviceViewModel), null, null,
            new DeviceSelectionClearer(deviceViewModel, null), 3, null);
  }
}
