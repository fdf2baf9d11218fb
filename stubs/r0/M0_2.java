// Stand-in for the unserved Compose Material (m2) library: its IconButton under the scrambled name the compiled-form
// code uses, called with an explicit composer, changed flags and default mask; it hands on to the m2 stand-in's
// IconButton (androidx/compose/material/Icon.kt), whose JVM form takes the same arguments. Only the member called.
package r0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class M0_2 {
    private M0_2() {
    }

    /** IconButton(onClick, modifier, enabled, interactionSource, content) with composer, changed flags, default mask. */
    public static void a(Function0<Unit> onClick, Modifier modifier, boolean enabled,
                         MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content,
                         Composer composer, int changed, int defaults) {
        IconKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
