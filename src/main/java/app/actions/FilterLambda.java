/*
 * Captures the eight arguments of a settings-style row composable so it can be re-run as a
 * (Composer, Integer) function. kind 0 renders NotificationSettingsNavigator.SettingsItem and any
 * other kind renders OrderFulfillmentKt.OrderFulfillmentRow. Both targets receive the same
 * arguments in the same order, so the two constructors differ only in parameter order and in the
 * kind they fix.
 */
package app.actions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import compose.runtime.ComposeUtils;

import notificationsettings.NotificationSettingsNavigator;

import app.accessibility.OrderFulfillmentKt;

import kotlin.Unit;

public final class FilterLambda implements Function2
{
    public final String title;

    public final String subtitle;

    public final Function0 onClick;

    public final Function1 onResult;

    /**
     * Passed to the target as its Modifier argument.
     */
    public final Modifier state;

    public final boolean enabled;

    public final int flags;

    // selects which composable invoke() renders
    public final int kind;

    /**
     * Sets kind 1 for OrderFulfillmentRow; title and subtitle are the first two parameters here
     * but not in the other constructor, so callers must match the order of the one they use.
     */
    public FilterLambda(String title, String subtitle, Function0 onClick, Function1 onResult, Modifier state, boolean enabled, int flags)
    {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onResult = onResult;
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Sets kind 0 for SettingsItem; here subtitle is the fifth parameter, and both it and title
     * are Strings, so a swap compiles silently.
     */
    public FilterLambda(String title, boolean enabled, Function1 onResult, Modifier state, String subtitle, Function0 onClick, int flags)
    {
        this.kind = 0;
        this.title = title;
        this.enabled = enabled;
        this.onResult = onResult;
        this.state = state;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg)
    {
        switch (this.kind)
        {
            case 0:
                Composer settingsComposer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Bit 0 is forced on, so a flags value of 0 reaches updateChangedFlags as 1; the
                // default branch derives its value the same way.
                int settingsChanged = ComposeUtils.updateChangedFlags(this.flags | 1);
                NotificationSettingsNavigator.SettingsItem(settingsChanged, this.state, this.onClick, this.onResult, this.title, this.subtitle, settingsComposer, this.enabled);
                break;

            default:
                Composer rowComposer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int rowChanged = ComposeUtils.updateChangedFlags(this.flags | 1);
                OrderFulfillmentKt.OrderFulfillmentRow(rowChanged, this.state, this.onClick, this.onResult, this.title, this.subtitle, rowComposer, this.enabled);
        }

        return Unit.INSTANCE;
    }
}
