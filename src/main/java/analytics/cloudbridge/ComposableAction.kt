@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package analytics.cloudbridge

import I5.s_2
import app.async.DispatchTask
import app.login.Z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
class ComposableAction(val contents: List<*>, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // Kind 0 hands the response code and contents to a dispatched task; any other kind treats
        // the arguments as a composer and a flags number.
        when (kind) {
            0 -> {
                // The response code may be null.
                val responseCode = second as Int?
                Z_2.Z(DispatchTask(23, responseCode, contents))
            }
            else -> {
                val composer = first as Composer
                // skip when nothing changed and the composer allows skipping
                if ((second as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every entry of contents must be a (Composer, Int) lambda, or the cast fails at
                    // run time.
                    for (content in contents) {
                        @Suppress("UNCHECKED_CAST")
                        val returnADummy = content as (Composer, Int) -> Any?
                        val composerImpl = composer as Composer
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val nodeFactory = ComposeUiNode.VirtualConstructor
                        // one reusable node per content
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is set when inserting, or when the stored one differs from
                        // this composer's.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                            s_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        returnADummy.invoke(composer, 0)
                        // Closes the node opened by b0 for this entry before the next entry
                        // begins.
                        composerImpl.endNode()
                    }
                }
            }
        }
    }
}
