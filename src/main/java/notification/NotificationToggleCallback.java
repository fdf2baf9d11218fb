/*
 * Handles a successful response by publishing the negation of its single boolean value to the
 * handler's toggleLiveData.
 */
package notification;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

public final class NotificationToggleCallback extends ViewModelErrorObserver {

  public final LinkHandler viewModel;

  public NotificationToggleCallback(LinkHandler viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }

  @Override
  public final void onSuccess(GdnRestCommonResponse commonResponse) {
    GdnRestSingleResponse singleResponse = (GdnRestSingleResponse) commonResponse;
    // The value must be a non-null Boolean: true publishes false and false publishes true.
    // setValue is the main-thread LiveData setter.
    viewModel.toggleLiveData.setValue(!(Boolean) singleResponse.getValue());
  }
}
