package event

/**
 * A receiver of named events with two optional values, as ProductScoreFunction's else kind hands them on.
 */
interface EventHandler {
    fun onEvent(name: String, firstValue: String?, secondValue: String?)
}
