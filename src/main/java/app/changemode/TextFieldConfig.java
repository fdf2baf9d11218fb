/*
 * Captures the arguments of QueueDrainSubscriber.ActionButtonFooter and replays that call each
 * time the composer invokes it. The arguments run from label and click handler through button type
 * and size, icons, four paddings and a secondary action to colors and a badge.
 */
package app.changemode;

import app.shared.helpers.QueueDrainSubscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import theme.Colors;

public final class TextFieldConfig implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final int buttonType;
    public final int buttonSize;
    public final int startIcon;
    public final int endIcon;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final int secondaryIcon;
    public final Function0 onSecondaryClick;
    public final String secondaryLabel;
    public final Colors colors;
    public final Integer badge;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Arguments are stored in the order they are later passed on, except that the composer goes in
     * ahead of the three flag words.
     */
    public TextFieldConfig(String str, Function0 function0, boolean z3, int i, int i3, int i4, int i10, float f, float f10, float f11, float f12, int i11, Function0 function02, String str2, Colors colors, Integer num, int i12, int i13, int i14) {
        this.label = str;
        this.onClick = function0;
        this.enabled = z3;
        this.buttonType = i;
        this.buttonSize = i3;
        this.startIcon = i4;
        this.endIcon = i10;
        this.paddingStart = f;
        this.paddingTop = f10;
        this.paddingEnd = f11;
        this.paddingBottom = f12;
        this.secondaryIcon = i11;
        this.onSecondaryClick = function02;
        this.secondaryLabel = str2;
        this.colors = colors;
        this.badge = num;
        this.changed = i12;
        this.changed1 = i13;
        this.defaults = i14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set before adjustment (4 becomes 5, for example);
        // the second word is adjusted as stored, and defaults is passed unchanged.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = ComposeUtils.updateChangedFlags(this.changed1);
        QueueDrainSubscriber.ActionButtonFooter(this.label, this.onClick, this.enabled, this.buttonType, this.buttonSize, this.startIcon, this.endIcon, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.secondaryIcon, this.onSecondaryClick, this.secondaryLabel, this.colors, this.badge, composer, updateChangedFlags, updateChangedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
