// Stand-in for the unserved Compose Material (m2) library: its RadioButton under the scrambled name the compiled-form
// code uses, called with every argument, an explicit composer and changed flags; it hands on to the m2 stand-in's
// RadioButton (androidx/compose/material/Controls.kt). Only the member called.
package r0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ControlsKt;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class x1_2 {
    private x1_2() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, interactionSource, colors), nothing defaulted. */
    public static void a(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled,
                         MutableInteractionSource interactionSource, RadioButtonColors colors, Composer composer,
                         int changed) {
        ControlsKt.RadioButton(selected, onClick, modifier, enabled, interactionSource, colors, composer, changed, 0);
    }
}
