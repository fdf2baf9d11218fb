/*
 * Records whether a criterion is shown and whether it passed.
 */
package app.product

data class ProductScoreCriteriaModel(
    val criteria: CriteriaType,
    val show: Boolean,
    val passed: Boolean
)
