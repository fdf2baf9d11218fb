/*
 * Coroutine that opens the product filter dialog on a ProductSuspendedFragment. It logs the button
 * click and builds the dialog from the view model's selected filter and filter items. It shows the
 * dialog in the child fragment manager, then tells the fragment the dialog was shown.
 */
package app.productlist;

import E8.x_2;

import app.navigation.ChangePasswordNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFilterDialogCoroutine extends SuspendLambda implements Function2 {
    public final ProductSuspendedFragment fragment;

    public ShowFilterDialogCoroutine(ProductSuspendedFragment productSuspendedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productSuspendedFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFilterDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFilterDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(obj);
        ProductSuspendedFragment productSuspendedFragment = this.fragment;
        productSuspendedFragment.getAppLogger().logButtonClick("Product Suspended Filter Button");
        // The tag "ProductFilterDialogFragment" lets the dialog be found again by that tag in the
        // child fragment manager; show commits a transaction rather than adding the dialog at
        // once.
        ChangePasswordNavigator.newFilterDialog(this.fragment.getSuspendedViewModel().selectedFilter, (List) this.fragment.getSuspendedViewModel().filterItems).show(productSuspendedFragment.getChildFragmentManager(), "ProductFilterDialogFragment");
        // Runs right after show returns, which may be before the dialog is on screen.
        productSuspendedFragment.onFilterDialogShown();
        return Unit.INSTANCE;
    }
}
