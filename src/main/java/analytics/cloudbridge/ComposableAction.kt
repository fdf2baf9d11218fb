/*
 * A two-argument function whose behaviour is chosen by kind. Kind 0 reads second as a nullable
 * response code and posts it with contents in a DispatchTask through Z_2.Z. Any other kind treats
 * first as a composer and second as flags, and emits one node per entry in contents.
 */
package analytics.cloudbridge

import I5.s_2
import app.async.DispatchTask
import app.login.Z_2
import x0.l_2
import x0.o

class ComposableAction(val contents: List<*>, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val responseCode = second as Int?
                Z_2.Z(DispatchTask(23, responseCode, contents))
            }
            else -> {
                // first must be both l_2 and o, and second must be a Number, or the casts throw.
                val composer = first as l_2
                // skip when nothing changed and the composer allows skipping
                if ((second as Number).toInt() and 3 == 2 && (composer as o).E()) {
                    composer.R()
                } else {
                    for (content in contents) {
                        // An entry that is not a two-argument function fails this cast.
                        @Suppress("UNCHECKED_CAST")
                        val returnADummy = content as (l_2, Int) -> Any?
                        val composerImpl = composer as o
                        val compositeKeyHash = composerImpl.P
                        val nodeFactory = j1.j_2.c
                        // one reusable node per content
                        composerImpl.b0()
                        if (composerImpl.O_2) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.k0()
                        }
                        val setCompositeKeyHash = j1.j_2.g
                        // The hash is applied again when O_2 is set or when N() no longer matches
                        // the P value read earlier.
                        if (composerImpl.O_2 || composerImpl.N() != compositeKeyHash) {
                            s_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        // Each content is called with the composer and 0.
                        returnADummy.invoke(composer, 0)
                        composerImpl.q(true)
                    }
                }
            }
        }
    }
}
