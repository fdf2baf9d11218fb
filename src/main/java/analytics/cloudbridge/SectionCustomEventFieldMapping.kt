/*
 * Value pairing a required field with an optional section.
 */
package analytics.cloudbridge

import R6.l_2
import R6.n_2

data class SectionCustomEventFieldMapping(
    val section: n_2?,
    val field: l_2
)
