/*
 * One-argument suspend lambda that makes the shimmer on its ProductCallbacks binding visible and
 * running, then shows the shimmer container. Nothing happens when the binding has been cleared.
 */
package app.rentatro;

import kotlin.ResultKt;

import android.widget.LinearLayout;

import app.accessibility.UiHelpersKt;
import app.binding4.BindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShimmerStopCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ProductCallbacks owner;

    public ShimmerStopCoroutine(ProductCallbacks productCallbacks, Continuation continuation) {
        super(1, continuation);
        this.owner = productCallbacks;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each new instance keeps the same owner and only takes a new continuation.
        return new ShimmerStopCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        // The fresh coroutine's body is run directly; it returns Unit and never suspends.
        ShimmerStopCoroutine coroutine = (ShimmerStopCoroutine) this.create((Continuation) object);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, before any view is touched.
        ResultKt.throwOnFailure(unit);
        BindingHolder binding = this.owner.binding;
        if (binding != null) {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.quaternary;
            // When the shimmer is already visible it is left as it is; otherwise
            // showShimmer(false) makes it visible without starting it and startShimmer then starts
            // the animation.
            if (!shimmer.isShimmerVisible()) {
                shimmer.showShimmer(false);
                shimmer.startShimmer();
            }
            // The container is shown whether or not the shimmer was just started.
            UiHelpersKt.show((LinearLayout) binding.primary);
        }
        return Unit.INSTANCE;
    }
}
