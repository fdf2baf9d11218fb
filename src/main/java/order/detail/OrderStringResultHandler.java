package order.detail;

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
          BuildersKt.launch$default(
              ViewModelKt.getViewModelScope(viewModel),
              viewModel.orderRepository.io(),
              null,
              new CreatePackageRequestLambda(viewModel, packageNo, null),
              2, null);
          return Unit.INSTANCE;
        }
      default:
        {
          Throwable error = (Throwable) object;
          CreatePackageViewModel viewModel = this.viewModel;
          BuildersKt.launch$default(
              ViewModelKt.getViewModelScope(viewModel),
              viewModel.orderRepository.io(),
              null,
              new CreatePackageErrorLambda(error, viewModel, null),
              2, null);
          return Unit.INSTANCE;
        }
    }
  }
}
