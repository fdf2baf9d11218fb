package app.failure

/**
 * Outcome of a shared-module task: [SuccessResult] with its data or [FailureResult] with its error.
 */
sealed class Result
