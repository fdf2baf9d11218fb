package app.failure

/**
 * Outcome of a group of tasks: [SuccessState] with the data, or [MultiFailure] with the failures of
 * the tasks that failed.
 */
abstract class FailureBase
