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
class ModalSheetBody(
    val backgroundColor: Long,
    val padding: PaddingValues,
    val body: F0.e_2
) : Function3<ColumnScope, Composer?, Int, Unit> {
    /**
     * Same sheet as the content variant, but the column holds only the body, with no header or
     * footer groups.
     */
    override fun invoke(p1: ColumnScope, composer2: Composer?, changed: Int) {
        // Skips recomposition only when no input changed and the composer allows skipping.
        if ((changed and 0x11) != 16 || !(composer2 as androidx.compose.runtime.Composer).skipping) {
            val fullWidth = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
            val cornerRadius = 16f
            // Only the top corners are rounded
            val topRoundedShape = l0.g_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val sheetModifier = (fullWidth.background(backgroundColor, topRoundedShape)).padding(padding)
            val columnMeasurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer2, 0)
            val composerImpl = composer2 as androidx.compose.runtime.Composer
            val cId = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = K0.a_2.e(sheetModifier, composer2)
            val composeUiNode = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // Creates the layout node on first insertion and reuses it on later passes.
            if (composerImpl.inserting) composerImpl.createNode(composeUiNode)
            else composerImpl.useNode()
            Updater<ComposeUiNode>(composer2).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is updated only when inserting or when it changed.
            if (composerImpl.inserting || composerImpl.rememberedValue() != cId) LookupUtils.updateCompositeKeyHash(
                cId, composerImpl, cId, setCompositeKeyHash
            )
            Updater<ComposeUiNode>(composer2).set(modifier, ComposeUiNode.SetModifier)
            body.a(ColumnScope.a, composer2, 6)
            // Ends the column node opened above; every start needs exactly one matching end.
            composerImpl.endNode()
        } else (composer2 as androidx.compose.runtime.Composer).skipToGroupEnd()
    }
}
