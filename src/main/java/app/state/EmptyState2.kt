/*
 * View event for an empty result that records whether a search or a filter was applied and the
 * keyword, with equality over all three fields.
 */
package app.state

class EmptyState2(
    val searchApplied: Boolean = false,
    val filterApplied: Boolean = false,
    val searchKeyword: String = ""
) : ViewEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmptyState2) {
            return false
        }
        if (this.searchApplied != other.searchApplied || this.filterApplied != other.filterApplied || this.searchKeyword != other.searchKeyword) {
            return false
        }
        return true
    }

    /**
     * Combines the fields with factor 31; e.g. searchApplied true (1231), filterApplied false
     * (1237) and keyword "a" (97) give (1231*31+1237)*31+97 = 1221435.
     */
    override fun hashCode(): Int {
        return this.searchKeyword.hashCode() +
                (this.searchApplied.hashCode() * 31 + this.filterApplied.hashCode()) * 31
    }

    /**
     * Prints as Empty(...) rather than the class name.
     */
    override fun toString(): String {
        val sb = StringBuilder(
            "Empty(searchApplied="
        )
        sb.append(this.searchApplied)
        sb.append(", filterApplied=")
        sb.append(this.filterApplied)
        sb.append(", searchKeyword=")
        sb.append(this.searchKeyword)
        sb.append(')')
        return sb.toString()
    }
}
