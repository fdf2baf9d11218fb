/*
 * Function2 that calls one of two composables again with the two stored ints, chosen by kind. Kind
 * 0 calls AppUtils.ContentBox, and any other value calls Analytics.PairContent.
 */
package app.ui.quantity;

import app.device.AppUtils;
import app.ui.util2.Analytics;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class IntPairRenderer implements Function2 {

    public final int kind;
    public final int first;
    public final int second;
    public final int changedFlags;

    public IntPairRenderer(int a, int b, int flags, int k) {
        this.first = a;
        this.second = b;
        this.changedFlags = flags;
        this.kind = k;
    }

    /**
     * The second argument is only checked to be an Integer. Its value is ignored, and the stored
     * changedFlags, with its lowest bit set and passed through ComposeUtils.updateChangedFlags, is
     * forwarded instead.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        int k = kind;
        switch (k) {
            case 0:
                AppUtils.ContentBox(first, second, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Analytics.PairContent(first, second, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

}
