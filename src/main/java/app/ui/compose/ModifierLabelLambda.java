/*
 * Calls CallTarget.renderModifierLabel again with the values captured at construction: modifier,
 * label, optional badge, three colours, shape and click callback. It passes the given Composer and
 * the stored flags with bit 0 set through ComposeUtils.updateChangedFlags.
 */
package app.ui.compose;

import kotlin.Unit;
import calls.CallTarget;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import shape.ShapeSpec;
import profile.Modifier2;

public final class ModifierLabelLambda implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final String label;
    /**
     * A nullable boxed Integer, forwarded as it is without unboxing.
     */
    public final Integer badge;
    /**
     * The three colour longs are forwarded unchanged, in the same order as the constructor
     * arguments j, j2 and j3.
     */
    public final long lightColor;
    public final long darkColor;
    public final long borderColor;
    public final ShapeSpec shape;
    /**
     * Forwarded to renderModifierLabel. This class never invokes it.
     */
    public final Function0 onClick;
    public final int changed;

    public ModifierLabelLambda(Modifier2 modifier2, String str, Integer num, long j, long j2, long j3, ShapeSpec shapeSpec, Function0 function0, int i) {
        this.modifier = modifier2;
        this.label = str;
        this.badge = num;
        this.lightColor = j;
        this.darkColor = j2;
        this.borderColor = j3;
        this.shape = shapeSpec;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = this.badge;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before the update. The second invoke argument is not
        // used.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ShapeSpec shapeSpec = this.shape;
        Function0 function0 = this.onClick;
        CallTarget.renderModifierLabel(this.modifier, this.label, num, this.lightColor, this.darkColor, this.borderColor, shapeSpec, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
