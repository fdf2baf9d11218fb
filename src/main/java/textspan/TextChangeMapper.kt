package textspan

/**
 * Hands a Kotlin function to RxJava 2 as the step it is passed to: a map step (apply returns the
 * function's result) or a subscriber (accept runs it); the add/edit product screen's product-name text stream. [kind] is the compiled
 * lambda's index; every kind behaves alike (as app.product.catalog.RxFunctionAdapter's map kinds).
 */
class TextChangeMapper(
    private val delegate: (Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
) : io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?> {

    override fun apply(p0: Any): Any? = delegate(p0)

    override fun accept(p0: Any?) {
        delegate(p0)
    }
}
