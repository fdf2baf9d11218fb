package analytics

import app.logging3.Logger2

/**
 * Base of the repositories that log under their own name: [logger] writes under [logTag].
 * Subclasses pass 3, the default-arguments mask of their compiled form; nothing reads it.
 */
abstract class LoggingComponent(@Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0) {

    /** The name this repository's log lines are written under: by default its [getClassName]. */
    open fun logTag(): String = getClassName()

    /** The repository's implementation name (the Java repositories override this one). */
    open fun getClassName(): String = javaClass.name

    val logger: Logger2 by lazy(LazyThreadSafetyMode.NONE) { Logger2(logTag()) }
}
