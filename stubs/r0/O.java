// Stand-in for the unserved Compose Material (m2) library: its colours composition local under the scrambled name the
// compiled-form code uses; it hands on to the m2 stand-in's LocalColors (androidx/compose/material/MaterialTheme.kt).
// Only the member the code reads.
package r0;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class O {
    private O() {
    }

    /** LocalColors. */
    public static final ProvidableCompositionLocal<M_2> a = MaterialThemeKt.getLocalColors();
}
