/*
 * One-argument suspend lambda that stops the shimmer on its ProductCallbacks binding and hides the
 * shimmer container. Nothing happens when the binding has been cleared.
 */
package app.rentatro;

import analytics.RuntimeChecks;

import android.widget.LinearLayout;

import app.accessibility.UiHelpersKt;
import app.binding4.BindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShimmerStartCoroutine extends SuspendLambda implements Function1 {
    public final ProductCallbacks owner;

    public ShimmerStartCoroutine(ProductCallbacks productCallbacks, Continuation continuation) {
        super(1, continuation);
        this.owner = productCallbacks;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each new instance keeps the same owner and only takes a new continuation.
        return new ShimmerStartCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        // The fresh coroutine's body is run directly; it returns Unit and never suspends.
        ShimmerStartCoroutine coroutine = (ShimmerStartCoroutine) this.create((Continuation) object);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, before any view is touched.
        RuntimeChecks.throwOnFailure(unit);
        BindingHolder binding = this.owner.binding;
        if (binding != null) {
            // The binding's quaternary view must be a ShimmerFrameLayout and its primary view a
            // LinearLayout, or the casts throw.
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.quaternary;
            // stopShimmer runs only while mShowShimmer is set; clearing the flag and calling
            // invalidate redraws the layout without the shimmer.
            if (shimmer.mShowShimmer) {
                shimmer.stopShimmer();
                shimmer.mShowShimmer = false;
                shimmer.invalidate();
            }
            // The shimmer container that the start path shows is hidden even when the shimmer
            // was already stopped. Nothing happens if the binding is null.
            UiHelpersKt.hide((LinearLayout) binding.primary);
        }
        return Unit.INSTANCE;
    }
}
