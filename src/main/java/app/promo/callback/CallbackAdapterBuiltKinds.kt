package app.promo.callback

// The roles of CallbackAdapter that the program builds (Dispatcher.fetchDefiningAttributes: kinds 6 and 7 as an Rx
// Function, 8 as an Rx Consumer), copied; CallbackAdapter.kt, with the refresh-listener and task-continuation roles
// nothing builds, stays out.

// `type` selects which callback behaviour the wrapped target gets
class CallbackAdapter(val target: Any?, val type: Int) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any, Any> {

	/**
	 * The target must be a one-argument function whenever apply or accept is used; otherwise the cast
	 * fails at call time.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun apply(p0: Any): Any {
		return (target as (Any?) -> Any?).invoke(p0) ?: Unit
	}

	@Suppress("UNCHECKED_CAST")
	override fun accept(p0: Any?) {
		(target as (Any?) -> Any?).invoke(p0)
	}
}
