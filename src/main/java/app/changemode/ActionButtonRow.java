/*
 * Composes two styled buttons from nine values captured at construction: the primary label, type,
 * color and action feed the first button, and the secondary ones feed the second. On each call
 * invoke may skip entirely. Otherwise it builds each button's input, wraps the button's action in
 * a remembered DelegateFunction and passes both to AppHelpers.StyledButton with a test tag. Both
 * blocks take the same steps in the same order, and that order must not change, because the
 * composer matches remembered slots by position.
 */
package app.changemode;

import app.support2.AppHelpers;

import app.dashboard.compose.DelegateFunction;

import app.ui.compose4.DlsButtonInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import app.returns.ReturnComposeUtils;

public final class ActionButtonRow implements Function2 {
    public ActionButtonRow(String str, int i, int i3, Function0 function0, String str2, boolean z3, int i4, int i10, Function0 function02) {
        this.primaryLabel = str;
        this.primaryType = i;
        this.primaryColor = i3;
        this.primaryAction = function0;
        this.secondaryLabel = str2;
        this.secondaryEnabled = z3;
        this.secondaryType = i4;
        this.secondaryColor = i10;
        this.secondaryAction = function02;
    }

    public final String primaryLabel;
    public final int primaryType;
    public final int primaryColor;
    public final Function0 primaryAction;
    public final String secondaryLabel;
    public final boolean secondaryEnabled;
    public final int secondaryType;
    public final int secondaryColor;
    public final Function0 secondaryAction;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        final int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 (for example 6, since 6 & 3 = 2) and the
        // composer reports it is skipping, nothing is emitted and the earlier output stays.
        if ((intValue & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ModifierCompanion companion = ModifierCompanion.instance;
        // The tags are paired as written: the button built from the primary fields is tagged
        // button_secondary_horizontal, and the secondary one is tagged button_action_horizontal.
        Modifier2 e = ReturnComposeUtils.withTestTag(companion, "button_secondary_horizontal");
        DlsButtonInput dlsButtonInput = new DlsButtonInput(this.primaryLabel, false, 0, this.primaryType, this.primaryColor, null, 486);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceableGroup(-2063645593);
        boolean changed = composerImpl2.changed(this.primaryAction);
        Function0 function0 = this.primaryAction;
        Object rememberedValue = composerImpl2.rememberedValue();
        // The DelegateFunction is rebuilt only when primaryAction differs from the last one seen
        // or the slot is still empty; otherwise the same wrapper is reused, so the button gets a
        // stable callback.
        if (changed || rememberedValue == ComposerEmpty.instance) {
            rememberedValue = new DelegateFunction(3, function0);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        Function0 function02 = (Function0) rememberedValue;
        // Closes the group opened above; every start must be matched by an end before the next
        // group opens, or slot positions fall out of step.
        composerImpl2.end(false);
        AppHelpers.StyledButton(e, dlsButtonInput, function02, composerImpl2, 64, 0);
        Modifier2 e7 = ReturnComposeUtils.withTestTag(companion, "button_action_horizontal");
        DlsButtonInput dlsButtonInput2 = new DlsButtonInput(this.secondaryLabel, this.secondaryEnabled, 0, this.secondaryType, this.secondaryColor, null, 484);
        composerImpl2.startReplaceableGroup(-2063634234);
        boolean changed2 = composerImpl2.changed(this.secondaryAction);
        Function0 function03 = this.secondaryAction;
        Object rememberedValue2 = composerImpl2.rememberedValue();
        // The same remembering rule as for the first button, keyed on secondaryAction instead.
        if (changed2 || rememberedValue2 == ComposerEmpty.instance) {
            rememberedValue2 = new DelegateFunction(4, function03);
            composerImpl2.updateRememberedValue(rememberedValue2);
        }
        Function0 function04 = (Function0) rememberedValue2;
        composerImpl2.end(false);
        AppHelpers.StyledButton(e7, dlsButtonInput2, function04, composerImpl2, 64, 0);
        return Unit.INSTANCE;
    }
}
