/*
 * Coroutine body that re-checks one wholesale price tier after its quantity changes. It compares
 * the quantity typed in the holder's action view with the tier's minimum and stores that validity
 * for the holder's row. It then revalidates the prices, shows the discount error and restarts the
 * holder's collector. create copies the captured holder, adapter and tier into a fresh instance
 * for each run.
 */
package app.product.variant;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import product.wholesale.PriceCriteriaChecker;
import kotlin.Unit;

public final class WholesalePriceValidator extends SuspendLambda implements Function1<Object, Object> {

  public final WholesalePriceViewHolder2 presenter;
  public final WholesalePriceUiModel wholesalePrice;
  public final WholesalePriceAdapter adapter;

  public WholesalePriceValidator(WholesalePriceViewHolder2 presenter,
      WholesalePriceAdapter adapter,
      Continuation continuation,
      WholesalePriceUiModel wholesalePrice) {
    super(1, continuation);
    this.presenter = presenter;
    this.wholesalePrice = wholesalePrice;
    this.adapter = adapter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Unit result;
    CoroutineSingletons csObj = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result passed in is rethrown before any work is done.
    kotlin.ResultKt.throwOnFailure(obj);
    WholesalePriceViewHolder2 presenter = this.presenter;
    final String quantity = presenter.getBinding().getActionView().getText();
    final int minQuantity = this.wholesalePrice.getMinQuantity();
    // parseInt throws NumberFormatException on empty or non-numeric text. For example, "5" against
    // a minimum of 10 is invalid, and "10" is valid.
    final boolean validity = Integer.parseInt(quantity) >= minQuantity;
    PriceCriteriaChecker.setItemValidity(presenter.getAdapterPosition(), this.adapter.getDataSource(), validity);
    // The validity call clears any quantity code, so the tier is checked against the tier above
    // again (as the other callers of that call do); this also sets the discount error shown below.
    PriceCriteriaChecker.validateWholesalePrices(presenter.getAdapterPosition(), this.adapter.getDataSource());
    presenter.showDiscountError(this.wholesalePrice);
    presenter.restartCollector();
    result = Unit.INSTANCE;
    return result;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    WholesalePriceValidator validator = new WholesalePriceValidator(
        this.presenter, this.adapter,
        continuation, this.wholesalePrice);
    return validator;
  }

  @Override
  public final Object invoke(Object obj) {
    // Runs a fresh instance at once with Unit as its input and returns Unit; the body never
    // suspends, so nothing waits on the continuation.
    WholesalePriceValidator validator =
        (WholesalePriceValidator) create(
            (Continuation) obj);
    Unit result = Unit.INSTANCE;
    validator.invokeSuspend(result);
    return result;
  }

}
