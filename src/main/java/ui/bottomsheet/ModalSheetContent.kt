@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.bottomsheet

import app.ui.compose.LookupUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
class ModalSheetContent(
    val backgroundColor: Long,
    val padding: PaddingValues,
    val header: Function2<Composer?, Int, Unit>?,
    val body: F0.e_2,
    val footer: Function2<Composer?, Int, Unit>?
) : Function3<ColumnScope, Composer?, Int, Unit> {
    /**
     * Lays out a full-width column with rounded top corners: optional header, then body, then
     * optional footer in its own box.
     */
    override fun invoke(p1: ColumnScope, composer: Composer?, changed: Int) {
        // Bits 0x11 equal to 16 means no input changed; only then may the composer skip this whole
        // group.
        if ((changed and 0x11) != 16 || !(composer as androidx.compose.runtime.Composer).skipping) {
            val modifierCompanion = androidx.compose.ui.Modifier
            val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
            val cornerRadius = 16f
            // Only the top corners are rounded
            val topRoundedShape = l0.g_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val sheetModifier = (fullWidth.background(backgroundColor, topRoundedShape)).padding(padding)
            // The column policy must exist before the node is emitted, since it is set on the node
            // just below.
            val columnMeasurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.Composer
            val cId = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = K0.a_2.e(sheetModifier, composer)
            val composeUiNode = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composerImpl.inserting) composerImpl.createNode(composeUiNode)
            else composerImpl.useNode()
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the current one,
            // avoiding redundant updates.
            if (composerImpl.inserting || composerImpl.rememberedValue() != cId) LookupUtils.updateCompositeKeyHash(cId, composerImpl,
                cId, setCompositeKeyHash
            )
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(modifier, setModifier)
            // The header sits in its own replaceable group, so toggling it between null and
            // non-null keeps the body's slots stable.
            composerImpl.startReplaceGroup(730964864)
            if (header != null) header!!.invoke(composer, 0)
            composerImpl.endReplaceGroup()
            // The body always runs in the column scope, whether or not header and footer exist.
            body.a(ColumnScope.a, composer, 6)
            // The footer group has its own key so its presence changes do not shift other slots.
            composerImpl.startReplaceGroup(730966759)
            if (footer != null) {
                // Footer sits in a full-width box with top spacing
                val footerModifier = (modifierCompanion.fillMaxWidth(1.0f)).padding(top = cornerRadius)
                val boxMeasurePolicy = e0.q_2.e(K0.b_2.a, false)
                val footerId = composerImpl.compoundKeyHash
                val footerLocalMap = composerImpl.currentCompositionLocalMap
                val footerNodeModifier = K0.a_2.e(footerModifier, composer)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(composeUiNode)
                else composerImpl.useNode()
                Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(footerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != footerId) LookupUtils.updateCompositeKeyHash(footerId, composerImpl,
                    footerId, setCompositeKeyHash
                )
                Updater<ComposeUiNode>(composer).set(footerNodeModifier, setModifier)
                footer!!.invoke(composer, 0)
                // Closes the footer node; the next two calls close the footer group and then the
                // column node, in that order.
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
    }

}
