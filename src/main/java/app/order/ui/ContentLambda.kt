@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposeNodeHelper
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater

class ContentLambda(

    val content: F0.e_2,
    val kind: Int

):Function2<Composer, Int, Unit>{

    /**
     * Kinds 0 to 2 just invoke content; any other kind wraps it in a column node.
     */
    override fun invoke(p1: Composer, a: Int) {

        when(this.kind){

            0,1,2 -> {

                // Skip when nothing changed and the composer allows skipping
                if ((a and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    this.content.invoke(p1, 0)
                }

            }

            else -> {

                // Low two bits equal to 2 means nothing changed, so the body can be skipped when
                // the composer allows it.
                if ((a and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Column node wrapping the content
                    val modifier = androidx.compose.ui.Modifier
                    // Column measure policy; the trailing 0 passes no stable-argument flags.
                    val measurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, p1, 0)
                    val composerImpl = p1 as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = K0.a_2.e(modifier, p1)
                    val constructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodeHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    // Content must be invoked after the modifier is set and before the node is
                    // closed, so its children land inside the column.
                    this.content.invoke(p1, 0);
                    composerImpl.endNode()
                }

            }

        }


    }

}
