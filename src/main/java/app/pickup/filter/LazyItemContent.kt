/*
 * Renders one of five fixed pieces of composable content, chosen by kind, as a three-argument
 * content function whose scope argument is never read. Every branch first applies the same skip
 * test. Kind 0 creates or reuses a node and then calls processEvent. Kinds 1 to 3 each delegate to
 * one composable. Any other kind resolves a string resource and passes it with buttonTextStyle()
 * to r0.V2_2.b.
 */
package app.pickup.filter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import components.showToolbarPlaceholder
import fenralia.applyCompositeKeyHash
import resources.ComposeStringResources
import summary.processEvent
import typography.buttonTextStyle

// Kinds 0-3 are lazy list item content, kind 4 is a button label.
class LazyItemContent(val kind: Int) : Function3<Any?, Composer, Int, Unit> {
	override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // Skipping happens only when the masked bits equal exactly 16 and the composer reports
            // skipping. For example, changed=0x10 gives 0x10 and may skip, while changed=0x11
            // gives 0x11 and always recomposes.
            0 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val columnPolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = K0.a_2.e(modifier, composer)
                val nodeFactory = j1.j_2.b
                // inserting is true only on the first composition at this position, so a fresh
                // node is created then and the existing one is reused on recompositions.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                x0.d_2.T(j1.j_2.f, columnPolicy, composer)
                x0.d_2.T(j1.j_2.e, localMap, composer)
                val setKeyHash = j1.j_2.g
                // The key hash is applied on insert, or later when the value remembered at this
                // slot no longer equals the current compound key hash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                x0.d_2.T(j1.j_2.d, materialized, composer)
                processEvent(composer, 0)
                impl.q(true)
            }

            1 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                showToolbarPlaceholder(composer, 0)
            }

            2 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                PackageIntroItem(composer, 0)
            }

            3 -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                PackageNoticeItem(composer, 0)
            }

            else -> if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                r0.V2_2.b(
                    ComposeStringResources.slotTitle(composer, 2131955553), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, buttonTextStyle(), composer, 0, 0, 65534
                )
            }
        }
	}

    companion object {
        @JvmField
        val SUMMARY_COLUMN = LazyItemContent(0)

        @JvmField
        val TOOLBAR_PLACEHOLDER = LazyItemContent(1)

        @JvmField
        val INTRO_ITEM = LazyItemContent(2)

        @JvmField
        val NOTICE_ITEM = LazyItemContent(3)

        @JvmField
        val BUTTON_LABEL = LazyItemContent(4)
    }
}
