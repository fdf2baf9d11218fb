/*
 * Draws one entry of a status timeline. It writes to stateHolder, runs innerContent and places a
 * tinted icon. It then emits a layout node holding the title and, if non-empty, the subtitle. Last
 * comes a line drawn in the icon tint below every entry except the last. Each piece is given a
 * string name: itemIcon, containerText or itemLine.
 */
package app.directreturn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.spacing.Spacing
import app.style.AppTypography
import app.ui.compose.setCompositeKeyHash

class StatusRowContent(
    private val stateHolder: MutableState<Unit>,
    private val innerContent: K1.s_2,
    private val iconResId: Int,
    private val iconTint: Long,
    private val itemIndex: Int,
    private val itemCount: Int,
    private val title: String,
    private val titleColor: Long,
    private val subtitle: String,
    private val subtitleColor: Long
) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless bits 0-1 of p2 equal 2 and the composer is skipping; in that case
        // the earlier output is kept.
        if (p2 and 3 != 2 || !p1.skipping) {
            this.stateHolder.value = Unit
            this.innerContent.c(p1, 0)
            p1.startReplaceableGroup(-62013356)
            r0.O0_2.a(
                mu.a_2.O(this.iconResId, p1, 0),
                null,
                androidx.compose.ui.layout.a_2.c("itemIcon"),
                this.iconTint,
                p1,
                432,
                0
            )
            // Column node holding the title and the optional subtitle
            val textModifier = androidx.compose.ui.layout.a_2.c("containerText")
            val measurePolicy = e0.x_2.a(e0.l_2.i(Spacing.textGap), K0.b_2.V, p1, 6)
            val compositeKeyHash = p1.compoundKeyHash
            val localMap = p1.currentCompositionLocalMap
            val materialized = K0.a_2.e(textModifier, p1)
            val factory = j1.j_2.b
            // The node calls must run in this order: start a reusable node, create it on insertion
            // or reuse it otherwise, apply measure policy, locals, key hash and modifier, emit the
            // children, then call endNode. Leaving out endNode would unbalance the composer's
            // group stack.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            x0.d_2.T(j1.j_2.f, measurePolicy, p1)
            x0.d_2.T(j1.j_2.e, localMap, p1)
            val setKeyHash = j1.j_2.g
            // The key hash is written only on insertion or when the remembered value differs, so
            // unchanged recompositions skip the write.
            if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                setCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setKeyHash)
            }
            x0.d_2.T(j1.j_2.d, materialized, p1)
            val typography = AppTypography.typography
            r0.V2_2.b(
                this.title, null, this.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.j, p1, 0, 0, 65530
            )
            p1.startReplaceableGroup(1093337870)
            // An empty subtitle emits nothing, but its group is still opened and closed, so the
            // slot structure is the same either way.
            if (this.subtitle.length > 0) {
                r0.V2_2.b(
                    this.subtitle, null, this.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.captionStyle(typography), p1, 0, 0, 65530
                )
            }
            p1.endReplaceableGroup()
            p1.endNode()
            p1.startReplaceableGroup(2076230073)
            // With itemCount 3, indexes 0 and 1 get a line and index 2 does not.
            if (this.itemIndex != this.itemCount - 1) {
                app.ui.compose6.E_2.c(
                    androidx.compose.ui.layout.a_2.c("itemLine"), this.iconTint, 0.0f, 0.0f, p1, 6, 12
                )
            }
            p1.endReplaceableGroup()
            // Closes the group opened before the icon.
            p1.endReplaceableGroup()
        } else {
            p1.skipToGroupEnd()
        }
    }
}
