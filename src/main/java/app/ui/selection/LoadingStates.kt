package app.ui.selection

/** Nothing loaded or asked for yet. */
data object Idle : LoadingStateSpec

/** The load finished with items to show. */
data object Content : LoadingStateSpec

/** The load finished with nothing to show. */
data object Empty : LoadingStateSpec
