/*
 * Function2 that calls AppUtils.LongValueContent again with the stored long. It passes the stored
 * flags with the lowest bit set, run through ComposeUtils.updateChangedFlags, and ignores the
 * value of the Integer argument after checking its type.
 */
package app.ui.quantity;

import app.device.AppUtils;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LongValueRenderer implements Function2 {

    public final long value;
    public final int flags;

    public LongValueRenderer(long v, int f) {
        this.value = v;
        this.flags = f;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        AppUtils.LongValueContent(value, composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

}
