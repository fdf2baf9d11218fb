/*
 * Captures the arguments of one count-down composable call so that Compose can run that call
 * again. Compose invokes it as a Function2 with a composer and a changed-flags integer, and every
 * captured value is then forwarded to CountDownComposables.startCountDown. The changed flags that
 * are passed on come from the captured flags, not from the integer supplied to invoke. The
 * composer is the one given to this invocation; none is stored.
 */
package app.countdown;

import composables.ContentLambda;

import layout.LayoutModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose.CountDownComposables;

import composition.ComposeUtils;
import composition.Composer;

import kotlin.Unit;

public final class CountDownViewModel implements Function2 {
    public final long startMillis;
    public final long intervalMillis;
    public final Function1 onTick;
    public final Function0 onFinish;
    public final LayoutModifier lifecycleOwner;
    public final ContentLambda state;
    public final int flags;
    public final int period;

    public CountDownViewModel(long startMillis, long intervalMillis, Function1 onTick, Function0 onFinish, LayoutModifier lifecycleOwner, ContentLambda lifecycleobserver, int flags, int period) {
        this.startMillis = startMillis;
        this.intervalMillis = intervalMillis;
        this.onTick = onTick;
        this.onFinish = onFinish;
        this.lifecycleOwner = lifecycleOwner;
        this.state = lifecycleobserver;
        this.flags = flags;
        this.period = period;
    }

    // Re-runs the count-down composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerValue = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured flags before they go through updateChangedFlags, and the
        // result becomes the changed argument of the re-run.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        ContentLambda lifecycleobserver = this.state;
        int period = this.period;

        var composer = composerValue;
        var periodVal = period;

        // Arguments follow the order the constructor stored them in; only composer and changed are
        // computed per invocation.
        CountDownComposables.startCountDown(
                this.startMillis,
                this.intervalMillis,
                this.onTick,
                this.onFinish,
                this.lifecycleOwner,
                this.state,
                composer,
                changed,
                periodVal);
        // Returns Unit because the Function2 contract needs an object result.
        return Unit.INSTANCE;
    }
}
