/*
 * Recomposition callback for the login screen. The constructor captures every argument of
 * ActivityResultHelper.renderLoginScreen, and each invoke replays that call with the composer it
 * is given. Only the first two int masks are altered on the way, through
 * ComposeUtils.updateChangedFlags, and every other captured value passes through unchanged.
 */
package app.auth.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazylist.PagingState;

import material.ComposeShape;
import material.Elevation;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import profile.Modifier2;

import kotlin.Unit;

import screens.ActivityResultHelper;

public final class LoginScreenRenderer implements Function2 {
    public final Modifier2 modifier;
    public final PagingState state;
    public final Function0 onClick;
    public final boolean enabled;
    public final long delayMillis;
    public final boolean loading;
    public final ComposeShape colors;
    public final boolean hasError;
    public final Elevation shape;
    public final int flags;
    public final Function2 content;
    public final Function0 onDismiss;
    public final String title;
    public final Function1 onValueChange;
    public final Function1 onSubmit;
    public final Function1 onAction;
    /**
     * changed, changed1 and changed2 are the masks from the first call; keeping them lets each
     * replay start from the same flags.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public LoginScreenRenderer(Modifier2 modifier, PagingState state, Function0 onClick, boolean enabled, long delayMillis, boolean loading, ComposeShape colors, boolean hasError, Elevation shape, int flags, Function2 content, Function0 onDismiss, String title, Function1 onValueChange, Function1 onSubmit, Function1 onAction, int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
        this.loading = loading;
        this.colors = colors;
        this.hasError = hasError;
        this.shape = shape;
        this.flags = flags;
        this.content = content;
        this.onDismiss = onDismiss;
        this.title = title;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set only on the first mask before it is updated; changed1 is updated
        // without it.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = ComposeUtils.updateChangedFlags(this.changed1);
        // The third mask is forwarded untouched, as the last argument of renderLoginScreen.
        int defaults = this.changed2;
        // The composer passed to this invoke replaces the one from the original call, and the
        // result is always Unit.
        ActivityResultHelper.renderLoginScreen(this.modifier, this.state, this.onClick, this.enabled, this.delayMillis, this.loading, this.colors, this.hasError, this.shape, this.flags, this.content, this.onDismiss, this.title, this.onValueChange, this.onSubmit, this.onAction, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
