/*
 * Throwable carrying an integer kind; the kind decides whether its stack trace is captured.
 */
package app.exception

class FutureException: Throwable {
    val exType: Int

    constructor(exceptionMessage: String) : super(exceptionMessage) {
        exType = 2
        // Throwable's constructor already called the override while exType was still 0, so this
        // second call is what captures the trace.
        fillInStackTrace()
    }

    constructor() : super("Failure occurred while trying to finish a future.") {
        exType = 3
    }

    constructor(exceptionMessage: String, exceptionType: Int) : super(exceptionMessage) {
        exType = exceptionType
        fillInStackTrace()
    }
    
    // Kinds 0, 1 and 3 skip capturing a stack trace.
    override fun fillInStackTrace(): Throwable {
        return when (exType) {
            0, 1, 3 -> synchronized(this) { this }
            else -> super.fillInStackTrace()
        }
    }
}
