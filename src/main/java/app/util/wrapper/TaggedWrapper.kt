package app.util.wrapper

/**
 * Adapter whose behaviour depends on [type]; [target] holds the object each role delegates to.
 */
open class TaggedWrapper(@JvmField var target: Any?, @JvmField val type: Int) {

    /** Type 12 (NetworkComponent.createApiService): the return API it wraps, as its readers take it. */
    val api: Any? get() = target
}
