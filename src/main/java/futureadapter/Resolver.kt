package futureadapter

/** Starts the work of a callback-backed future and attaches its completer. */
interface Resolver {
    /** Attaches [completer]; returns a description of the future for its toString. */
    fun attachCompleter(completer: Completer): Any
}
