/*
 * Describes a loading placeholder by its type string alone: two instances with the same type are
 * equal and hash alike, whatever their subclass.
 */
package loading

open class LoadingState(override val type: String = "shimmerLoading") : Loadable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "Loading(type=$type)"
    }
}
