/*
 * Stores every argument of ProductPresenter.ComposeBlock so the block can be called again later
 * with only a Composer and an int. On invoke it repeats the call with the stored values and
 * returns Unit.
 */
package app.session.coroutine;

import androidx.compose.runtime.internal.ComposableLambda;

import compose.ui.Modifier2;

import functions.SuspendFunction2;

import app.accessibility.ProductPresenter;

import compose.material.Navigator;

import compose.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeBlockInvoker implements SuspendFunction2 {
    public final ComposableLambda state;
    public final Modifier2 modifier;
    public final Navigator colors;
    public final int tag;
    public final String label;
    public final Modifier2 action;
    public final long duration;
    public final float padding;
    public final int flags;

    public ComposeBlockInvoker(ComposableLambda composableLambda, Modifier2 modifier2, Navigator navigator, int i, String str, Modifier2 modifier22, long j, float f, int i2) {
        this.state = composableLambda;
        this.modifier = modifier2;
        this.colors = navigator;
        this.tag = i;
        this.label = str;
        this.action = modifier22;
        this.duration = j;
        this.padding = f;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Each time, the stored flags get their lowest bit set before they go through
        // updateChangedFlags. For example, flags 6 become 7 and flags 7 stay 7.
        ProductPresenter.ComposeBlock(this.state, this.modifier, this.colors, this.tag, this.label, this.action, this.duration, this.padding, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
