package app.router

/** Runs router work so that a failure of [block] is reported and not thrown at the caller. */
interface CoroutineLauncher {
    fun runSafely(block: () -> Unit)
}
