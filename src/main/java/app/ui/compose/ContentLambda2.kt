@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import app.room.dao.ChatRoomStateHolder
import app.async.DesignTokens
import analytics.cloudbridge.ComposeAndPushHelper
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater

/**
 * Composable content lambda that takes a composer and a changed mask; type picks which of the
 * three bodies runs.
 */
class ContentLambda2 private constructor(
    val type: Int,
    val primary: Any,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val secondary: Any
) : Function2<Any, Any, Unit> {

    constructor(
        type: Int,
        primaryText: String,
        secondaryText: String,
        primaryFlag: Boolean,
        secondaryFlag: Boolean
    ) : this(type, primaryText, primaryFlag, secondaryFlag, secondaryText)

    constructor(
        primaryAction: Function0<Unit>,
        primaryFlag: Boolean,
        secondaryAction: Function0<Unit>,
        secondaryFlag: Boolean
    ) : this(2, primaryAction, primaryFlag, secondaryFlag, secondaryAction)

    override fun invoke(p1: Any, p2: Any): Unit {
        val modifierCompanion = androidx.compose.ui.Modifier
        when (type) {

            0 -> {
                val composer = p1 as Composer
                // A low-bit value of 2 in the changed mask means nothing changed, so the composer
                // may skip this group when it allows skipping.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Type 0 passes a padded modifier with flag mask 0, and type 1 passes null with
                // mask 1 so that render falls back to its own default modifier.
                val modifier = DesignTokens.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 13)
                ChatRoomStateHolder.render(
                    modifier,
                    primary as String,
                    primaryFlag,
                    secondaryFlag,
                    secondary as String,
                    composer,
                    0,
                    0
                )
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ChatRoomStateHolder.render(
                    null,
                    primary as String,
                    primaryFlag,
                    secondaryFlag,
                    secondary as String,
                    composer,
                    0,
                    1
                )
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }

                val rowModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 1)
                val measurePolicy = e0.n0_2.b(e0.l_2.e, K0.b_2.y, composer, 6)

                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = K0.a_2.e(rowModifier, composer)
                val nodeFactory = ComposeUiNode.Constructor

                // Starts a layout node; it is only created when the composer is inserting and is
                // otherwise reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()

                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is only written on insert or when it differs from the
                // node's stored value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    LookupUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }

                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                // The leading button, the separator and the trailing button are emitted in this
                // order inside the row, so the order is the order they appear on screen.
                ComposeAndPushHelper.leadingButton(0, primary as Function0<Unit>, composer, primaryFlag)

                ComposeAndPushHelper.separator(composer, 0)

                ComposeAndPushHelper.trailingButton(0, secondary as Function0<Unit>, composer, secondaryFlag)

                // Closes the node begun by b0 above; without it the composer's group stack goes
                // unbalanced.
                composerImpl.endNode()
            }
        }
    }
}
