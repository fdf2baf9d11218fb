package hk

import kotlin.jvm.internal.Ref

/** Invokes the callback with the id and the current state value. */
class BooleanCallbackLambda(
    val callback: (String, Boolean?) -> Unit,
    val viewId: String,
    val state: Ref.ObjectRef<Boolean?>,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke(): Unit {
        // Reads state.element at call time, not at construction, so later writes to the ref are
        // seen; it may be null.
        callback(viewId, state.element)
        return Unit
    }
}
