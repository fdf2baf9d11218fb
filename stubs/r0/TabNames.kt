// Stand-in for the unserved Compose Material (m2) library: its tab position and tab row defaults under the scrambled
// names the compiled-form code uses (app/ui/compose/ListLambda.kt); they name the m2 stand-in's (Tabs.kt). Only what
// the code reads.
package r0

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** m2's TabPosition. */
typealias s2_2 = androidx.compose.material.TabPosition

/** m2's TabRowDefaults; c is the height of the line under the selected tab (IndicatorHeight). */
object v2_2 {
    val c: Dp = 2.dp
}
