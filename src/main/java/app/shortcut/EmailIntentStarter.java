/*
 * Coroutine body that starts a prepared email intent from a shortcut through the stored activity,
 * logging and swallowing the case where nothing can handle it. It completes in one step without
 * suspending. create passes the same intent, activity and repository to each copy, so every run
 * acts on one shared Intent object.
 */
package app.shortcut;

import app.featureflag.FeatureFlagRepository;
import app.logging3.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose6.h_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;

public final class EmailIntentStarter extends SuspendLambda implements Function2 {
    public final h_2 activity;
    public final FeatureFlagRepository analytics;
    public final Intent emailIntent;

    public EmailIntentStarter(Intent intent, h_2 activity, FeatureFlagRepository featureFlagRepository, Continuation continuation) {
        super(2, continuation);
        this.emailIntent = intent;
        this.activity = activity;
        this.analytics = featureFlagRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        h_2 activity = this.activity;
        FeatureFlagRepository featureFlagRepository = this.analytics;
        return new EmailIntentStarter(this.emailIntent, activity, featureFlagRepository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EmailIntentStarter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        try {
            // addFlags ORs the flag into the intent's existing flags, so flags set earlier stay,
            // and later runs on the same intent change nothing more.
            this.emailIntent.addFlags(268435456);
            // Only ActivityNotFoundException is caught here; any other failure from startActivity
            // propagates out of the coroutine.
            this.activity.startActivity(this.emailIntent);
        } catch (ActivityNotFoundException e) {
            ((Logger2) ((xt.p_2) this.analytics.logger).getValue()).error("Unable to start emailIntent from shortcut, no activity is found to handle the intent", e);
        }
        return Unit.INSTANCE;
    }
}
