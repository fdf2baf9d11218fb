// Stand-in for the unserved Compose Material (m2) library: its Tab (text and icon form) under the name the compiled-
// form code uses, called with an explicit composer, changed flags and default mask; it hands on to the m2 stand-in's
// Tab (androidx/compose/material/Tabs.kt), whose JVM form takes the same arguments. Only the member called.
package r0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TabsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RadioButton2 {
    private RadioButton2() {
    }

    /**
     * Tab(selected, onClick, modifier, enabled, text, icon, interactionSource, selectedContentColor,
     * unselectedContentColor), colours packed, with composer, changed flags and default mask.
     */
    public static void RadioButton(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled,
                                   Function2<? super Composer, ? super Integer, Unit> text,
                                   Function2<? super Composer, ? super Integer, Unit> icon,
                                   MutableInteractionSource interactionSource, long selectedContentColor,
                                   long unselectedContentColor, Composer composer, int changed, int defaults) {
        TabsKt.Tab(selected, onClick, modifier, enabled, text, icon, interactionSource, selectedContentColor,
                unselectedContentColor, composer, changed, defaults);
    }
}
