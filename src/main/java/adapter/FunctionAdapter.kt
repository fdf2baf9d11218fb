package adapter

/**
 * Hands a Kotlin function to an API that takes an RxJava [io.reactivex.functions.Function] (map,
 * flatMap) or a plain Kotlin function (LiveData map). [kind] only tells the call sites apart; every
 * kind calls [function] with the value and returns what it returns.
 */
class FunctionAdapter(private val function: Any, private val kind: Int) :
    io.reactivex.functions.Function<Any, Any>, (Any?) -> Any? {

    /** RxJava takes no null result, so a function that returns null fails the stream here. */
    override fun apply(t: Any): Any = invoke(t)!!

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (function as (Any?) -> Any?).invoke(p1)
}
