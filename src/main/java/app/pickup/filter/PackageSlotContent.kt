/*
 * Provides four shared pieces of slot content, picked by kind. Kinds 0 and 1 both call
 * SlotPlaceholder. Kind 2 passes the ic_close_rounded drawable and a modifier tagged "ic_close" to
 * r0.O0_2.a. Any other kind builds a node holding a title between two lines. Every branch applies
 * the same skip test before doing any work.
 */
package app.pickup.filter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import fenralia.applyCompositeKeyHash
import app.dls.DlsAttributeStore
import modifiers.withTag
import resources.ComposeStringResources
import textstyles.DlsTypography
import theme.dividerColor
import theme.textColor
import units.toColor
import units.toDp

class PackageSlotContent(val kind: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip test: changed=2 while the composer is skipping reuses the previous output;
                // changed=3 or 0 always runs the branch.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                SlotPlaceholder(composer, 0)
            }

            // Kind 1 runs exactly the same code as kind 0; the two differ only in which companion
            // instance a caller holds.
            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                SlotPlaceholder(composer, 0)
            }

            2 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The tag string and the drawable are separate values: the tag is "ic_close" while
                // the drawable is ic_close_rounded, so renaming one leaves the other unchanged.
                val tagged = Modifier.withTag("ic_close")
                // The value passed to c_2.j is the banner style's space, read again on every
                // composition and converted with toDp.
                val sized = androidx.compose.foundation.layout.c_2.j(
                    tagged,
                    DlsAttributeStore.getBannerStyle().space.toDp()
                )
                r0.O0_2.a(mu.a_2.O(R.drawable.ic_close_rounded, composer, 0), null, sized, 0L, composer, 48, 8)
            }

            else -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Row: divider line, title, divider line
                val padded = androidx.compose.foundation.layout.a_2.n(
                    Modifier,
                    0.0f,
                    DlsAttributeStore.getBannerStyle().spaceMedium.toDp(),
                    1
                )
                val rowPolicy = e0.n0_2.b(e0.l_2.a, K0.b_2.y, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = K0.a_2.e(padded, composer)
                val nodeFactory = j1.j_2.b
                // Same create-or-reuse step: a node is created only while inserting and reused on
                // later compositions.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                x0.d_2.T(j1.j_2.f, rowPolicy, composer)
                x0.d_2.T(j1.j_2.e, localMap, composer)
                val setKeyHash = j1.j_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                x0.d_2.T(j1.j_2.d, materialized, composer)
                val rowScope = e0.q0_2.a
                val verticalAlignment = K0.b_2.T
                // leftLine and rightLine are built from identical arguments (verticalAlignment,
                // dividerHeight and rowScope.b with 1.0f and true), so they stay alike only as
                // long as both calls are edited together.
                val leftLine = rowScope.b(
                    androidx.compose.foundation.layout.c_2.e(
                        rowScope.c(Modifier, verticalAlignment),
                        DlsAttributeStore.getBannerStyle().dividerHeight.toDp()
                    ),
                    1.0f,
                    true
                )
                // The left line takes its colour from dividerColor(), while the right line uses
                // the neutral border colour from colors(). The two read different attributes even
                // though their modifiers match, and both use the same shape.
                val lineColor = DlsAttributeStore.dlsAttribute.dividerColor()
                val shape = R0.L_2.a
                e0.e_2.b(androidx.compose.foundation.a_2.b(leftLine, lineColor, shape), composer)
                // The title comes from R.string.reverse_crop_category, resolved through
                // ComposeStringResources.slotTitle on each composition.
                val title = ComposeStringResources.slotTitle(composer, R.string.reverse_crop_category)
                val titleModifier = androidx.compose.foundation.layout.a_2.l(
                    Modifier,
                    DlsAttributeStore.getBannerStyle().spaceMedium.toDp()
                )
                // The title style starts from DlsTypography.current.body, with textColor() passed
                // as the second argument to s1.I_2.a and every other argument left at a zero or
                // null value.
                val baseStyle = DlsTypography.current.body
                r0.V2_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    s1.I_2.a(
                        baseStyle, DlsAttributeStore.dlsAttribute.textColor(), 0L, null, null, 0L, 0, 0L,
                        null, null, 16777214
                    ),
                    composer, 0, 0, 65532
                )
                val rightLine = rowScope.b(
                    androidx.compose.foundation.layout.c_2.e(
                        rowScope.c(Modifier, verticalAlignment),
                        DlsAttributeStore.getBannerStyle().dividerHeight.toDp()
                    ),
                    1.0f,
                    true
                )
                val attribute = DlsAttributeStore.dlsAttribute
                e0.e_2.b(
                    androidx.compose.foundation.a_2.b(
                        rightLine,
                        attribute.colors().neutral().border().value().toColor(),
                        shape
                    ),
                    composer
                )
                impl.q(true)
            }
        }
	}

    /**
     * One instance per kind 0 to 3; kind is their only state, so each instance is shared by every
     * caller.
     */
    companion object {
        @JvmField
        val PLACEHOLDER_PRIMARY = PackageSlotContent(0)

        @JvmField
        val PLACEHOLDER_SECONDARY = PackageSlotContent(1)

        @JvmField
        val CLOSE_ICON = PackageSlotContent(2)

        @JvmField
        val DIVIDER_TITLE = PackageSlotContent(3)
    }
}
