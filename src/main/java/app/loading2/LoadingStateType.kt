package app.loading2

/** Loading state of a list screen; [LoadingState] names how the screen shows that it is loading. */
interface LoadingStateType
