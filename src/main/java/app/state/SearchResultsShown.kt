/*
 * View event for shown search results, holding the keyword, the total record count and whether a
 * filter was applied, compared field by field.
 */
package app.state

class SearchResultsShown(
    val searchKeyword: String,
    val totalRecords: Long,
    val searchFilterApplied: Boolean
) : ViewEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchResultsShown) {
            return false
        }
        if (this.searchFilterApplied != other.searchFilterApplied || this.searchKeyword != other.searchKeyword || this.totalRecords != other.totalRecords) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the 64-bit count; e.g. 5 records, no filter (1237) and keyword "a"
        // (97) give (1237*31+97)*31+5 = 1191769.
        return this.totalRecords.hashCode() +
                (this.searchFilterApplied.hashCode() * 31 + this.searchKeyword.hashCode()) * 31
    }

    override fun toString(): String {
        val sb = StringBuilder(
            "Shown(searchFilterApplied="
        )
        sb.append(this.searchFilterApplied)
        sb.append(", searchKeyword=")
        sb.append(this.searchKeyword)
        sb.append(", totalRecords=")
        sb.append(this.totalRecords)
        sb.append(')')
        return sb.toString()
    }

    /**
     * Form for results without a keyword; it stores an empty keyword, so it equals the primary
     * form built with an empty one.
     */
    constructor(
        totalRecords: Long,
        searchFilterApplied: Boolean
    ) : this(
        "",
        totalRecords,
        searchFilterApplied
    ) {
    }
}
