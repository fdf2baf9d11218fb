// Stand-in: Compose Material's (m2) shapes composition local under the scrambled name the code uses; it hands on to
// the m2 stand-in's LocalShapes (androidx/compose/material/MaterialTheme.kt). Only the member the code reads.
package r0;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class O1_2 {
    private O1_2() {
    }

    /** LocalShapes. */
    public static final ProvidableCompositionLocal<Shapes> a = MaterialThemeKt.getLocalShapes();
}
