package loading

/** A screen state that shows loading; [type] names the kind of loading indicator, e.g. "shimmerLoading". */
interface Loadable {
    val type: String
}
