/*
 * List state for shown data: whether a search was applied, its keyword, and the total record
 * count.
 */
package ui.state

data class ShownState(
    val searchApplied: Boolean = false,
    val searchKeyword: String = "",
    val totalRecords: Long
) : ListState {
    override fun toString(): String =
        "Shown(searchApplied=$searchApplied, searchKeyword=$searchKeyword, totalRecords=$totalRecords)"
}
