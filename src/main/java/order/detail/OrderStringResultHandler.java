package order.detail;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

/**
 * Mode 0 starts package creation for a package number; any other mode handles a failure.
 */
public final class OrderStringResultHandler implements Function1 {

  public final int mode;
  public final CreatePackageViewModel viewModel;

  public OrderStringResultHandler(CreatePackageViewModel viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object object) {
    switch (mode) {
      case 0:
        {
          String packageNo = (String) object;
          CreatePackageViewModel viewModel = this.viewModel;
          // Both branches launch on the repository's io dispatcher within the view model's scope,
          // so the work ends when that scope does.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.orderRepository.io(), CoroutineStart.DEFAULT, new CreatePackageRequestLambda(viewModel, packageNo, null));
          return Unit.INSTANCE;
        }
      default:
        {
          Throwable error = (Throwable) object;
          CreatePackageViewModel viewModel = this.viewModel;
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.orderRepository.io(), CoroutineStart.DEFAULT, new CreatePackageErrorLambda(error, viewModel, null));
          return Unit.INSTANCE;
        }
    }
  }
}
