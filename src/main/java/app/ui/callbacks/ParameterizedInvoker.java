/*
 * Holds the arguments for one of two composable calls and replays them as a two-argument function
 * of a Composer and an Integer. The constructor chosen sets kind: the first sets 1 and leads to
 * ComposeHelpersKt.ExternalOrderList, while the second sets 0 and leads to
 * ComposeBridge.renderCallbackButton. Both constructors store into the same Object-typed fields,
 * so invoke casts each field back to the type its constructor put there.
 */
package app.ui.callbacks;

import K0.Modifier2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import Kt.SuspendFunction2;

import xt.Pair2;

import kotlin.Unit;

import androidx.compose.material3.ButtonColors;

import d0.ContentPadding;

import androidx.compose.runtime.Composer;

import x0.ComposeUtils;

import app.oaid.ComposeBridge;

import app.ui.list.ComposeHelpersKt;

public final class ParameterizedInvoker implements SuspendFunction2 {
    /**
     * kind is 0 or 1, fixed by the constructor; invoke treats any value other than 0 as the
     * ExternalOrderList shape.
     */
    public final int kind;
    public final Modifier2 modifier;
    /**
     * Typed Object so that one field can carry a Function1 in the kind-1 shape and a Pair2 in the
     * kind-0 shape. The casts in invoke rely on kind matching the constructor used.
     */
    public final Object primaryCallback;
    public final Object secondaryCallback;
    public final String title;
    public final Object auxCallback;
    public final boolean enabled;
    public final Object badge;
    public final Object subtitle;
    public final Object trailingAction;
    public final boolean checked;
    public final Object content;
    public final boolean focused;
    public final int changedFlags;
    public final int defaultFlags;
    public final int lastFlags;

    public ParameterizedInvoker(Modifier2 modifier, Function1 primaryCallback, Function1 secondaryCallback, String title, ButtonColors auxCallback, boolean enabled, Integer badge, String subtitle, Modifier2 trailingAction, boolean checked, ContentPadding content, boolean focused, int changedFlags, int defaultFlags, int lastFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.title = title;
        this.auxCallback = auxCallback;
        this.enabled = enabled;
        this.badge = badge;
        this.subtitle = subtitle;
        this.trailingAction = trailingAction;
        this.checked = checked;
        this.content = content;
        this.focused = focused;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.lastFlags = lastFlags;
    }

    /**
     * Parameter order differs from field order here: intentProvider fills primaryCallback,
     * requestCode fills enabled, and layoutFactory fills content. A new parameter must therefore
     * be mapped to the field the kind-0 branch reads.
     */
    public ParameterizedInvoker(String title, Pair2 intentProvider, boolean requestCode, Pair2 resultCallback, Function0 screenContent, Function0 logoResId, Function0 promoTitle, Function0 promoConfig, Modifier2 modifier, boolean androidxWorkspacePreferenceKeys, boolean androidxWorkspaceScreenLaunchOrderPreferenceKey, SuspendFunction2 layoutFactory, int changedFlags, int defaultFlags2, int lastFlags) {
        this.kind = 0;
        this.title = title;
        this.primaryCallback = intentProvider;
        this.enabled = requestCode;
        this.secondaryCallback = resultCallback;
        this.auxCallback = screenContent;
        this.badge = logoResId;
        this.subtitle = promoTitle;
        this.trailingAction = promoConfig;
        this.modifier = modifier;
        this.checked = androidxWorkspacePreferenceKeys;
        this.focused = androidxWorkspaceScreenLaunchOrderPreferenceKey;
        this.content = layoutFactory;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags2;
        this.lastFlags = lastFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Composer composer = (Composer) arg0;
        // In both branches arg1 is cast to Integer and discarded; a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        switch (kind) {
            case 0: {
                ((Integer) arg1).getClass();
                // The lowest bit of changedFlags is set before updateChangedFlags, defaultFlags is
                // updated as stored, and lastFlags passes through untouched. For example,
                // changedFlags 4 and defaultFlags 4 reach updateChangedFlags as 5 and 4.
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                int updatedDefaultFlags = ComposeUtils.updateChangedFlags(defaultFlags);
                SuspendFunction2 layout = (SuspendFunction2) this.content;
                int i = lastFlags;
                ComposeBridge.renderCallbackButton(this.title, (Pair2) primaryCallback, enabled, (Pair2) secondaryCallback, (Function0) auxCallback, (Function0) badge, (Function0) subtitle, (Function0) trailingAction, modifier, checked, focused, layout, composer, updatedFlags, updatedDefaultFlags, i);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) arg1).getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                int updatedDefaultFlags = ComposeUtils.updateChangedFlags(defaultFlags);
                boolean focused = this.focused;
                int i = lastFlags;
                // Here badge, subtitle, trailingAction and content are cast to Integer, String,
                // Modifier2 and ContentPadding, matching the kind-1 constructor's parameter types.
                ComposeHelpersKt.ExternalOrderList(modifier, (Function1) primaryCallback, (Function1) secondaryCallback, this.title, (ButtonColors) auxCallback, enabled, (Integer) badge, (String) subtitle, (Modifier2) trailingAction, checked, (ContentPadding) content, focused, composer, updatedFlags, updatedDefaultFlags, i);
                return Unit.INSTANCE;
            }
        }
    }
}
