/*
 * Composes a sheet as one node that holds an optional header, then the body, then an optional
 * footer. When not skipped, it builds the outer modifier from the background colour, a shape with
 * radius 16 and the padding, emits that node and composes the children inside it. A present footer
 * gets a nested node of its own. The node factory and the setter values are fetched once and
 * reused for both nodes.
 */
package ui.bottomsheet

import app.ui.compose.LookupUtils
import androidx.compose.runtime.Composer
import x0.ComposerImpl

class ModalSheetContent(
    val backgroundColor: Long,
    val padding: e0.i0_2,
    val header: Function2<Composer?, Int, Unit>?,
    val body: F0.e_2,
    val footer: Function2<Composer?, Int, Unit>?
) : Function3<e0.A_2, Composer?, Int, Unit> {
    override fun invoke(p1: e0.A_2, composer: Composer?, changed: Int) {
        // Same skip test as ModalSheetBody: for example, changed = 0x12 masks to 16 and leaves the
        // choice to E().
        if ((changed and 0x11) != 16 || !(composer as ComposerImpl).E()) {
            val modifierCompanion = K0.l_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val cornerRadius = 16f
            // Only the top corners are rounded
            val topRoundedShape = l0.g_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val sheetModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(fullWidth, backgroundColor, topRoundedShape),
                padding
            )
            val columnMeasurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
            val composerImpl = composer as ComposerImpl
            val cId = composerImpl.P
            val localMap = composerImpl.n()
            val modifier = K0.a_2.e(sheetModifier, composer)
            val composeUiNode = j1.j_2.b
            composerImpl.b0()
            if (composerImpl.O_2) composerImpl.m(composeUiNode)
            else composerImpl.k0()
            val setMeasurePolicy = j1.j_2.f
            x0.d_2.T(setMeasurePolicy, columnMeasurePolicy, composer)
            val setLocalMap = j1.j_2.e
            x0.d_2.T(setLocalMap, localMap, composer)
            val setCompositeKeyHash = j1.j_2.g
            if (composerImpl.O_2 || composerImpl.N() != cId) LookupUtils.updateCompositeKeyHash(cId, composerImpl,
                cId, setCompositeKeyHash
            )
            val setModifier = j1.j_2.d
            x0.d_2.T(setModifier, modifier, composer)
            // Each optional part sits between an X(...) call and a q(false), and both run whether
            // or not the part is null, so a missing header or footer leaves the surrounding call
            // sequence unchanged.
            composerImpl.X(730964864)
            if (header != null) header!!.invoke(composer, 0)
            composerImpl.q(false)
            // The body is composed between header and footer, with the fixed e0.A_2.a rather than
            // p1.
            body.a(e0.A_2.a, composer, 6)
            composerImpl.X(730966759)
            if (footer != null) {
                // Footer sits in a full-width box with top spacing
                val footerModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f,
                    cornerRadius, 0.0f, 0.0f, 13)
                // The footer node repeats the outer node's steps but uses a measure policy from
                // e0.q_2.e and the footer modifier, whose second numeric argument reuses
                // cornerRadius, so both are 16.
                val boxMeasurePolicy = e0.q_2.e(K0.b_2.a, false)
                // footerId is read fresh before this node's b0(), and it is the value compared
                // with N() for the footer's updateCompositeKeyHash check.
                val footerId = composerImpl.P
                val footerLocalMap = composerImpl.n()
                val footerNodeModifier = K0.a_2.e(footerModifier, composer)
                composerImpl.b0()
                if (composerImpl.O_2) composerImpl.m(composeUiNode)
                else composerImpl.k0()
                x0.d_2.T(setMeasurePolicy, boxMeasurePolicy, composer)
                x0.d_2.T(setLocalMap, footerLocalMap, composer)
                if (composerImpl.O_2 || composerImpl.N() != footerId) LookupUtils.updateCompositeKeyHash(footerId, composerImpl,
                    footerId, setCompositeKeyHash
                )
                x0.d_2.T(setModifier, footerNodeModifier, composer)
                footer!!.invoke(composer, 0)
                // This q(true) matches the footer's b0(), and the q(true) at the end matches the
                // outer b0().
                composerImpl.q(true)
            }
            // This q(false) follows X(730966759) even when footer is null.
            composerImpl.q(false)
            composerImpl.q(true)
        } else (composer as ComposerImpl).R()
    }

}
