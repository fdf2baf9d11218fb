// Stand-in for the unserved Compose Material (m2) library: its tab row defaults under the scrambled name the
// compiled-form code uses (app/ui/compose/ListLambda.kt); the m2 stand-in's TabRowDefaults (Tabs.kt) has no
// IndicatorHeight. Only what the code reads.
package r0

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** m2's TabRowDefaults; c is the height of the line under the selected tab (IndicatorHeight). */
object v2_2 {
    val c: Dp = 2.dp
}
