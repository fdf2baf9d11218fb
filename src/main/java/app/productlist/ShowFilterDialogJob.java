/*
 * Coroutine body run when the filter button on the active-products fragment is tapped. It logs the
 * click and prepares the selected filters on the view model's filter UI model according to the
 * fragment's type argument. It then opens the product filter dialog with that model and the view
 * model's filter options, and records the filter click. The body never suspends and returns Unit.
 */
package app.productlist;

import com.midarix.blibli.mta.product.list.model.FilterUiModel;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.password.ChangePasswordNavigator;

import java.util.List;

public final class ShowFilterDialogJob extends SuspendLambda implements Function2 {
    public final ProductActiveFragment fragment;

    public ShowFilterDialogJob(ProductActiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh job bound to the same fragment for the given completion; the value
        // argument is not used.
        return new ShowFilterDialogJob(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a new job and runs its body at once with Unit, returning Unit without
        // checking for suspension.
        ShowFilterDialogJob job = (ShowFilterDialogJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProductActiveFragment fragment = this.fragment;
        fragment.getAppLogger().logButtonClick("Product Active Filter Button");
        FilterUiModel filterUiModel;
        // For the ARCHIVE type the selected filters are set to null before the dialog opens, so an
        // earlier selection does not carry over.
        if (fragment.getTypeArgument().equals("ARCHIVE")) {
            filterUiModel = fragment.getProductViewModel().filterUiModel;
            filterUiModel.setSelectedFilters(null);
        } else {
            filterUiModel = fragment.getProductViewModel().filterUiModel;
            // Other types keep any existing selection and only replace a null with an empty list,
            // so the dialog gets a list rather than null.
            if (filterUiModel.getSelectedFilters() == null) {
                filterUiModel.setSelectedFilters(EmptyList.INSTANCE);
            }
        }
        ChangePasswordNavigator.newProductFilterDialog(filterUiModel, (List) fragment.getProductViewModel().filterOptions).show(fragment.getChildFragmentManager(), "ProductFilterDialogFragment");
        // Tracking runs after show is called, so the click is recorded once the dialog has been
        // requested.
        fragment.trackFilterClick();
        return Unit.INSTANCE;
    }
}
