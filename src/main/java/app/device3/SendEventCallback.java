/*
 * On success, this observer posts a SignOutDevice dialog state carrying the event name and then
 * refreshes the view model, with no coroutine involved.
 */
package app.device3;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

import app.devices.SignOutDevice;

public final class SendEventCallback extends ViewModelErrorObserver {

  public final DeviceViewModel viewModel;
  public final String eventName;

  public SendEventCallback(DeviceViewModel viewModel, String eventName) {
    super(viewModel);
    this.viewModel = viewModel;
    this.eventName = eventName;
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
    // The dialog value is set before refresh runs, and the response body is not used.
    viewModel.getDialogState().setValue(new SignOutDevice(eventName));
    final DeviceViewModel deviceViewModel = viewModel;
    deviceViewModel.refresh();
  }
}
