/*
 * Function2 that calls AppUtils.DiscountedPrice again with values captured at construction: a
 * Modifier2, two booleans, an int, a double, two nullable Double bounds and the changed flags.
 */
package app.ui.quantity;

import modifier.Modifier2;

import app.device.AppUtils;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class StyledContentRenderer implements Function2 {

    public final int kind;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final int size;
    public final double weight;
    /**
     * Nullable, like maxValue. Both are passed on unchanged, including null.
     */
    public final Double minValue;
    public final Double maxValue;
    public final boolean selected;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order. kind comes last, and the fourth argument,
     * elevation, is stored in weight.
     */
    public StyledContentRenderer(Modifier2 mod, boolean en, int sz, double elevation,
                                 Double min, Double max, boolean sel,
                                 int cf, int kind) {
        this.kind = kind;
        this.modifier = mod;
        this.enabled = en;
        this.size = sz;
        this.weight = elevation;
        this.minValue = min;
        this.maxValue = max;
        this.selected = sel;
        this.changedFlags = cf;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Both branches pass the same arguments to AppUtils.DiscountedPrice, so the result does
        // not depend on kind. The Integer argument's value is ignored, and changedFlags with its
        // lowest bit set is forwarded through ComposeUtils.updateChangedFlags.
        switch (kind) {
            case 0:
                AppUtils.DiscountedPrice(modifier, enabled, size, weight, minValue, maxValue, selected, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                AppUtils.DiscountedPrice(modifier, enabled, size, weight, minValue, maxValue, selected, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

}
