package sequences

/**
 * Kotlin's generateSequence(seed, next) in the form compiled code calls it (the next function typed loosely, as
 * ViewParentGetter is): the seed, then next of each element, until next gives null.
 */
object Sequences {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> generate(next: (T) -> Any?, seed: T?): Sequence<T> = generateSequence(seed) { next(it) as T? }
}
