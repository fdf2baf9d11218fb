/*
 * A property reference getter that reads composeLayoutDirection from a receiver that must be a
 * ComposeHostView.
 */
package callbacks

class LayoutDirectionGetter(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.p_2(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as ComposeHostView).composeLayoutDirection
    }
}
