/*
 * Runs a one-shot coroutine body for a MainActivity that calls clear() on an object reached from
 * the activity's Glide instance. It refuses to run on the main thread and has no suspension point.
 */
package app.startup2;

import E8.x_2;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GlideClearCoroutine extends SuspendLambda implements Function2 {

    public final MainActivity activity;

    public GlideClearCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same activity, so the body never shares
        // state between runs.
        return new GlideClearCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and the body runs at once with Unit as its input.
        return ((GlideClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(obj);
        Glide glide = Glide.a(this.activity);
        glide.getClass();
        char[] chars = A6.p_2.a;
        // Throws when called on the main looper's thread, so callers must launch this on a
        // background dispatcher. In that case no clearing happens.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.a.f.a().clear();
        return Unit.INSTANCE;
    }
}
