/*
 * Composes a sheet body as one layout node. Unless skipped, it builds a modifier from the
 * background colour, a shape with radius 16 and the padding, emits the node with that modifier and
 * composes body inside it; when skipped it only calls R(). ModalSheetContent repeats these steps
 * and adds an optional header and footer.
 */
package ui.bottomsheet

import app.ui.compose.LookupUtils
import androidx.compose.runtime.Composer
import x0.ComposerImpl

class ModalSheetBody(
    val backgroundColor: Long,
    val padding: e0.i0_2,
    val body: F0.e_2
) : Function3<e0.A_2, Composer?, Int, Unit> {
    override fun invoke(p1: e0.A_2, composer2: Composer?, changed: Int) {
        // Worked test: changed = 0x13 masks to 0x11, which is not 16, so it composes; changed =
        // 0x12 masks to 16, so E() decides.
        if ((changed and 0x11) != 16 || !(composer2 as ComposerImpl).E()) {
            val fullWidth = androidx.compose.foundation.layout.c_2.c(K0.l_2.a, 1.0f)
            val cornerRadius = 16f
            // Only the top corners are rounded
            val topRoundedShape = l0.g_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val sheetModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(fullWidth, backgroundColor, topRoundedShape),
                padding
            )
            val columnMeasurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer2, 0)
            val composerImpl = composer2 as ComposerImpl
            // cId is read before b0() and is compared with N() below to decide whether
            // updateCompositeKeyHash runs.
            val cId = composerImpl.P
            val localMap = composerImpl.n()
            val modifier = K0.a_2.e(sheetModifier, composer2)
            val composeUiNode = j1.j_2.b
            composerImpl.b0()
            if (composerImpl.O_2) composerImpl.m(composeUiNode)
            else composerImpl.k0()
            x0.d_2.T(j1.j_2.f, columnMeasurePolicy, composer2)
            x0.d_2.T(j1.j_2.e, localMap, composer2)
            val setCompositeKeyHash = j1.j_2.g
            if (composerImpl.O_2 || composerImpl.N() != cId) LookupUtils.updateCompositeKeyHash(
                cId, composerImpl, cId, setCompositeKeyHash
            )
            x0.d_2.T(j1.j_2.d, modifier, composer2)
            // body receives the fixed e0.A_2.a, not the incoming p1, which this method never uses.
            body.a(e0.A_2.a, composer2, 6)
            composerImpl.q(true)
        } else (composer2 as ComposerImpl).R()
    }
}
