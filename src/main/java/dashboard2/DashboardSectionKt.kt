/*
 * Renders a dashboard balance strip as a Compose row with a wallet card and a Bliklan card, each
 * chosen from its model's uiState. BalanceSection builds the outer full-width row node and
 * forwards its inputs to BalanceSections, which emits, for each model, either a shimmer
 * LoadingPlaceholder or a WalletRow or BliklanRow in its normal, failed or retrying form. Every
 * function drives the Compose runtime directly: it opens a restart group, folds per-parameter
 * change flags into a dirty mask, skips its body when nothing changed, and registers a restart
 * lambda that calls itself again with bit 0 set. Each parameter owns a fixed slot in these masks,
 * so when a value is forwarded its flags must be shifted into the callee's slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("DashboardSectionKt")

package dashboard2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import spacers.SpacerCalls.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import layouts.RowPolicies.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import dls.Icon
import dls.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import mu.a_2.O as painterResource
import strings.stringResource
import androidx.compose.ui.unit.dp
import dls.Dls as DlsAttributeStore
import core.DlsValues.toColor
import app.ui.util.toDp
import app.async.DesignTokens
import theme.AppTypography.bodyM
import theme.AppTypography.bodyS
import theme.dlsTypography as typography
import app.ui.loading.LoadingIndicator
import app.ui.modifier.withClickAction
import app.ui.placeholder.PlaceholderBox
import app.ui.shimmer.shimmerBrush
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel

/**
 * Top-level entry for the balance strip. The caller passes one change flag per parameter in
 * `changed`. Bit 0 forces recomposition, and parameter n owns the three bits starting at 1 + 3n,
 * so modifier uses 0x6, onBliklanClick uses 0x30 and walletModel uses 0x180000.
 */
fun BalanceSection(
    modifier: Modifier,
    onBliklanClick: Function0<Unit>,
    onWalletClick: Function0<Unit>,
    onBliklanRetry: Function0<Unit>,
    onWalletRetry: Function0<Unit>,
    bliklanModel: DashboardBliklanUiModel,
    walletModel: DashboardWalletUiModel,
    composer: Composer,
    changed: Int,
) {
    // The group key has to stay stable between compositions so the runtime can match this call's
    // slot-table entries. The group is always closed by endRestartGroup below, even when the body
    // is skipped.
    val composer = composer.startRestartGroup(720571817)
    var dirty = changed
    // A slot that reads zero means the caller did not know whether the value changed, so it is
    // compared here. Writing 2 records Same and 4 records Different. For example, an unchanged
    // modifier turns dirty into 2 | changed.
    if (changed and 6 == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(onBliklanClick)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.changedInstance(onWalletClick)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.changedInstance(onBliklanRetry)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.changedInstance(onWalletRetry)) 16384 else 8192)
    }
    // For the models, a set third bit in the slot (0x40000 here) makes the comparison use instance
    // identity through changedInstance. Otherwise the model is compared by equality through
    // changed.
    if (changed and 0x30000 == 0) {
        val bliklanChanged = if (changed and 0x40000 == 0) {
            composer.changed(bliklanModel)
        } else {
            composer.changedInstance(bliklanModel)
        }
        dirty = dirty or (if (bliklanChanged) 131072 else 65536)
    }
    if (changed and 0x180000 == 0) {
        val walletChanged = if (changed and 0x200000 == 0) {
            composer.changed(walletModel)
        } else {
            composer.changedInstance(walletModel)
        }
        dirty = dirty or (if (walletChanged) 1048576 else 524288)
    }
    // 599186 (0x92492) has the low bit of each of the seven slots set and bit 0 clear. The masked
    // test matches it only when every parameter reads Same and no forced restart is pending. Any
    // other result, or a composer that is not skipping, runs the body.
    if (dirty and 599187 != 599186 || !composer.skipping) {
        composer.startDefaults()
        // On a forced restart with valid defaults, the defaults group is skipped. This function
        // has no default expressions, so the group stays empty either way.
        if (changed and 1 != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // The design-system attribute store must be initialised before getTextStyle is read for
        // the padding values.
        DlsAttributeStore.ensureInitialized()
        // The strip spans the full width and is inset at both ends by the same large spacing
        // token.
        val rowModifier = modifier.fillMaxWidth(1f).padding(
            start = DlsAttributeStore.getTextStyle().spacingLarge.toDp(),
            end = DlsAttributeStore.getTextStyle().spacingLarge.toDp()
        )
        // The children are laid out from the start edge and aligned to the top. The measure policy
        // is computed on every run of the body and then handed to the node below.
        val measurePolicy = rowMeasurePolicy(
            Arrangement.Start,
            Alignment.Top,
            composer,
            0
        )
        // These values are captured before the node is opened because the updater calls below
        // write them onto that node.
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(rowModifier)
        val factory = ComposeUiNode.Constructor
        // When this group is being inserted, a new layout node is created from the constructor
        // factory. On recomposition the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy and composition locals are pushed through Updater, which writes them
        // onto the node when they change.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        // The composite key hash is remembered in the node's group, so it is reapplied only on
        // first insertion or when the hash differs from the stored one.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
        // Each forwarded flag is shifted into the callee's slot layout. walletModel moves from
        // bits 19–21 to bits 4–6 (shr 15), and bliklanModel from bits 16–18 to bits 7–9 (shr 9).
        // The clicks shift left by 6, onWalletRetry by 3 and onBliklanRetry by 9. The constant 6
        // marks the row-scope receiver as static. For example, a Different walletModel (1048576)
        // becomes 32, which is Different in BalanceSections.
        RowScopeInstance.BalanceSections(
            walletModel,
            bliklanModel,
            onBliklanClick,
            onWalletClick,
            onWalletRetry,
            onBliklanRetry,
            composer,
            ((dirty shr 15) and 0x70) or 6 or ((dirty shr 9) and 0x380) or ((dirty shl 6) and 0x1c00) or
                ((dirty shl 6) and 0xe000) or ((dirty shl 3) and 0x70000) or ((dirty shl 9) and 0x380000),
        )
        // endNode closes the row node opened by startReusableNode, and it must pair with it even
        // when no child is emitted.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda captures the original arguments and re-enters with bit 0 set. Only this
    // function recomposes when state it read is invalidated. If endRestartGroup returns null, no
    // scope was needed.
    composer.endRestartGroup()?.updateScope { restartComposer, _ ->
        BalanceSection(
            modifier,
            onBliklanClick,
            onWalletClick,
            onBliklanRetry,
            onWalletRetry,
            bliklanModel,
            walletModel,
            restartComposer,
            changed or 1
        )
    }
}

/**
 * Chooses what to show for the wallet, then for Bliklan, as siblings inside the caller's row. A
 * state of Failure(true) draws a row with a spinner and a no-op click. Any other Failure draws a
 * row whose click runs the matching retry callback.
 */
fun RowScope.BalanceSections(
    walletModel: DashboardWalletUiModel,
    bliklanModel: DashboardBliklanUiModel,
    onBliklanClick: Function0<Unit>,
    onWalletClick: Function0<Unit>,
    onWalletRetry: Function0<Unit>,
    onBliklanRetry: Function0<Unit>,
    composer: Composer,
    changed: Int,
) {
    // The slot layout here differs from BalanceSection's: receiver bits 1–3, walletModel 4–6,
    // bliklanModel 7–9, onBliklanClick 10–12, onWalletClick 13–15, onWalletRetry 16–18 and
    // onBliklanRetry 19–21.
    val composer = composer.startRestartGroup(1860253028)
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = (if (composer.changed(this)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        val walletChanged = if (changed and 0x40 == 0) {
            composer.changed(walletModel)
        } else {
            composer.changedInstance(walletModel)
        }
        dirty = dirty or (if (walletChanged) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        val bliklanChanged = if (changed and 0x200 == 0) {
            composer.changed(bliklanModel)
        } else {
            composer.changedInstance(bliklanModel)
        }
        dirty = dirty or (if (bliklanChanged) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.changedInstance(onBliklanClick)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.changedInstance(onWalletClick)) 16384 else 8192)
    }
    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (composer.changedInstance(onWalletRetry)) 131072 else 65536)
    }
    if (changed and 0x180000 == 0) {
        dirty = dirty or (if (composer.changedInstance(onBliklanRetry)) 1048576 else 524288)
    }
    // 599186 requires all seven slots, the RowScope receiver included, to read Same with no forced
    // restart before the body is skipped.
    if (dirty and 599187 != 599186 || !composer.skipping) {
        // Each branch opens its own replace group with a distinct key. This keeps a switch between
        // states from reusing the slot data of another state's children.
        val walletState = walletModel.uiState
        // Only the receiver flag (dirty and 14) is forwarded, because the placeholder takes no
        // other parameter.
        if (walletState == DashboardNativeSectionUiState.Loading) {
            composer.startReplaceGroup(1195235852)
            LoadingPlaceholder(composer, dirty and 14)
            composer.endReplaceGroup()
        } else if (walletState == DashboardNativeSectionUiState.Success) {
            composer.startReplaceGroup(1195319986)
            // In the success case, defaultMask 12 (bits 2 and 3) marks isFailure and showLoading
            // as defaulted, so WalletRow resets both to false. The flag mix moves onWalletClick
            // from bits 13–15 down to 4–6 and walletModel from bits 4–6 up to 7–9.
            WalletRow(
                onWalletClick,
                walletModel,
                false,
                false,
                composer,
                (dirty and 14) or ((dirty shr 9) and 112) or ((dirty shl 3) and 896),
                12
            )
            composer.endReplaceGroup()
        } else if (walletState == DashboardNativeSectionUiState.Failure(true)) {
            composer.startReplaceGroup(1195439181)
            composer.startReplaceGroup(-1208361902)
            // The no-op lambda is remembered once per group, so every recomposition passes the
            // same instance and taps do nothing while this state holds.
            var retryingClick = composer.rememberedValue()
            if (retryingClick == Composer.Empty) {
                retryingClick = {}
                composer.updateRememberedValue(retryingClick)
            }
            composer.endReplaceGroup()
            // 27696 is 27648 | 48. It marks isFailure and showLoading (bits 10–15) and the
            // remembered onClick (bits 4–5) as static, so WalletRow does not compare them.
            WalletRow(
                retryingClick as Function0<Unit>,
                walletModel,
                true,
                true,
                composer,
                (dirty and 14) or 27696 or ((dirty shl 3) and 896),
                0
            )
            composer.endReplaceGroup()
        } else if (walletState is DashboardNativeSectionUiState.Failure) {
            composer.startReplaceGroup(1195683368)
            composer.startReplaceGroup(-1208353999)
            // The wrapper lambda is rebuilt only when onWalletRetry's slot (bits 16–18) reads
            // exactly Different (131072), or on first composition. Otherwise the remembered
            // wrapper is reused.
            val retryChanged = dirty and 0x70000 == 131072
            var retryClick = composer.rememberedValue()
            if (retryChanged || retryClick == Composer.Empty) {
                retryClick = { onWalletRetry() }
                composer.updateRememberedValue(retryClick)
            }
            composer.endReplaceGroup()
            // 27648 marks only isFailure and showLoading as static. The onClick slot is left zero,
            // so WalletRow compares the retry wrapper itself.
            WalletRow(
                retryClick as Function0<Unit>,
                walletModel,
                true,
                false,
                composer,
                (dirty and 14) or 27648 or ((dirty shl 3) and 896),
                0
            )
            composer.endReplaceGroup()
        } else {
            // This branch is reached only if uiState is none of Loading, Success or a Failure. The
            // group is opened and closed before the throw so the groups stay paired.
            composer.startReplaceGroup(-1208371736)
            composer.endReplaceGroup()
            throw NoWhenBranchMatchedException()
        }
        // The Bliklan card is emitted after the wallet card, so within the row it always sits to
        // the end side of it.
        val bliklanState = bliklanModel.uiState
        // While loading, the spacer is added unconditionally, unlike the other branches, which add
        // it only when showWalletBalance is true.
        if (bliklanState == DashboardNativeSectionUiState.Loading) {
            composer.startReplaceGroup(1195965189)
            Spacer(
                Modifier.size(DlsAttributeStore.getTextStyle().spacingMedium.toDp()),
                composer,
                0
            )
            LoadingPlaceholder(composer, dirty and 14)
            composer.endReplaceGroup()
        } else if (bliklanState == DashboardNativeSectionUiState.Success) {
            // The inner group holds the spacer so that toggling showWalletBalance changes only
            // this group's content.
            composer.startReplaceGroup(1196121212)
            composer.startReplaceGroup(-1208341252)
            // With two cards of weight 50 each, they split the width left over after the spacer.
            // For example, 300 dp of free width minus a 12 dp spacer gives 144 dp to each card.
            if (walletModel.showWalletBalance) {
                Spacer(
                    Modifier.size(DlsAttributeStore.getTextStyle().spacingMedium.toDp()),
                    composer,
                    0
                )
            }
            composer.endReplaceGroup()
            BliklanRow(
                onBliklanClick,
                bliklanModel,
                false,
                false,
                composer,
                (dirty and 14) or ((dirty shr 6) and 112) or (dirty and 896),
                12
            )
            composer.endReplaceGroup()
        } else if (bliklanState == DashboardNativeSectionUiState.Failure(true)) {
            composer.startReplaceGroup(1196357525)
            composer.startReplaceGroup(-1208333764)
            if (walletModel.showWalletBalance) {
                Spacer(
                    Modifier.size(DlsAttributeStore.getTextStyle().spacingMedium.toDp()),
                    composer,
                    0
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1208328653)
            var retryingClick = composer.rememberedValue()
            if (retryingClick == Composer.Empty) {
                retryingClick = {}
                composer.updateRememberedValue(retryingClick)
            }
            composer.endReplaceGroup()
            BliklanRow(
                retryingClick as Function0<Unit>,
                bliklanModel,
                true,
                true,
                composer,
                (dirty and 14) or 27696 or (dirty and 896),
                0
            )
            composer.endReplaceGroup()
        } else if (bliklanState is DashboardNativeSectionUiState.Failure) {
            composer.startReplaceGroup(1196720752)
            composer.startReplaceGroup(-1208322052)
            if (walletModel.showWalletBalance) {
                Spacer(
                    Modifier.size(DlsAttributeStore.getTextStyle().spacingMedium.toDp()),
                    composer,
                    0
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1208316910)
            // 1048576 is Different in onBliklanRetry's slot (bits 19–21). Only then, or on first
            // composition, is the wrapper replaced.
            val retryChanged = dirty and 0x380000 == 1048576
            var retryClick = composer.rememberedValue()
            if (retryChanged || retryClick == Composer.Empty) {
                retryClick = { onBliklanRetry() }
                composer.updateRememberedValue(retryClick)
            }
            composer.endReplaceGroup()
            BliklanRow(
                retryClick as Function0<Unit>,
                bliklanModel,
                true,
                false,
                composer,
                (dirty and 14) or 27648 or (dirty and 896),
                0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1208347882)
            composer.endReplaceGroup()
            throw NoWhenBranchMatchedException()
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { restartComposer, _ ->
        BalanceSections(
            walletModel,
            bliklanModel,
            onBliklanClick,
            onWalletClick,
            onWalletRetry,
            onBliklanRetry,
            restartComposer,
            changed or 1
        )
    }
}

/**
 * Draws one rounded Bliklan card as its own row node: an icon, a title, then either a trailing
 * spinner or icon on failure, or the balance text. Bits 2 and 3 of defaultMask mean isFailure and
 * showLoading were not supplied and fall back to false. onClick is wrapped in a remembered lambda
 * before it is attached to the row.
 */
fun RowScope.BliklanRow(
    onClick: Function0<Unit>,
    model: DashboardBliklanUiModel,
    isFailure: Boolean,
    showLoading: Boolean,
    composer: Composer,
    changed: Int,
    defaultMask: Int,
) {
    // The boolean parameters are copied into local vars so the defaults can overwrite them once
    // the body runs.
    var isFailure = isFailure
    var showLoading = showLoading
    val composer = composer.startRestartGroup(1162979976)
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = (if (composer.changed(this)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        val modelChanged = if (changed and 0x200 == 0) {
            composer.changed(model)
        } else {
            composer.changedInstance(model)
        }
        dirty = dirty or (if (modelChanged) 256 else 128)
    }
    // A defaulted parameter gets 0xc00 in its slot, which reads as static, so no comparison is
    // needed for it.
    val failureDefault = defaultMask and 4
    if (failureDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.changed(isFailure)) 2048 else 1024)
    }
    val loadingDefault = defaultMask and 8
    if (loadingDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.changed(showLoading)) 16384 else 8192)
    }
    // 9362 (0x2492) covers the five slots of receiver, onClick, model, isFailure and showLoading.
    // The body is skipped only when all five read Same and no restart is forced.
    if (dirty and 9363 != 9362 || !composer.skipping) {
        if (failureDefault != 0) {
            isFailure = false
        }
        if (loadingDefault != 0) {
            showLoading = false
        }
        // The card colour is the background token's low value, or null passed to toColor when no
        // background token is available.
        val background = DesignTokens.getBackground(DlsAttributeStore.dlsAttribute)
        val color = toColor(
            if (background != null) background.low else null
        )
        // The order of the modifiers matters. The rounded background is painted before the
        // padding, so the padding falls inside the coloured area. weight 50 with fill lets the
        // card share the parent row equally with its sibling.
        val rowModifier = Modifier
            .background(
                color,
                RoundedCornerShape(DlsAttributeStore.getTextStyle().spacingMedium.toDp())
            )
            .weight(50f, true)
            .padding(DlsAttributeStore.getTextStyle().spacingMedium.toDp())
            .testTag("row_bliklan")
        // The click wrapper is recreated only when the onClick slot reads exactly Different (32),
        // or the first time. The modifier therefore keeps the same lambda instance across
        // recompositions with an unchanged callback.
        composer.startReplaceGroup(-1703935566)
        val clickChanged = dirty and 0x70 == 32
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction == Composer.Empty) {
            clickAction = { onClick() }
            composer.updateRememberedValue(clickAction)
        }
        composer.endReplaceGroup()
        // The click handler is attached after the test tag, so it applies to the whole padded
        // card.
        val clickableModifier = rowModifier.withClickAction(clickAction as Function0<Unit>)
        // The card's children are centred vertically and start from the leading edge.
        val measurePolicy = rowMeasurePolicy(
            Arrangement.Start,
            Alignment.CenterVertically,
            composer,
            48
        )
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(clickableModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
        // This replace group wraps all of the card's content and is closed separately in each
        // branch of the isFailure test below.
        composer.startReplaceGroup(-1127217686)
        val iconModifier = Modifier.testTag("i_bliklan")
        // The resource ids here are fixed integers passed with the composer. The flag 6 is that
        // call's own change mask.
        val iconPainter = painterResource(2131233254, composer, 6)
        val iconDescription = stringResource(2131955595, composer, 0)
        val tint = Color.Unspecified
        Icon(
            iconPainter,
            iconDescription,
            iconModifier,
            tint,
            composer,
            3072,
            0
        )
        Spacer(
            Modifier.size(DlsAttributeStore.getTextStyle().spacingMedium.toDp()),
            composer,
            0
        )
        val titleModifier = Modifier.testTag("tv_bliklan")
        val title = stringResource(2131952078, composer, 0)
        val dlsTypography = typography
        val bodyS = dlsTypography.bodyS
        // The final mask, 65532, marks every Text parameter from index 2 onward as defaulted. So
        // only the text, the modifier and the explicit style count, and the zero and null
        // placeholders are ignored.
        Text(
            title,
            titleModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyS.copy(color = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute)),
            composer,
            0,
            0,
            65532
        )
        Spacer(
            Modifier.size(DlsAttributeStore.getTextStyle().spacingMedium.toDp()),
            composer,
            0
        )
        // Bliklan's trailing content lives in this group. The failure branch closes it along with
        // the outer content group, and the success branch closes it before choosing the balance
        // text.
        composer.startReplaceGroup(2041866065)
        // On failure, a weight-1 spacer takes up the remaining width so the trailing indicator
        // sits at the end edge of the card.
        if (isFailure) {
            Spacer(Modifier.weight(1f, true), composer, 0)
            // A spinner is shown while a retry is running. Otherwise the trailing icon is shown,
            // sized to iconSize and rotated by 90 degrees.
            if (showLoading) {
                composer.startReplaceGroup(-1126582621)
                val loaderModifier = Modifier.size(
                    DlsAttributeStore.getTextStyle().iconSize.toDp()
                )
                LoadingIndicator(0, 0, 6, loaderModifier, composer, false)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1126479546)
                val arrowModifier = Modifier
                    .size(DlsAttributeStore.getTextStyle().iconSize.toDp())
                    .rotate(90f)
                Icon(
                    painterResource(2131233201, composer, 6),
                    null,
                    arrowModifier,
                    tint,
                    composer,
                    3120,
                    0
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            // In the non-failure path, the trailing group is closed first. The balance text is
            // then placed inside the content group, which is closed after it.
            composer.endReplaceGroup()
            // A null amount string falls back to a string resource instead of showing the prefix
            // with nothing after it.
            if (model.bliklanBalanceAmountString != null) {
                composer.startReplaceGroup(-1126119884)
                // The amount is shown as given, after the literal prefix "Rp. ". For example, an
                // amount string of "15.000" displays as "Rp. 15.000".
                val res = "Rp. ${model.bliklanBalanceAmountString}"
                val bodyM = dlsTypography.bodyM
                // The mask 65534 also marks index 1 as defaulted, so the null passed as the
                // modifier is replaced by Text's own default.
                Text(
                    res,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyM.copy(color = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute)),
                    composer,
                    0,
                    0,
                    65534
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1125912649)
                val res2 = stringResource(2131953736, composer, 0)
                val bodyM2 = dlsTypography.bodyM
                Text(
                    res2,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyM2.copy(color = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute)),
                    composer,
                    0,
                    0,
                    65534
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { restartComposer, _ ->
        BliklanRow(
            onClick,
            model,
            isFailure,
            showLoading,
            restartComposer,
            changed or 1,
            defaultMask
        )
    }
}

/**
 * Fills one weighted slot of the parent row with a fixed-height shimmer box while a model is
 * loading. It takes only the RowScope receiver, so its dirty mask has a single slot.
 */
fun RowScope.LoadingPlaceholder(composer: Composer, changed: Int) {
    val composer = composer.startRestartGroup(509892564)
    // Only the receiver is compared. dirty becomes 2 when it is the same and 4 when it differs,
    // ORed with the caller's flags.
    val dirty = if (changed and 6 == 0) {
        (if (composer.changed(this)) 4 else 2) or changed
    } else {
        changed
    }
    // With one slot, the body is skipped only when the low two bits equal 2, meaning the receiver
    // reads Same and bit 0 (forced restart) is clear.
    if (dirty and 3 != 2 || !composer.skipping) {
        val brush = shimmerBrush(composer)
        // Weight 50 matches the real cards, so a loading box takes the same width as the card it
        // stands in for, at a fixed 33 dp height.
        val modifier = Modifier.weight(50f, true).height(33.dp)
        val shape = RoundedCornerShape(
            DlsAttributeStore.getTextStyle().cornerRadius.toDp()
        )
        PlaceholderBox(
            modifier.background(brush, shape),
            null,
            composer,
            0,
            2
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope { restartComposer, _ ->
        LoadingPlaceholder(restartComposer, changed or 1)
    }
}

/**
 * Draws the wallet card in the same way BliklanRow draws its card. Only the test tags, icon, title
 * resource and the balance field read from the model differ. The same default-mask rule applies:
 * bit 2 defaults isFailure to false and bit 3 defaults showLoading to false.
 */
fun RowScope.WalletRow(
    onClick: Function0<Unit>,
    model: DashboardWalletUiModel,
    isFailure: Boolean,
    showLoading: Boolean,
    composer: Composer,
    changed: Int,
    defaultMask: Int,
) {
    // These locals let a defaulted isFailure or showLoading be replaced with false before any
    // child reads it.
    var isFailure = isFailure
    var showLoading = showLoading
    val composer = composer.startRestartGroup(738682280)
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = (if (composer.changed(this)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        val modelChanged = if (changed and 0x200 == 0) {
            composer.changed(model)
        } else {
            composer.changedInstance(model)
        }
        dirty = dirty or (if (modelChanged) 256 else 128)
    }
    // Supplying defaultMask 4 without 8, for example, pins only isFailure to false and still
    // compares showLoading normally.
    val failureDefault = defaultMask and 4
    if (failureDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.changed(isFailure)) 2048 else 1024)
    }
    val loadingDefault = defaultMask and 8
    if (loadingDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.changed(showLoading)) 16384 else 8192)
    }
    // 9362 requires Same in the five slots of receiver, onClick, model, isFailure and showLoading,
    // with bit 0 clear, before the body is skipped.
    if (dirty and 9363 != 9362 || !composer.skipping) {
        if (failureDefault != 0) {
            isFailure = false
        }
        if (loadingDefault != 0) {
            showLoading = false
        }
        val background = DesignTokens.getBackground(DlsAttributeStore.dlsAttribute)
        val color = toColor(
            if (background != null) background.low else null
        )
        // The background is applied before the padding so the padding stays inside the rounded
        // colour. The tag "row_wallet" identifies the card in UI tests.
        val rowModifier = Modifier
            .background(
                color,
                RoundedCornerShape(DlsAttributeStore.getTextStyle().spacingMedium.toDp())
            )
            .weight(50f, true)
            .padding(DlsAttributeStore.getTextStyle().spacingMedium.toDp())
            .testTag("row_wallet")
        // The remembered click wrapper is rebuilt only when onClick reads exactly Different (32)
        // or nothing has been remembered yet.
        composer.startReplaceGroup(1274363565)
        val clickChanged = dirty and 0x70 == 32
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction == Composer.Empty) {
            clickAction = { onClick() }
            composer.updateRememberedValue(clickAction)
        }
        composer.endReplaceGroup()
        // Attaching the stable wrapper instead of onClick itself keeps the modifier's value
        // unchanged while the callback is unchanged.
        val clickableModifier = rowModifier.withClickAction(clickAction as Function0<Unit>)
        val measurePolicy = rowMeasurePolicy(
            Arrangement.Start,
            Alignment.CenterVertically,
            composer,
            48
        )
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(clickableModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
        // This content group is closed inside whichever branch of the isFailure test runs.
        composer.startReplaceGroup(655438384)
        val iconModifier = Modifier.testTag("i_wallet")
        val iconPainter = painterResource(2131233257, composer, 6)
        val iconDescription = stringResource(2131955595, composer, 0)
        val tint = Color.Unspecified
        Icon(
            iconPainter,
            iconDescription,
            iconModifier,
            tint,
            composer,
            3072,
            0
        )
        Spacer(
            Modifier.size(DlsAttributeStore.getTextStyle().spacingMedium.toDp()),
            composer,
            0
        )
        val titleModifier = Modifier.testTag("tv_wallet")
        // The title uses the same string resource id that serves as the icon's content description
        // just above.
        val title = stringResource(2131955595, composer, 0)
        val dlsTypography = typography
        val bodyS = dlsTypography.bodyS
        val titleStyle = bodyS.copy(color = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute))
        Text(
            title,
            titleModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65532
        )
        Spacer(
            Modifier.size(DlsAttributeStore.getTextStyle().spacingMedium.toDp()),
            composer,
            0
        )
        // The wallet card's trailing content group, opened here, is closed on both branches of the
        // failure test.
        composer.startReplaceGroup(1545181709)
        // A failed wallet card shows no amount. A flexible spacer pushes either the spinner or the
        // rotated icon to the end edge.
        if (isFailure) {
            Spacer(Modifier.weight(1f, true), composer, 0)
            if (showLoading) {
                composer.startReplaceGroup(656071527)
                val loaderModifier = Modifier.size(
                    DlsAttributeStore.getTextStyle().iconSize.toDp()
                )
                LoadingIndicator(0, 0, 6, loaderModifier, composer, false)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(656174602)
                val arrowModifier = Modifier
                    .size(DlsAttributeStore.getTextStyle().iconSize.toDp())
                    .rotate(90f)
                Icon(
                    painterResource(2131233201, composer, 6),
                    null,
                    arrowModifier,
                    tint,
                    composer,
                    3120,
                    0
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            // Closing the trailing group before the amount text keeps the text a direct part of
            // the content group, which is closed after it.
            composer.endReplaceGroup()
            // When walletBalanceAmountString is null, the card shows the fallback string resource
            // instead of a formatted amount.
            if (model.walletBalanceAmountString != null) {
                composer.startReplaceGroup(656536186)
                // The balance is not formatted here. The model's string is shown after "Rp. ", so
                // "250.000" displays as "Rp. 250.000".
                val res = "Rp. ${model.walletBalanceAmountString}"
                val bodyM = dlsTypography.bodyM
                Text(
                    res,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyM.copy(color = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute)),
                    composer,
                    0,
                    0,
                    65534
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(656741499)
                val res2 = stringResource(2131953736, composer, 0)
                val bodyM2 = dlsTypography.bodyM
                Text(
                    res2,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyM2.copy(color = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute)),
                    composer,
                    0,
                    0,
                    65534
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // Re-entering with changed or 1 forces this card's body to run again on restart. The original
    // defaultMask is passed back, so defaulted flags are reset to false once more.
    composer.endRestartGroup()?.updateScope { restartComposer, _ ->
        WalletRow(
            onClick,
            model,
            isFailure,
            showLoading,
            restartComposer,
            changed or 1,
            defaultMask
        )
    }
}
