package outcome

/** What a use case returns: app.result.Success when it worked, a [Failure] when not (ScreenBinding.syncCategory). */
typealias Outcome = Any

/** A failed use case, with its task error. */
typealias Failure = app.failure.FailureResult
