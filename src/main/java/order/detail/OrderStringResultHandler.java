/*
 * Handles a package-number result or an error for package creation, as a one-argument Kotlin
 * function whose mode is fixed when it is built. Mode 0 passes the package number with the view
 * model to a CreatePackageRequestLambda. Any other mode passes the Throwable to a
 * CreatePackageErrorLambda. Both are handed to E_2.z with the repository's io() value.
 */
package order.detail;

import Wt.E_2;

import androidx.lifecycle.C0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
          // Mode 0 requires a String argument, and any other type fails this cast.
          String packageNo = (String) object;
          CreatePackageViewModel viewModel = this.viewModel;
          E_2.z(
              C0_2.j(viewModel),
              viewModel.orderRepository.io(),
              null,
              new CreatePackageRequestLambda(viewModel, packageNo, null),
              2);
          return Unit.INSTANCE;
        }
      default:
        {
          // Every mode other than 0 expects a Throwable argument.
          Throwable error = (Throwable) object;
          CreatePackageViewModel viewModel = this.viewModel;
          E_2.z(
              C0_2.j(viewModel),
              viewModel.orderRepository.io(),
              null,
              new CreatePackageErrorLambda(error, viewModel, null),
              2);
          return Unit.INSTANCE;
        }
    }
  }
}
