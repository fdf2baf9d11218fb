@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxWidth

class RepeatedDrawer(
    @JvmField val count: Int,
    @JvmField val label: String,
    @JvmField val background: Long,
    @JvmField val foreground: Long,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val spacing: Float,
    @JvmField val padding: Long,
    @JvmField val enabled: Boolean,
    @JvmField val title: String,
) : kotlin.jvm.functions.Function3 {
    override fun a(p0: Any?, p1: Any?, p2: Any?): Any? {
        val accompanist = p0 as kotlin.jvm.functions.Function2
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Masked with 17 and compared to 16, the flags allow skipping only when the composer also
        // reports it may skip; otherwise the row is emitted, else R() is called.
        if ((changed and 17 xor 16) != 0 || !(composer as Composer).skipping) {
            val modiferF = androidx.compose.ui.Modifier.fillMaxWidth(1f)
            val measurePolicy = e0.n0_2.b(e0.l_2.h, K0.b_2.y, composer, 6)
            val composerImpl = composer as Composer
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = K0.a_2.e(modiferF, composer)
            val constructor = ComposeUiNode.Constructor

            // Row node: create or reuse, then apply its measure policy, locals and modifier
            composerImpl.startReusableNode()
            // While inserting, a fresh node is created from the constructor; otherwise the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when the stored one differs, so an unchanged
            // row costs no write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                I5.s_2.m(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // This fixed group key brackets the loop; it must stay paired with the q(false) that
            // closes it.
            composerImpl.startReplaceGroup(1026730615)
            // One child per index; a count of zero or less emits an empty row.
            for (i in 0 until count) {
                kotlin.jvm.internal.l_2.g(
                    i,
                    count,
                    label,
                    background,
                    foreground,
                    width,
                    height, spacing, padding, enabled, title, composer, 0, 0)
            }
            composerImpl.endReplaceGroup()
            // Closes the row node opened by b0.
            composerImpl.endNode()
        } else (composer as Composer).skipToGroupEnd()
        return Unit
    }
}
