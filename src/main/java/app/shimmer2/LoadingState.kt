package app.shimmer2

data class LoadingState(
    val type: String = "shimmerLoading"
) : ShimmerState {
    // Text form uses the short "Loading" label
    override fun toString(): String = "Loading(type=$type)"
}
