package app.ui.selection

/**
 * Loading state of a screen, e.g. [LoadingState] with the kind of loading going on.
 */
interface LoadingStateSpec
