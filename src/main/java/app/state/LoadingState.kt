/*
 * View event for a loading phase keyed by a type string; instances with the same type are equal
 * and hash alike.
 */
package app.state

class LoadingState(
    val type: String
) : ViewEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadingState) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder(
            "Loading(type="
        )
        sb.append(this.type)
        sb.append(')')
        return sb.toString()
    }

    /**
     * The no-argument form uses the shimmerLoading type, so LoadingState() equals
     * LoadingState("shimmerLoading").
     */
    constructor() : this("shimmerLoading") {
    }
}
