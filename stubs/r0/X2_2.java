// Stand-in for the unserved Compose Material (m2) library: its typography composition local under the scrambled name
// the compiled-form code uses; it hands on to the m2 stand-in's LocalTypography (androidx/compose/material/
// MaterialTheme.kt). Only the member the code reads.
package r0;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class X2_2 {
    private X2_2() {
    }

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> b = MaterialThemeKt.getLocalTypography();
}
