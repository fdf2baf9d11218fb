/*
 * Provides static helpers for Compose UI and storage code. A pager entry point fills in default
 * arguments and remembers its fling behavior and nested-scroll connection, then hands off to
 * PagerCore. An upload section registers a media or document picker launcher and lays out a picker
 * trigger, a title or header card, and a selected-files list in a column; a further card shows an
 * image with a quantity. The non-UI helpers read an exact byte count from a ByteReadBuffer, read
 * SQLite index metadata into IndexInfo, and round doubles or floats to Int, rejecting NaN. Each
 * composable opens a restart group, folds argument comparisons into dirty bits, skips when allowed
 * or emits content, then ends the group and stores a restart block holding its arguments.
 */
package shared

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.AnimationSpecs
import animation.Thresholds
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dls.DlsAttributeStore
import app.util4.IndexInfo
import attach.LaunchPickerAction
import attach.PickResultCallback
import attach.SectionRestart
import batch.Batch
import bytes.ByteReadBuffer
import cardparts.QuantityCardContent
import cardparts.QuantityCardRestart
import colors.Palette
import decay.SplineDecay
import dimens.DpConversions
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import java.io.EOFException
import java.util.TreeMap
import kotlin.jvm.internal.m_2
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import launcher.ActivityLauncher
import layout.Arrangements
import layout.ColumnPolicies
import layout.FixedPaddingValues
import androidx.compose.foundation.layout.PaddingValues
import material.SurfaceKit
import material2.CardKit
import media.MediaPicker
import model.AttachmentConfig
import node.NodeSetters
import pager.PageSize
import pager.PagerNestedScrollConnection
import pager.PagerRestart
import androidx.compose.foundation.pager.PagerState
import pager.SnapDistance
import pager.SnapLayoutInfoProvider
import pagercore.PagerCore
import platform.CompositionLocals
import restart.GenericRestart
import result.DocumentPicker
import resultapi.Launchers
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.NodeUpdater
import shapes.Shapes
import sizes.Sizes
import snapping.PagerSnapProvider
import snapping.SnapDefaults
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import snapping.StartSnapPosition
import state.FileSelection
import styling.StyleExtensions
import tasks.TaskScope
import theme.TextKit
import theme.Typography
import theme.TypographyLocal
import profile.Alignments
import profile.EmptyModifier
import androidx.compose.ui.Modifier
import profile.ModifierMaterializer
import profile.VerticalAlignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import widgets.ButtonSpec
import widgets.HeaderContent
import widgets.NodeKeys

abstract class SharedHelpers {
    companion object {
        @JvmField
        var cachedClass: Class<*>? = null

        /**
         * Resolves pager arguments, then delegates layout to PagerCore.pager. The defaults mask
         * picks which arguments fall back: bit 0x2 the modifier, 0x4 contentPadding, 0x20
         * pageSpacing, 0x100 userScrollEnabled. When defaults are computed, several arguments are
         * replaced by fixed or remembered values whatever was passed: pageSize, alignment, fling,
         * key, nested-scroll connection, snap position, beyondBoundsPageCount and reverseLayout.
         * The restart block reuses changed, changed1 and the original defaults mask.
         */
        @JvmStatic
        fun pagerWithDefaults(
            state: PagerState,
            modifier: Modifier?,
            contentPadding: PaddingValues?,
            pageSize: PageSize?,
            beyondBoundsPageCount: Int,
            pageSpacing: Float,
            verticalAlignment: VerticalAlignment?,
            flingBehavior: SnapFlingBehavior?,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            key: Function1<*, *>?,
            nestedScrollConnection: NestedScrollConnection?,
            snapPosition: SnapPosition?,
            pageContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Any Composer that is not a ComposerImpl fails this cast with ClassCastException. The
            // restart group opened here is closed by endRestartGroup on both the skip path and the
            // emit path.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1870896258)
            // Each argument owns a three-bit slot in dirty. When the caller left the slot at zero,
            // the value is compared here: the slot gets 4 if it changed or 2 if not. state's slot
            // is the lowest three bits above bit 0.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
            val modifierDefault = 2 and defaults
            var modifierValue = modifier
            // A defaulted modifier gets its slot filled with 0x30 instead of a comparison, since
            // its value will be the fixed default.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var paddingValue = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            // Bits in the pageSize and beyondBoundsPageCount slots are set without comparing those
            // arguments.
            var dirtyWithPageSize = dirty or 0x6c00
            val spacingDefault = 0x20 and defaults
            if (spacingDefault != 0) {
                dirtyWithPageSize = 0x36c00 or dirty
            } else if ((changed and 0x30000) == 0) {
                dirtyWithPageSize = dirtyWithPageSize or (if (composerImpl.changedFloat(pageSpacing)) 131072 else 65536)
            }
            // The verticalAlignment and flingBehavior slots also get fixed bits rather than
            // comparisons.
            var dirtyWithAlignment = dirtyWithPageSize or 0x180000
            if ((changed and 0xc00000) == 0) {
                dirtyWithAlignment = dirtyWithPageSize or 0x580000
            }
            val scrollDefault = 0x100 and defaults
            if (scrollDefault != 0) {
                dirtyWithAlignment = dirtyWithAlignment or 0x6000000
            } else if ((0x6000000 and changed) == 0) {
                dirtyWithAlignment = dirtyWithAlignment or (if (composerImpl.changedBoolean(userScrollEnabled)) 67108864 else 33554432)
            }
            // The remaining high slots are filled without comparison; in dirty1 only pageContent
            // is compared, by instance.
            val dirtyAll = dirtyWithAlignment or 0x30000000
            var dirty1 = (if ((changed1 and 0x30) == 0) changed1 or 0x16 else changed1 or 6) or 0x180
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(pageContent)) 2048 else 1024)
            }
            var spacing = pageSpacing
            var scrollEnabled = userScrollEnabled
            var beyondBounds = beyondBoundsPageCount
            var reverse = reverseLayout
            val pageSizeValue: PageSize?
            val flingValue: SnapFlingBehavior?
            val keyValue: Function1<*, *>?
            val connectionValue: NestedScrollConnection?
            val snapValue: SnapPosition?
            val alignmentValue: VerticalAlignment?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                pageSizeValue = pageSize
                flingValue = flingBehavior
                keyValue = key
                connectionValue = nestedScrollConnection
                snapValue = snapPosition
                alignmentValue = verticalAlignment
            } else {
                // startDefaults and endDefaults bracket default resolution, so the runtime can
                // tell later whether the defaults must be recomputed.
                composerImpl.startDefaults()
                val finalDirty: Int
                val finalDirty1: Int
                // Bit 1 of changed, together with still-valid defaults, means the defaults were
                // already resolved. The given arguments are used unchanged and the defaults group
                // is skipped.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    // The mask clears the flingBehavior slot in dirty, and the second mask clears
                    // the second slot of dirty1, before both are repacked for PagerCore.
                    finalDirty = dirtyAll and 0xfe3fffff.toInt()
                    finalDirty1 = dirty1 and 0x70.inv()
                    pageSizeValue = pageSize
                    alignmentValue = verticalAlignment
                    flingValue = flingBehavior
                    keyValue = key
                    connectionValue = nestedScrollConnection
                    snapValue = snapPosition
                } else {
                    // A defaulted modifier becomes EmptyModifier.INSTANCE, and a defaulted padding
                    // becomes zero on all four sides.
                    modifierValue = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifierValue
                    if (paddingDefault != 0) {
                        val zero = 0f
                        paddingValue = FixedPaddingValues(zero, zero, zero, zero)
                    }
                    pageSizeValue = PageSize.fill
                    spacing = if (spacingDefault != 0) 0f else spacing
                    alignmentValue = Alignments.centerVertically
                    // flingDirty keeps only state's slot from dirtyAll, so the fling rebuild test
                    // below depends on state's comparison result and not on other arguments.
                    val flingDirty = (dirtyAll and 0xe) or 0x30000
                    val snapDistance = SnapDistance()
                    val decaySpec = SplineDecay.remember(composerImpl)
                    val visibilityThreshold = Thresholds.visibility
                    val springSpec = AnimationSpecs.spring(0.0f, 400.0f, 1f, 1)
                    val density = composerImpl.consume(CompositionLocals.density) as Density
                    val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDirection
                    // For state's slot: at 4, the (slot and 6) == 4 term is true outright; at 2, 2
                    // xor 6 = 4 is not above 4, so neither term holds; at 0, 0 xor 6 = 6 > 4, so
                    // changed(state) decides. A change in the decay spec, spring spec, snap
                    // distance, density or layout direction also forces a rebuild.
                    val flingInvalid = ((((flingDirty and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (flingDirty and 6) == 4) or
                            composerImpl.changed(decaySpec) or composerImpl.changed(springSpec) or composerImpl.changed(snapDistance) or
                            composerImpl.changed(density) or composerImpl.changed(layoutDirection)
                    var rememberedFling = composerImpl.rememberedValue()
                    val empty = ComposerCompanion.Empty
                    // ComposerCompanion.Empty marks a slot that has never held a value, so the
                    // first composition always builds and stores the behavior.
                    if (flingInvalid || rememberedFling === empty) {
                        // The layout info provider and snap provider are created only on a rebuild
                        // and live on inside the remembered SnapFlingBehavior.
                        val layoutInfoProvider = SnapLayoutInfoProvider(state, layoutDirection, 0.5f)
                        val snapProvider = PagerSnapProvider(state, layoutInfoProvider, snapDistance)
                        val snapThreshold = SnapDefaults.threshold
                        val behavior = SnapFlingBehavior(snapProvider, decaySpec, springSpec)
                        composerImpl.updateRememberedValue(behavior)
                        rememberedFling = behavior
                    }
                    flingValue = rememberedFling as SnapFlingBehavior
                    finalDirty = dirtyAll and 0xfe3fffff.toInt()
                    // userScrollEnabled is forced to true only when its default bit is set;
                    // otherwise the passed value stays.
                    if (scrollDefault != 0) {
                        scrollEnabled = true
                    }
                    // The connection is remembered against state alone, using the same slot test
                    // as the fling: slot 4 rebuilds, slot 2 keeps the old one, and slot 0 compares
                    // state.
                    val connectionDirty = (dirtyAll and 0xe) or 0x1b0
                    val connectionInvalid = (((connectionDirty and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (connectionDirty and 6) == 4
                    var rememberedConnection = composerImpl.rememberedValue()
                    if (connectionInvalid || rememberedConnection === empty) {
                        rememberedConnection = PagerNestedScrollConnection(state)
                        composerImpl.updateRememberedValue(rememberedConnection)
                    }
                    val connection = rememberedConnection as PagerNestedScrollConnection
                    val startPosition = StartSnapPosition.INSTANCE
                    connectionValue = connection
                    finalDirty1 = dirty1 and 0x70.inv()
                    snapValue = startPosition
                    // From here key, beyondBoundsPageCount and reverseLayout are fixed at null, 0
                    // and false, both for the PagerCore call and for the restart block.
                    keyValue = null
                    beyondBounds = 0
                    reverse = false
                }
                composerImpl.endDefaults()
                // The resolved dirty bits are shifted and masked so each slot lands at its
                // argument's position in PagerCore.pager's parameter order, which differs from
                // this function's order.
                val shifted = finalDirty shl 9
                val shifted1 = finalDirty1 shl 6
                PagerCore.pager(
                    modifierValue, state, paddingValue, reverse, flingValue, scrollEnabled, beyondBounds, spacing, pageSizeValue,
                    connectionValue, keyValue, alignmentValue, snapValue, pageContent, composerImpl,
                    ((finalDirty shr 3) and 0xe) or 0x6000 or ((finalDirty shl 3) and 0x70) or (finalDirty and 0x380) or
                            ((finalDirty shr 18) and 0x1c00) or ((finalDirty shr 6) and 0x380000) or (0x1c00000 and shifted) or
                            (shifted and 0xe000000) or ((finalDirty shl 18) and 0x70000000),
                    ((finalDirty shr 9) and 0x1c00) or (((finalDirty1 shl 3) and 0x70) or 0x180) or (0xe000 and shifted1) or
                            (shifted1 and 0x70000)
                )
            }
            // A non-null restart scope gets a PagerRestart holding the resolved values plus the
            // original changed words and defaults mask, so a restart passes through the same
            // resolution again.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PagerRestart(
                    state, modifierValue, paddingValue, pageSizeValue, beyondBounds, spacing, alignmentValue, flingValue,
                    scrollEnabled, reverse, keyValue, connectionValue, snapValue, pageContent, changed, changed1, defaults
                )
            }
        }

        /**
         * Copies exactly length bytes from the buffer's unread region into destination starting at
         * offset, then consumes them. Example: with readPosition 10, writePosition 14 and length
         * 5, only 4 bytes are readable, so EOFException is thrown before anything is copied or
         * consumed.
         */
        @JvmStatic
        @Throws(EOFException::class)
        fun readFully(buffer: ByteReadBuffer, destination: ByteArray, offset: Int, length: Int) {
            val readPosition = buffer.readPosition
            if (buffer.writePosition - readPosition < length) {
                throw EOFException("Not enough bytes to read a byte array of size $length.")
            }
            val memory = buffer.memory
            // Copies straight from the backing array when it is accessible
            if (memory.hasArray() && !memory.isReadOnly) {
                // arrayOffset is added because element 0 of the buffer may sit past the start of
                // its backing array.
                System.arraycopy(memory.array(), memory.arrayOffset() + readPosition, destination, offset, length)
            } else {
                // Reading through a duplicate moves only the duplicate's position, so the shared
                // memory's own position and limit stay as they were.
                val source = memory.duplicate()
                source.position(readPosition)
                source.get(destination, offset, length)
            }
            // Advances the read position by length only after the copy returns, so a copy that
            // throws leaves the bytes unconsumed.
            buffer.discardExact(length)
        }

        /**
         * Builds the attachment section. It registers one picker launcher chosen by config.mode,
         * then lays out a column with the picker trigger, either a title or a header card, and the
         * selected-files list. The slots in changed hold modifier, config, header, selection,
         * taskScope, tileContent, onResultHandled, onItemClick, onItemRemove and onFilesPicked, in
         * that order; changed1 holds onBeforeLaunch.
         */
        @JvmStatic
        fun uploadSection(
            modifier: Modifier,
            config: AttachmentConfig,
            header: Function3<*, *, *, *>?,
            selection: FileSelection,
            taskScope: TaskScope,
            tileContent: Function2<*, *, *>,
            onResultHandled: Function0<*>,
            onItemClick: Function1<*, *>,
            onItemRemove: Function1<*, *>,
            onFilesPicked: Function1<*, *>,
            onBeforeLaunch: Function0<*>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(901147131)
            // Only modifier is compared with changed(); every other argument is compared by
            // instance.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(header)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(selection)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(taskScope)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(tileContent)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onResultHandled)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onItemClick)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onItemRemove)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (composerImpl.changedInstance(onFilesPicked)) 536870912 else 268435456) else dirty
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changedInstance(onBeforeLaunch)) 4 else 2) else changed1
            // Skips only when the masked dirty words equal their expected constants and the
            // composer may skip.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The Android Context read from the composition locals is captured by the result
                // callback.
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                val empty = ComposerCompanion.Empty
                // The pair's first element is the media launcher and its second the document
                // launcher; only the side matching config.mode is non-null.
                val launchers: Pair<ActivityLauncher?, ActivityLauncher?>
                // Mode 0 picks media, any other mode picks documents
                if (config.mode == 0) {
                    // Distinct replace-group keys per branch keep one mode's remembered callback
                    // and launcher from being reused by the other when config.mode changes.
                    composerImpl.startReplaceGroup(-14918583)
                    val contract = MediaPicker(8)
                    composerImpl.startReplaceGroup(1800636976)
                    // The callback is rebuilt when onResultHandled's slot reads 4 (0x100000 within
                    // mask 0x380000), when onFilesPicked's slot reads 4, or when config,
                    // selection, taskScope or context differ by instance. Otherwise the remembered
                    // callback is reused.
                    val invalid = ((dirtyAll and 0x380000) == 1048576) or (composerImpl.changedInstance(config) or composerImpl.changedInstance(selection)) or
                            composerImpl.changedInstance(taskScope) or composerImpl.changedInstance(context) or
                            ((dirtyAll and 0x70000000) == 536870912)
                    var rememberedCallback = composerImpl.rememberedValue()
                    if (invalid || rememberedCallback === empty) {
                        // The last constructor argument is 0 in this branch and 1 in the document
                        // branch; all other arguments are the same.
                        val callback = PickResultCallback(config, taskScope, context, selection, onFilesPicked, onResultHandled, 0)
                        composerImpl.updateRememberedValue(callback)
                        rememberedCallback = callback
                    }
                    val onResult = rememberedCallback as Function1<*, *>
                    composerImpl.end(false)
                    // The launcher is registered against the remembered callback and later passed
                    // to pickerTrigger, which launches it.
                    val launcher = Launchers.remember(contract, onResult, composerImpl)
                    launchers = Pair(launcher, null)
                    composerImpl.end(false)
                } else {
                    // Mirrors the media branch, with DocumentPicker as the contract and the
                    // launcher stored second in the pair.
                    composerImpl.startReplaceGroup(-14222137)
                    val contract = DocumentPicker()
                    composerImpl.startReplaceGroup(1800659696)
                    val invalid = composerImpl.changedInstance(config) or composerImpl.changedInstance(selection) or
                            ((dirtyAll and 0x380000) == 1048576) or composerImpl.changedInstance(taskScope) or
                            composerImpl.changedInstance(context) or ((dirtyAll and 0x70000000) == 536870912)
                    var rememberedCallback = composerImpl.rememberedValue()
                    if (invalid || rememberedCallback === empty) {
                        val callback = PickResultCallback(config, taskScope, context, selection, onFilesPicked, onResultHandled, 1)
                        composerImpl.updateRememberedValue(callback)
                        rememberedCallback = callback
                    }
                    val onResult = rememberedCallback as Function1<*, *>
                    composerImpl.end(false)
                    val launcher = Launchers.remember(contract, onResult, composerImpl)
                    launchers = Pair(null, launcher)
                    composerImpl.end(false)
                }
                val mediaLauncher = launchers.first
                val documentLauncher = launchers.second
                val modifierDirty = dirtyAll and 0xe
                // The node below is a column arranged from the top with start alignment. Its
                // measure policy, local map, compound key and materialized modifier are written
                // after the node is created or reused.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(NodeSetters.measurePolicy, columnPolicy, composerImpl)
                NodeUpdater.set(NodeSetters.localMap, localMap, composerImpl)
                val keySetter = NodeSetters.compoundKey
                // The compound key is written only on insertion or when the remembered value
                // differs from the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    NodeKeys.setCompoundKey(compoundKey, composerImpl, compoundKey, keySetter)
                }
                NodeUpdater.set(NodeSetters.modifier, materialized, composerImpl)
                val titleColor: Long
                // An emphasis of 1 selects the emphasis color; any other value selects the regular
                // color.
                if (config.emphasis == 1) {
                    titleColor = StyleExtensions.emphasisColor(DlsAttributeStore.dlsAttribute)
                } else {
                    titleColor = StyleExtensions.regularColor(DlsAttributeStore.dlsAttribute)
                }
                val textStyle = (composerImpl.consume(TypographyLocal.local) as Typography).bodyText
                // shifted moves config's slot down to pickerTrigger's first position, and
                // tileContent and onBeforeLaunch move to its fourth and fifth. The constant 0x240
                // sets the bits that make pickerTrigger compare both launchers by instance.
                val shifted = dirtyAll shr 3
                pickerTrigger(
                    config, mediaLauncher, documentLauncher, tileContent, onBeforeLaunch, composerImpl,
                    (shifted and 0xe) or 0x240 or ((dirtyAll shr 6) and 0x1c00) or ((dirty1 shl 12) and 0xe000)
                )
                // Replace groups around each conditional part keep slot positions stable when the
                // title, header or file list appears or disappears.
                composerImpl.startReplaceGroup(908595820)
                val title = config.title
                val root = EmptyModifier.INSTANCE
                // shownTitle is null exactly when config.title is null, because let runs only on a
                // non-null title.
                val shownTitle = title?.let { text ->
                    TextKit.text(
                        text,
                        androidx.compose.foundation.layout.a_2.p(root, 0.0f, DpConversions.toDp(DlsAttributeStore.tokens().smallSpacing()), 0.0f, 0.0f, 13),
                        titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528
                    )
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(908595421)
                // The header is only shown when there is no title
                if (shownTitle == null) {
                    composerImpl.startReplaceGroup(908603351)
                    // With no title and no header, nothing is drawn here. The header card reuses
                    // the section's own modifier and forwards its slot.
                    if (header != null) {
                        CardKit.card(
                            modifier, null, 0L, 0L, null, 0.0f,
                            ComposableLambdas.remember(-974295168, HeaderContent(header, textStyle, titleColor, 1), composerImpl),
                            composerImpl, modifierDirty or 0x180000, 62
                        )
                    }
                    composerImpl.end(false)
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(908607711)
                // The list is emitted only when the selection holds at least one file. The packed
                // bits move the config, selection, onItemRemove and onItemClick slots into
                // selectedFilesList's argument order after its modifier.
                if (!selection.files().isEmpty()) {
                    selectedFilesList(
                        StyleExtensions.padTop(root, 0.0f, 0.0f, 0.0f, 13), config, selection, onItemRemove, onItemClick, composerImpl,
                        (dirtyAll and 0x70) or (shifted and 0x380) or ((dirtyAll shr 15) and 0x1c00) or ((dirtyAll shr 9) and 0xe000)
                    )
                }
                composerImpl.end(false)
                // end(true) closes the node group opened by startReusableNode.
                composerImpl.end(true)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SectionRestart(
                    modifier, config, header, selection, taskScope, tileContent, onResultHandled, onItemClick, onItemRemove,
                    onFilesPicked, onBeforeLaunch, changed, changed1
                )
            }
        }

        @JvmStatic
        fun readIndexInfo(database: SupportSQLiteDatabase, name: String, unique: Boolean): IndexInfo? {
            val cursor = database.query("PRAGMA index_xinfo(`$name`)")
            cursor.use {
                val seqnoColumn = it.getColumnIndex("seqno")
                val cidColumn = it.getColumnIndex("cid")
                val nameColumn = it.getColumnIndex("name")
                val descColumn = it.getColumnIndex("desc")
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    return null
                }
                // Columns and sort orders keyed by their position in the index
                val columns = TreeMap<Int, String>()
                val orders = TreeMap<Int, String>()
                while (it.moveToNext()) {
                    // Rows with a negative cid are skipped. SQLite reports -1 for the rowid and -2
                    // for an expression, and neither names a table column.
                    if (it.getInt(cidColumn) < 0) {
                        continue
                    }
                    val seqno = it.getInt(seqnoColumn)
                    val columnName = it.getString(nameColumn)
                    // Any positive desc value means descending; 0 means ascending.
                    val order = if (it.getInt(descColumn) > 0) "DESC" else "ASC"
                    columns[seqno] = columnName
                    orders[seqno] = order
                }
                // TreeMap iterates in ascending seqno, so both lists follow index position.
                // Example: rows (seqno 1, b, desc 1) and (seqno 0, a, desc 0) give columns [a, b]
                // and orders [ASC, DESC]. A repeated seqno keeps only the later row.
                val columnList = columns.values.toList()
                val orderList = orders.values.toList()
                return IndexInfo(name, columnList, orderList, unique)
            }
        }

        /**
         * Renders the control that starts a pick: a tile when config.layoutType is 2, otherwise a
         * full-width button. Both paths remember a LaunchPickerAction built from config, both
         * launchers and onBeforeLaunch, so either launcher may arrive null.
         */
        @JvmStatic
        fun pickerTrigger(
            config: AttachmentConfig,
            mediaLauncher: ActivityLauncher?,
            documentLauncher: ActivityLauncher?,
            tileContent: Function2<*, *, *>,
            onBeforeLaunch: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1997369838)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(config)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // The extra bit in the slot (0x40 for mediaLauncher, 0x200 for documentLauncher)
                // picks the comparison: clear uses changed(), set uses changedInstance().
                dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(mediaLauncher) else composerImpl.changedInstance(mediaLauncher)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(documentLauncher) else composerImpl.changedInstance(documentLauncher)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(tileContent)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changedInstance(onBeforeLaunch)) 16384 else 8192) else dirty
            // Skips only when the masked dirty word equals its expected constant and the composer
            // may skip.
            if ((dirtyAll and 0x2493) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = ComposerCompanion.Empty
                if (config.layoutType == 2) {
                    composerImpl.startReplaceGroup(-1273333578)
                    composerImpl.startReplaceGroup(790209921)
                    // The action is rebuilt in three cases: config differs by instance; a
                    // launcher's slot reads 4, or its instance bit is set and the instance
                    // differs; or onBeforeLaunch's slot reads 4.
                    val invalid = composerImpl.changedInstance(config) or
                            ((dirtyAll and 0x70) == 32 || (dirtyAll and 0x40) != 0 && composerImpl.changedInstance(mediaLauncher)) or
                            ((dirtyAll and 0x380) == 256 || (dirtyAll and 0x200) != 0 && composerImpl.changedInstance(documentLauncher)) or
                            ((dirtyAll and 0xe000) == 16384)
                    var rememberedAction = composerImpl.rememberedValue()
                    if (invalid || rememberedAction === empty) {
                        // The last constructor argument is 0 for the tile path and 1 for the
                        // button path.
                        val action = LaunchPickerAction(config, mediaLauncher, documentLauncher, onBeforeLaunch, 0)
                        composerImpl.updateRememberedValue(action)
                        rememberedAction = action
                    }
                    val onClick = rememberedAction as Function0<*>
                    composerImpl.end(false)
                    // pickerTile receives config's slot unchanged and tileContent's slot moved to
                    // its second position.
                    pickerTile(config, tileContent, onClick, composerImpl, (dirtyAll and 0xe) or ((dirtyAll shr 6) and 0x70))
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-1273014123)
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f)
                    // The button spec takes the second element of sizeRange(config.sizeCode) and
                    // of config.limits as Ints; an element that is not a Number fails the cast.
                    val rangeValue = (sizeRange(config.sizeCode).second as Number).toInt()
                    val limitValue = (config.limits.second as Number).toInt()
                    val buttonText = config.buttonText
                    val enabled = config.enabled
                    val spec = ButtonSpec(buttonText, enabled, rangeValue, limitValue, 0, null, false, 112)
                    composerImpl.startReplaceGroup(790227790)
                    val invalid = composerImpl.changedInstance(config) or
                            ((dirtyAll and 0x70) == 32 || (dirtyAll and 0x40) != 0 && composerImpl.changedInstance(mediaLauncher)) or
                            ((dirtyAll and 0x380) == 256 || (dirtyAll and 0x200) != 0 && composerImpl.changedInstance(documentLauncher)) or
                            ((dirtyAll and 0xe000) == 16384)
                    var rememberedAction = composerImpl.rememberedValue()
                    if (invalid || rememberedAction === empty) {
                        val action = LaunchPickerAction(config, mediaLauncher, documentLauncher, onBeforeLaunch, 1)
                        composerImpl.updateRememberedValue(action)
                        rememberedAction = action
                    }
                    val onClick = rememberedAction as Function0<*>
                    composerImpl.end(false)
                    m_2.b(fullWidth, spec, onClick, composerImpl, 6, 0)
                    composerImpl.end(false)
                }
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // GenericRestart receives the original changed word, not the computed dirty bits.
                restartScope.block = GenericRestart(config, mediaLauncher, documentLauncher, tileContent, onBeforeLaunch, changed, 15)
            }
        }

        /**
         * Rejects NaN and saturates values outside the Int range; otherwise it uses Math.round,
         * which breaks ties toward positive infinity. Examples: 2.5 gives 3, -2.5 gives -2, and
         * 3.0E9 gives Int.MAX_VALUE.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Clamps to the Int range before rounding
            return if (value > 2.147483647E09) Int.MAX_VALUE else if (value < -2.147483648E09) Int.MIN_VALUE else Math.round(value).toInt()
        }

        /**
         * Each call builds a new Batch, so callers never share one.
         */
        @JvmStatic
        fun newBatch(): Batch {
            return Batch(8)
        }

        /**
         * Rejects NaN. Math.round on a Float already returns an Int that saturates at
         * Int.MIN_VALUE and Int.MAX_VALUE, so no explicit clamp is needed. Examples: 1.5f gives 2,
         * and -1.5f gives -1.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Draws a rounded, elevated surface in the card background color, with content showing
         * image, imageName and quantity. changed comes first in the parameter list; its slots hold
         * modifier, image, imageName and quantity in that order, all compared with changed().
         */
        @JvmStatic
        fun imageQuantityCard(changed: Int, modifier: Modifier, image: String, imageName: String, quantity: String, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1327705344)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(image)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(imageName)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(quantity)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val background = Palette.cardBackground
                // Only the modifier slot is forwarded from dirty; the content lambda goes through
                // ComposableLambdas.remember under a fixed key.
                SurfaceKit.surface(
                    modifier, Shapes.rounded(Sizes.cornerRadius), background, 0L, null, Sizes.cardElevation,
                    ComposableLambdas.remember(1889450045, QuantityCardContent(image, imageName, quantity, 0), composerImpl),
                    composerImpl, (dirty and 0xe) or 0x1b0000, 24
                )
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart block receives the four arguments with the original changed word.
                restartScope.block = QuantityCardRestart(modifier, image, imageName, quantity, changed)
            }
        }
    }
}
