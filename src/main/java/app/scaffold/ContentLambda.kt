/*
 * Adapts a three-argument call to host.d with the fixed state first, shifting the flags left by
 * three and masking with 0x70, so 2 becomes 16 and 6 becomes 48.
 */
package app.scaffold

import F0.e_2
import app.scaffoldstate.ScaffoldLayoutState
import x0.l_2

class ContentLambda(
    public val host: e_2,
    public val state: ScaffoldLayoutState,
    public val arity: Int
) : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val composer = p2 as l_2
        val changedBits = (p3 as Number).toInt()
        val it = p1
        host.d(state, it, composer, ((changedBits shl 3) and 0x70))
        return Unit
    }
}
