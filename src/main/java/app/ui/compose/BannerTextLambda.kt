@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import app.async.DesignTokens
import app.dls.DlsAttributeStore
import androidx.compose.material.Shapes
import r0.O1_2
import r0.V2_2
import androidx.compose.material.Typography
import r0.X2_2
import tokens.TokenUnits
import typography.TypographyStyles
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background

class BannerTextLambda(
    val text: String,
    val kind: Int
) : kotlin.jvm.functions.Function3 {

    override fun a(o1: Any?, o2: Any?, o3: Any?): Any? {
        val text = this.text
        when (kind) {
            0 -> {
                val scope = o1 as e0.w_2
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // When bits 1–2 carry no information, the scope's change state is probed and 4
                // (changed) or 2 (unchanged) is added.
                val dirty = if ((intValue and 6) == 0) {
                    intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
                } else {
                    intValue
                }
                // A value of 18 means the scope and the third parameter are unchanged, so this
                // body may be skipped.
                if ((dirty and 0x13) == 18) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // A single character is shown as a circular badge.
                val isSingleChar = text.length == 1
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(523951165)
                // A circular shape is used for one character, and the theme shape for anything
                // longer.
                val shape: RoundedCornerShape = if (isSingleChar) {
                    CircleShape
                } else {
                    (composerImpl.consume(O1_2.a) as Shapes).medium
                }
                composerImpl.endReplaceGroup()
                val modifier = androidx.compose.ui.Modifier
                val padding = DesignTokens.badgePadding()
                // Fixes the minimum width to the badge size plus padding. Height is left alone
                // because only this one dimension is set.
                val sizedModifier = androidx.compose.foundation.layout.c_2.n(
                    modifier,
                    TokenUnits.toDp(DlsAttributeStore.getTextStyle().badgeSize()) + padding,
                    0.0f,
                    2
                )
                val backgroundAttribute = DlsAttributeStore.dlsAttribute
                val backgroundModifier = sizedModifier.background(TokenUnits.toColor(backgroundAttribute.colors().badge().background().base().fill()), shape)
                val strokeWidth = DesignTokens.strokeWidth()
                val borderAttribute = DlsAttributeStore.dlsAttribute
                val badgeModifier = (Xn.a_2.w(
                        Vp.c_2.E(
                            backgroundModifier,
                            strokeWidth,
                            TokenUnits.toColor(borderAttribute.colors().border().badge().outline()),
                            shape
                        ),
                        shape
                    )).padding(if (isSingleChar) 0f else DesignTokens.badgeHorizontalPadding(), if (!isSingleChar) DesignTokens.strokeWidth() else 0f)
                composerImpl.startReplaceGroup(523987785)
                val constraints = scope.b
                // The policy depends on both the scope constraints and the single-character flag,
                // so a change in either rebuilds it.
                val changed = composerImpl.changed(constraints) or composerImpl.changed(isSingleChar)
                var measurePolicyValue = composerImpl.rememberedValue()
                if (changed || measurePolicyValue == Composer.Empty) {
                    measurePolicyValue = BannerMeasurePolicy(constraints, isSingleChar)
                    composerImpl.updateRememberedValue(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as MeasurePolicy
                composerImpl.endReplaceGroup()
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = K0.a_2.e(badgeModifier, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    BannerHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                val textStyle = TypographyStyles.badgeLabel(composerImpl.consume(X2_2.b) as Typography)
                val textAttribute = DlsAttributeStore.dlsAttribute
                val textColor = TokenUnits.toColor(textAttribute.colors().badge().text().base().label())
                // Centered text, so a single character sits in the middle of the circular badge.
                val textAlign = D1.i_2(3)
                V2_2.b(
                    this.text,
                    null,
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    65018
                )
                composerImpl.endNode()
                return Unit
            }
            else -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // A value of 16 means the parameter is unchanged, which allows the skip.
                if ((intValue and 0x11) == 16) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                android.support.v4.media.session.b_2.n(text, composer, 0)
                return Unit
            }
        }
    }
}
