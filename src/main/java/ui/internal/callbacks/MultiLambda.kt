/*
 * Runs one of many two-argument callback bodies, chosen by kind, and casts the captured receiver
 * and both arguments to the types that body needs. A receiver or argument of the wrong type for
 * its kind fails at the cast with a ClassCastException. The bodies copy headers, queue or forward
 * snapshot change sets, emit or skip composable groups, compute alignments and orderings, and
 * update drag, pager, pull and sheet state. Kind 15 passes each header pair on to another
 * MultiLambda held as its receiver. Any kind outside 0 to 21 goes to the final branch, which
 * forwards change sets to an event flow.
 */
package ui.internal.callbacks

import app.drag.DragAnimation
import app.drag.DraggableNode
import app.geometry.OffsetValue as GeometryOffset
import app.layout.Constraints
import app.layout.DpValue
import app.layout.LayoutDirectionScope
import app.layout.OffsetValue
import app.layer.DrawLayer
import app.paint.ColorMath
import app.paint.PaintCanvas
import app.pager.PagerState
import app.pointer.DrawScope
import app.pull.PullRefreshState
import app.scaffold.ScaffoldSlot
import app.destination.SlotDestination
import app.sheet.AnchorCollector
import app.sheet.AnchorDragLambda
import app.sheet.ReturnTextField as ReturnTextFieldSheet
import app.sheet.SheetContentState
import app.sheet.SheetValue
import app.sheet.SliderState
import app.stats.StatsCollector
import app.flags.FeatureFlagChecker
import app.text.ComposableContent
import app.text.MeasureResult
import app.text.TextRangeHelper
import app.ui.modifier.AlignmentLine
import app.ui.modifier.MeasureScope
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.ModifierElement
import app.ui.modifier.ModifierFactory
import app.ui.modifier.ModifierLambdaHolder
import app.ui.modifier.Modifier2
import callbacks.AndroidOwner
import app.ui.node.LayoutNode
import app.ui.node.NodeSnapshotKeys
import app.ui.node.OwnerLookup
import app.util.SetWrapper
import app.events.MutableEventFlow
import app.observe.ChangeSet
import app.observe.NotificationHolder
import app.observe.Observable
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.compose.runtime.SheetPhase
import app.compose.runtime.SheetStateHolder
import app.compose.runtime.runtimeError
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import app.webview.tasks.RequestBuilder
import app.webview.tasks.WebViewTask
import app.cache.wrapper.SnackbarHostState
import callbacks.ContentSlot
import app.ui.util.ButtonClickListener
import net.garrobex.ForbiddenHeaders
import app.ui.util.ValueReader
import app.ui.util.ShapeKind
import android.graphics.RectF
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PackedInts
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda whose body is selected by [kind].
 */
public class MultiLambda(
    /** The captured receiver. */
    public val receiver: Any?,
    /** The lambda kind discriminator. */
    public val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The result type depends on the branch: Unit for side-effect kinds, Boolean for 6 and 20, Int
     * for the comparator in 14, a nullable Long for 12, and a Pair for 16.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { (receiver as JsLoadedRunnable).headers.appendAll(p1 as String, p2 as List<String>); Unit }
        1 -> { (receiver as FeatureFlagChecker).appendAll(p1 as String, p2 as List<String>); Unit }
        2 -> {
                // This is a compare-and-set retry loop, so concurrent callers can add change sets
                // to pendingChanges without a lock and none is lost.
                val s = p1 as Set<*>; val h = p2 as ChangeSet
                while (true) {
                        val holder = receiver as NotificationHolder
                        val oldValue = holder.pendingChanges.get()
                        // The pending value grows by shape: null becomes the set itself, one
                        // earlier set becomes a two-element list, and a list gets the new set
                        // appended.
                        val newValue: Any? = when (oldValue) {
                            null -> s
                            is Set<*> -> listOf(oldValue, s)
                            is List<*> -> oldValue + listOf(s)
                            else -> runtimeError("Unexpected notification")
                        }

                        // If another thread replaced pendingChanges after it was read, the swap
                        // fails and the loop rebuilds from the fresh value. The scheduler only
                        // runs when drainChanges reports true after a successful swap.
                        if (holder.pendingChanges.compareAndSet(oldValue, newValue)) {
                            if (NotificationHolder.drainChanges(holder)) (holder.scheduler as (Any?) -> Any?).invoke(StatsCollector(holder, 9))
                            break
                        }
                    }
                Unit
        }
        3 -> {
                // Acts as a fold step: lambda-holder elements are first built and materialized
                // with the receiver composer, and then the materialized element is chained onto
                // the accumulated modifier.
                val modifier = p1 as Modifier2; var element: Modifier2 = p2 as ModifierElement
                if (element is ModifierLambdaHolder) element =
                    ModifierFactory.materialize((element as ModifierLambdaHolder).factory.invoke(ModifierCompanion, receiver as Composer, 0) as Modifier2, receiver as Composer); modifier.then(element)
        }
        4 -> {
                val composer = p1 as Composer
                // The composable group is skipped when the masked change flags equal 2 and the
                // composer is already skipping. Otherwise the destination content is emitted with
                // the slot as its receiver.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) (composer as ComposerImpl).skipToGroupEnd()
                else { val slot = receiver as ScaffoldSlot; (slot.destination as SlotDestination).content.invoke(slot, composer, 8) }
                Unit
        }
        // Marks the pointer scope consumed and records the latest float in the shared FloatRef, so
        // the caller can read it after the callback returns.
        5 -> { p1 as DrawScope; val floatValue = (p2 as Number).toFloat(); p1.consume(); (receiver as Ref.FloatRef).element = floatValue; Unit }
        // Starts the drag animation with both floats on the node's own scope, and returns true
        // right away without waiting for it to finish.
        6 -> { val floatValue = (p1 as Number).toFloat(); val floatValue1 = (p2 as Number).toFloat(); val node = receiver as DraggableNode; node.coroutineScope().launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, DragAnimation(node, floatValue, floatValue1, null)); true }
        // Only the low 32 bits of the packed size go to align. The result goes in the second
        // packed half, and the first half is zero.
        7 -> { val size = (p1 as DpValue).packedValue; val h = p2 as LayoutDirectionScope; val m = (receiver as MeasureScope).align(0, (size and 0xFFFFFFFFL).toInt()); OffsetValue(PackedInts.pack(0, m)) }
        8 -> { val size = (p1 as DpValue).packedValue; val h = p2 as LayoutDirectionScope; val alignment = receiver as AlignmentLine; OffsetValue(alignment.align(0L, size, h)) }
        // The first argument is ignored. The raw int goes through resolveIndex before it is
        // stored.
        9 -> { val intValue = (p2 as Number).toInt(); val pager = receiver as PagerState; pager.indexState.set(pager.resolveIndex(intValue)); Unit }
        // Reads made while the layer task runs are tracked under onLayerChanged only while the
        // node is attached. A detached node skips drawing and sets layerDrawSkipped so that the
        // skip is recorded.
        10 -> { val r = p1 as PaintCanvas; val bc = p2 as DrawLayer; val nb = receiver as LayoutNode; if (nb.node.isAttached()) { (OwnerLookup.requireOwner(nb.node) as AndroidOwner).snapshotObserver.observeReads(nb, NodeSnapshotKeys.onLayerChanged, WebViewTask(nb, r, bc, 9)); nb.layerDrawSkipped = false } else nb.layerDrawSkipped = true; Unit }
        11 -> {
                val composer = p1 as Composer
                // This is the same skip test as kind 4 but with a different flag mask, and the
                // content is called with zero flags.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) (composer as ComposerImpl).skipToGroupEnd()
                else (receiver as ContentSlot).content(composer, 0)
                Unit
        }
        // Returns the position unchanged if the text range helper contains it, or null otherwise,
        // so callers can filter positions.
        12 -> { val longValue = (p2 as Number).toLong(); if (ComposableContent.containsPosition(receiver as TextRangeHelper, longValue)) longValue else null }
        13 -> { val delta = (p2 as GeometryOffset).packedValue; (receiver as ButtonClickListener).dragBy(delta); Unit }
        // Orders two measured items by position, top to bottom and then left to right. An item
        // with no coordinates counts as position zero. For example, two items with equal y compare
        // only by x.
        14 -> { val first = p1 as MeasureResult; val second = p2 as MeasureResult; val r = first.coordinates(); val r1 = second.coordinates(); val reader = receiver as ValueReader; val firstPos = if (r != null) reader.positionOf(r, 0L) else 0L; val secondPos = if (r1 != null) reader.positionOf(r1, 0L) else 0L; if (GeometryOffset.y(firstPos) == GeometryOffset.y(secondPos)) compareValues(GeometryOffset.x(firstPos), GeometryOffset.x(secondPos)) else compareValues(GeometryOffset.y(firstPos), GeometryOffset.y(secondPos)) }
        // Content-Length and Content-Type are dropped. Names in ForbiddenHeaders are sent one
        // value per call. Other headers are joined into one call: "Cookie" uses "; " and the rest
        // use ",", so Accept with a and b becomes "a,b".
        15 -> { val key = p1 as String; val values = p2 as List<String>; if ("Content-Length".equals(key) || "Content-Type".equals(key)) Unit else { val target = receiver as MultiLambda; if (ForbiddenHeaders.names.contains(key)) { for (value in values) target.invoke(key, value) } else { val separator = if ("Cookie".equals(key)) "; " else ","; target.invoke(key, values.joinToString(separator)) } }; Unit }
        16 -> {
                // Anchors are built from the height limit of the constraints and the packed size,
                // and are collected by running the anchor lambda into a fresh collector.
                val size = (p1 as DpValue).packedValue; val f = Constraints.heightLimit((p2 as Constraints).value); val sheetState = receiver as SnackbarHostState
                val sheetContentModel = AnchorDragLambda(f, sheetState, size); val anchorCollector = AnchorCollector(); sheetContentModel.invoke(anchorCollector); val specs = anchorCollector.anchors
                val sheetContentState = SheetContentState(specs); val structural = sheetState.anchoredState
                val hasSheetAnimation = (structural.anchors().positions as Map<*, *>).size > 0; val currentValue = sheetState.currentValue(); val currentSpec = SheetValue.Hidden
                // The target is re-chosen when anchors already exist or when the current value is
                // not among the new anchors. Otherwise the current value is kept.
                val isCurrentHidden = hasSheetAnimation || !specs.containsKey(currentValue)
                // A Hidden target stays Hidden. An expanded target prefers HalfExpanded, then
                // Expanded, then Hidden, whichever exists first. For example, if the new anchors
                // hold only Hidden and Expanded, an Expanded target resolves to Expanded.
                val targetSpec = if (isCurrentHidden) when (structural.targetState.value as SheetValue) { SheetValue.Hidden -> currentSpec; SheetValue.Expanded, SheetValue.HalfExpanded -> { val halfExpandedSpec = SheetValue.HalfExpanded; if (specs.containsKey(halfExpandedSpec)) halfExpandedSpec else { val expandedSpec = SheetValue.Expanded; if (specs.containsKey(expandedSpec)) expandedSpec else currentSpec } } } else currentValue
                Pair(sheetContentState, targetSpec)
        }
        17 -> {
                val l = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (l as ComposerImpl).isSkipping()) (l as ComposerImpl).skipToGroupEnd()
                else { val sliderState = receiver as SliderState; ReturnTextFieldSheet.render(sliderState.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, l, 0, 0, 0x1FFFE) }
                Unit
        }
        // Content-Length is never copied, and every other header value is appended on its own.
        18 -> { val key = p1 as String; val value = p2 as String; if ("Content-Length" != key) (receiver as RequestBuilder).headers.append(key, value); Unit }
        19 -> { val floatValue = (p1 as Number).toFloat(); val state = receiver as PullRefreshState; state.offsetState.set(floatValue); Unit }
        // Shape kind 14 tests rectangle overlap. Any other kind tests whether the first
        // rectangle's center lies in the second, with left and top inclusive and right and bottom
        // exclusive, so a center exactly on the right edge does not count.
        20 -> { val rect = p1 as RectF; val otherRect = p2 as RectF; val bounds = ColorMath.toRect(rect); val otherBounds = ColorMath.toRect(otherRect); when ((receiver as ShapeKind).kind) { 14 -> { bounds.overlaps(otherBounds) }; else -> { val center = bounds.center(); GeometryOffset.x(center) >= otherBounds.left && GeometryOffset.x(center) < otherBounds.right && GeometryOffset.y(center) >= otherBounds.top && GeometryOffset.y(center) < otherBounds.bottom } } }
        21 -> {
                val set = p1 as Set<*>; val h = p2 as ChangeSet; val holder = receiver as SheetStateHolder
                val continuation = synchronized(holder.stateLock) {
                    // Changes are only queued once the phase has reached Idle. Earlier phases
                    // leave pending untouched and resume nothing.
                    if ((holder.phase.value as SheetPhase) >= SheetPhase.Idle) {
                        val pending = holder.pendingChanges
                        if (set is SetWrapper) {
                            // Walks the occupied slots of the packed set, eight metadata bytes per group.
                            val scatter = set.backing; val elements = scatter.elements; val metadata = scatter.metadata; val last = metadata.size - 2
                            if (last >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Only metadata words that pass this test are scanned slot by
                                    // slot. Other words are passed over whole.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // The count is 8 for every group except the final one,
                                        // where i equals last and the expression gives 8 minus 1,
                                        // which is 7.
                                        val count = 8 - ((i - last).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // The low metadata byte is checked first, and the
                                            // shift below moves the next slot's byte into place.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // An Observable is queued only if isReadBy(1) is
                                                // true. Any other value is always queued.
                                                if (element !is Observable || element.isReadBy(1)) pending.add(element)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A short count only happens on the final group, so this
                                        // ends the scan there.
                                        if (count != 8) break
                                    }
                                    if (i == last) break
                                    i++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is Observable && !element.isReadBy(1)) continue
                                pending.add(element)
                            }
                        }
                        // The continuation is taken while the lock is still held, so the queued
                        // changes and the waiter it belongs to stay consistent.
                        holder.takeContinuation()
                    } else null
                }
                // Resuming after the synchronized block keeps the resumed code from running while
                // stateLock is held. A null continuation resumes nothing.
                continuation?.resumeWith(Result.success(Unit))
                Unit
        }
        else -> {
                // This forwards the whole set to the event flow at most once, as soon as any
                // element is not an Observable or is an Observable where isReadBy(4) is true.
                val set = p1 as Set<*>; val h = p2 as ChangeSet
                if (set is SetWrapper) {
                    // Walks the occupied slots of the packed set, eight metadata bytes per group.
                    val scatter = set.backing; val elements = scatter.elements; val metadata = scatter.metadata; val last = metadata.size - 2
                    if (last >= 0) {
                        var i = 0
                        scan@ while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - last).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is Observable || element.isReadBy(4)) {
                                            (receiver as MutableEventFlow).trySend(set)
                                            // Leaves both loops after the first send, so the same
                                            // set is never sent twice.
                                            break@scan
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                } else {
                    // An empty collection sends nothing. An iterable that is not a Collection is
                    // always walked.
                    val iterable = set as Iterable<Any?>; val matches = if (iterable is Collection) iterable.isEmpty() else false
                    // Observables not read with flag 4 are passed over. The first other element
                    // sends the set and stops the walk.
                    if (!matches) { var allMatch = true; val activityBehaviorInterface = receiver as MutableEventFlow; for (element in iterable) { if (element is Observable && !element.isReadBy(4)) continue; allMatch = false; break }; if (!allMatch) activityBehaviorInterface.trySend(set) }
                }
                Unit
        }
    }
}
