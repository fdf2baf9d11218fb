/*
 * Packages two Function0 values, a boolean and a flags word into a two-argument composable
 * callback. Each call forwards the same captured values plus the incoming Composer to one of four
 * render functions, so the branches differ only in which function runs.
 */
package app.compose.lazy;

import activityresult.ActivityResultHelper;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import kotlin.Unit;

import notification.NotificationSettingsNavigator;

import password.ChangePasswordNavigator;

import app.compose.util2.PickupFilterToolbar;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaInvoker implements SuspendFunction2 {
    public final Function0 content;
    public final Function0 background;
    public final int flags;
    public final boolean enabled;
    public final int variant;

    /**
     * Fixes variant to 3, so every call on an instance built here falls to the default branch and
     * renders PickupFilterToolbar.renderSingleAccessBar.
     */
    public ComposeLambdaInvoker(boolean enabled, Function0 content, Function0 background, int flags) {
        this.variant = 3;
        this.enabled = enabled;
        this.content = content;
        this.background = background;
        this.flags = flags;
    }

    /**
     * Takes the variant explicitly. Values 0, 1 and 2 pick their own branch, and any other value,
     * negative ones included, ends in the default branch like the four-argument form.
     */
    public ComposeLambdaInvoker(int flags, int variant, Function0 content, Function0 background, boolean enabled) {
        this.variant = variant;
        this.content = content;
        this.background = background;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both arguments are cast first. The second is unboxed but unused, so a non-Integer throws
        // ClassCastException while its value never reaches the renderers.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The variant selects which composable this invoker renders.
        switch (this.variant) {
            case 0: {
                ActivityResultHelper.render(ComposeUtils.updateChangedFlags(this.flags | 1), this.content, this.background, composer, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                ChangePasswordNavigator.render(ComposeUtils.updateChangedFlags(this.flags | 1), this.content, this.background, composer, this.enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                Function0 content = this.content;
                Function0 background = this.background;
                boolean enabled = this.enabled;
                NotificationSettingsNavigator.render(changedFlags, content, background, composer, enabled);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                boolean enabled = this.enabled;
                PickupFilterToolbar.renderSingleAccessBar(changedFlags, this.content, this.background, composer, enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
