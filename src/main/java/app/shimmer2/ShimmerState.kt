package app.shimmer2

/** State of a shimmer-loaded list: still loading ([LoadingState]) or shown ([ShownTotalRecords]). */
interface ShimmerState
