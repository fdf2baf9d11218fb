/*
 * Bundles many unrelated small callbacks into one function object: the integer kind picks the
 * branch that invoke runs, and target and argument are cast inside that branch to whatever types
 * it expects. The branches share no state of their own. Every effect passes through the objects
 * reached by those casts, such as refs that callers read afterwards, observable states, owners and
 * fragments. They cover web view reloads, view-model factory lookup, navigation and lifecycle
 * wiring, image loading, lazy grid and pager item providers, semantics collection, layer
 * placement, scroll accessibility updates, text building and selection handle positions. Any kind
 * not matched from 0 to 28 falls into the final padding branch.
 */
package app.dashboard

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.midarix.blibli.mta.syvilia.view.SyviLiaFragment
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.account.ui.LoginOtpVerificationFragment
import app.channel.Observer
import app.delegate.SdkRegistry
import com.bumptech.glide.util.Preconditions
import app.rentatro.CylaRiaListFragment
import app.feedback.SellerFenviVoController
import app.image.ImageHost
import app.image.target.Event
import app.listener.ShowListenerAdapter
import androidx.navigation.NavBackStackEntry
import app.navigation.NavLifecycleObserver
import app.navigation.Overlay
import app.navigation.dialog.NavController
import app.pe.PaddingHolder
import app.ui.collection.NodeStack
import app.ui.compose5.ComposeState
import app.ui.compose5.FloatState
import app.ui.compose5.StateHolder
import app.ui.draw.ContentBuilder
import draw.DensityDelegate
import app.ui.drag.LayoutDirection
import ui.core.FocusTargetNode
import app.ui.foundationtext.Handle
import app.ui.foundationtext.ModifierList
import app.ui.foundationtext.ObserverState
import app.ui.foundationtext.TextBuilderScope
import app.ui.geometry.Offset
import app.ui.geometry.Position
import app.ui.grid.GridContent
import app.ui.grid.GridItemProvider
import app.ui.grid.StateOwner
import app.ui.layout.LayoutLocals
import app.ui.layout.PlacementScope
import app.ui.lazy.NearestRangeState
import app.ui.lazylayout.KeyIndexMap
import app.ui.locals.LocalsConsumer
import app.ui.modifier.ModifierNode
import app.ui.node.DelegatingNode
import app.ui.node.Holder
import app.ui.node.LayerRequest
import app.ui.node.LayoutNode
import app.ui.node.NodeCoordinator
import app.ui.node.NodeUtils
import app.ui.node.Owners
import app.ui.node.PlaceableOwner
import app.ui.node.PlacedScope
import app.ui.node.SemanticsNode
import app.ui.node.TailNode
import app.ui.node.TreeNode
import app.ui.offset.OffsetPacking
import app.ui.pager.PagerContent
import app.ui.pager.PagerItemProvider
import app.ui.pager.PagerState
import app.ui.rect.Rects
import app.ui.selection.SelectionData
import app.ui.selection.SelectionHandles
import app.ui.selection.TextHolder
import app.ui.semantics.SemanticsConfig
import callbacks.AndroidOwner
import callbacks.ContentSlot
import app.ui.shared.Owner
import app.ui.shared.ScrollState
import app.ui.size.SizeConversions
import app.ui.text.AnnotatedText
import app.ui.text.TextBuilder
import app.ui.textinput.ChangeEvent
import app.ui.textinput.ImeActionValue
import app.ui.textinput.ImeOptions
import app.ui.unit.DpValue
import app.ui.unit.IntOffsets
import app.ui.viewinterop.ViewHolder
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

// Runs one of several small callbacks, chosen by [kind].
@Suppress("UNCHECKED_CAST")
internal class DispatchLambda(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : () -> Any? {

    /**
     * Fixes the kind to 4, so invoking this instance adds the entry as a layer on the overlay.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(overlay: Overlay, entry: NavBackStackEntry, flag: Boolean) : this(4, overlay, entry)

    /**
     * Side-effect branches return Unit. The others return a factory, item provider, offset, text,
     * position or key-dispatch result, so callers must know which kind they built.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as DashboardWebViewFragment
                val url = argument as String
                // An external URL only reloads the current page. Any other URL is loaded as a new
                // one, with false passed as the second argument.
                if (fragment.isExternalUrl(url)) fragment.webViewFragment?.reloadUrl() else fragment.webViewFragment?.reloadNewUrl(url, false)
                return Unit
            }
            1 -> {
                // Forcing the lazy resolves the owner. If it supplies a default factory that one
                // wins, otherwise the fragment's own factory is used. Kinds 6 and 26 follow the
                // same pattern with other fragment types.
                val actual = (argument as Lazy<*>).value as ViewModelStoreOwner
                return (actual as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as LoginOtpVerificationFragment).defaultViewModelProviderFactory
            }
            // The draw result is discarded, and the branch returns Unit.
            2 -> return (target as ContentBuilder).draw(argument as DensityDelegate).let { Unit }
            // The current focus is stored into the ref, so the caller reads it from the ref after
            // invoke returns, not from the return value.
            3 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as FocusTargetNode).currentFocus()
                return Unit
            }
            4 -> return (target as Overlay).addLayer(argument as NavBackStackEntry).let { Unit }
            // Pops the given entry from the controller's state, passing false as the second
            // argument.
            5 -> return (target as NavController).state.popBackStackEntry((argument as NavBackStackEntry), false).let { Unit }
            6 -> {
                val actual = (argument as Lazy<*>).value as ViewModelStoreOwner
                return (actual as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as SyviLiaFragment).defaultViewModelProviderFactory
            }
            7 -> return (target as Observer).invoke(argument as Any?).let { Unit }
            8 -> {
                (target as Ref.ObjectRef<Any?>).element = NodeUtils.currentValueOf(argument as LocalsConsumer, LayoutLocals.localKey)
                return Unit
            }
            9 -> {
                val host = target as ImageHost
                val builder = argument as RequestBuilder<*>
                // A load starts only if the host still holds the same builder instance. A builder
                // that has since been replaced is dropped without loading.
                if (host.requestBuilder == builder) {
                    // Glide's checkArgument throws IllegalArgumentException when a job is already
                    // set, so at most one load job is started per host.
                    Preconditions.checkArgument(host.job == null, "")
                    // Main.immediate lets the load begin without a re-dispatch when invoke already
                    // runs on the main thread. The job is kept on the host, which the check above
                    // relies on.
                    host.job = (host.coroutineScope + Dispatchers.Main.immediate).launch {
                        host.loadImage(builder)
                    }
                }
                return Unit
            }
            10 -> {
                val fragment = target as BaseVeltaZaWebViewFragment
                (fragment.sellerFeedbackController as SellerFenviVoController).showSurvey(fragment, fragment.screenName, android.net.Uri.parse(fragment.getUrlFromArguments()).path.orEmpty(), SdkRegistry.normalize((argument as List<String>).first()), argument as List<String>, argument)
                return Unit
            }
            11 -> {
                (target as RequestManager).clear(argument as Event)
                return Unit
            }
            12 -> {
                val content = (target as StateHolder<*>).value as GridContent
                val owner = argument as StateOwner
                // The key index map covers only the nearest range of the scroll position. The
                // provider is rebuilt from the content read at this call, so each invoke reflects
                // the current state value.
                val keyIndexMap = KeyIndexMap(owner.scrollPosition.nearestRangeState.value as IntRange, content)
                return GridItemProvider(owner, content, keyIndexMap)
            }
            13 -> {
                val content = (target as StateHolder<*>).value as PagerContent
                val pagerState = argument as PagerState
                // Same construction as the grid branch, but the range state is cast to
                // NearestRangeState before reading its value.
                val keyIndexMap = KeyIndexMap((pagerState.scrollPosition.nearestRangeState as NearestRangeState).value as IntRange, content)
                return PagerItemProvider(pagerState, content, keyIndexMap)
            }
            14 -> {
                val current = target as Offset?
                if (current != null) return current
                val coordinator = (argument as LayoutNode).takeIf { it.tail().isAttached }
                // A rect is built from offset 0L and the measured size only while the node's tail
                // is attached. Otherwise the result is null.
                return coordinator?.let { Rects.fromOffsetAndSize(0L, SizeConversions.toSize(it.measuredSize)) }
            }
            15 -> {
                val chain = (target as TreeNode).nodes
                // The head's aggregate kinds cover the whole chain, so a chain with no kind-8 node
                // is skipped without walking it.
                if (((chain.head as ModifierNode).aggregateKinds and 8) != 0) {
                    // walks the chain from its tail towards the head, applying every semantics node
                    var current: ModifierNode? = chain.tail as TailNode
                    while (current != null) {
                        if ((current.kinds and 8) != 0) {
                            var node: ModifierNode? = current
                            var stack: NodeStack? = null
                            // This is a depth-first walk of one chain entry and its delegates. It
                            // uses node as the item being visited and stack for pending items, and
                            // it ends when nothing is left to pop.
                            while (node != null) {
                                if (node is SemanticsNode) {
                                    val config = argument as Ref.ObjectRef<Any?>
                                    // Clearing swaps a fresh config into the ref, so this node and
                                    // the ones after it write into the new config. Merging only
                                    // flags whichever config is current.
                                    if (node.shouldClearDescendants()) {
                                        val fresh = SemanticsConfig()
                                        config.element = fresh
                                        fresh.isClearing = true
                                    }
                                    if (node.shouldMergeDescendants()) {
                                        (config.element as SemanticsConfig).isMerging = true
                                    }
                                    node.applyTo(config.element as SemanticsConfig)
                                } else if ((node.kinds and 8) != 0 && node is DelegatingNode) {
                                    var delegate = node.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 8) != 0) {
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily, only when a second
                                                    // matching delegate appears, starting with 16 slots.
                                                    stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // With exactly one match, the loop re-enters with node set
                                        // to that delegate and skips the pop, so no stack is
                                        // needed.
                                        continue
                                    }
                                }
                                // When this yields null, the inner loop ends and the walk moves to
                                // the parent.
                                node = NodeUtils.pop(stack)
                            }
                        }
                        // The outer walk goes from the tail through parent links, so configs are
                        // applied in tail-to-head order.
                        current = current.parent
                    }
                }
                return Unit
            }
            16 -> {
                val coordinator = target as NodeCoordinator
                // The scope of the wrapping placeable is preferred, and the owner's placement
                // scope is the fallback for a coordinator that nothing wraps.
                val scope = coordinator.placeable().wrappedBy?.placementScope
                    ?: (Owners.requireOwner(coordinator.layoutNode) as AndroidOwner).placementScope
                val request = argument as LayerRequest
                val layerBlock = request.layerBlock
                // Both paths do the same work. The only difference is whether a layer block is
                // passed, and null places without a layer.
                if (layerBlock == null) {
                    val placeable = coordinator.placeable()
                    val position = request.position
                    val zIndex = request.zIndex
                    PlacementScope.beforePlace(scope, placeable)
                    // The apparent offset is added to the requested position: position (10, 20)
                    // with apparent offset (2, 3) places at (12, 23). beforePlace must run first.
                    placeable.placeAt(IntOffsets.plus(position, placeable.apparentOffset), zIndex, null)
                } else {
                    val placeable = coordinator.placeable()
                    val position = request.position
                    val zIndex = request.zIndex
                    PlacementScope.beforePlace(scope, placeable)
                    placeable.placeAt(IntOffsets.plus(position, placeable.apparentOffset), zIndex, layerBlock)
                }
                return Unit
            }
            17 -> {
                (target as Holder).value.invoke()?.invoke(PlacedScope(argument as PlaceableOwner))
                return Unit
            }
            18 -> return ((target as AndroidOwner).dispatchKey((argument as KeyEvent)))
            19 -> {
                val owner = target as AndroidOwner
                val view = argument as ViewHolder
                owner.androidViewsHandler.removeViewInLayout(view)
                val layoutNodeToHolder = owner.androidViewsHandler.layoutNodeToHolder
                // Removing from holderToLayoutNode returns the node, and that node is the key into
                // the reverse map. Both maps therefore lose the pair, and they must be updated in
                // this order.
                val node = owner.androidViewsHandler.holderToLayoutNode.remove(view)
                layoutNodeToHolder.remove(node)
                // Accessibility importance is reset to auto on the removed view.
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                return Unit
            }
            20 -> {
                val scroll = target as ScrollState
                val horizontal = scroll.horizontalRange
                val vertical = scroll.verticalRange
                val oldHorizontal = scroll.oldHorizontal
                val oldVertical = scroll.oldVertical
                // A delta exists only when both the current and the previous value are known.
                // Example: horizontal at 120 with old 100 gives deltaX 20. On the first call the
                // old values are null, so both deltas are 0.
                val deltaX = if (horizontal != null && oldHorizontal != null) horizontal.value() - oldHorizontal else 0.0f
                val deltaY = if (vertical != null && oldVertical != null) vertical.value() - oldVertical else 0.0f
                // Accessibility work happens only when the scroll actually moved on some axis.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val owner = argument as Owner
                    val virtualId = owner.toVirtualViewId(scroll.semanticsId)
                    val focused = owner.currentNodes().get(owner.focusedVirtualViewId)
                    if (focused != null) {
                        try {
                            // Refreshes the screen bounds of the accessibility-focused node,
                            // because scrolling shifts it.
                            val nodeInfo = owner.focusedNodeInfo
                            if (nodeInfo != null) {
                                val rect = owner.boundsInScreen(focused)
                                nodeInfo.unwrapped.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // a failed bounds update is ignored
                        }
                    }
                    owner.view.invalidate()
                    val scrolled = owner.currentNodes().get(virtualId)
                    if (scrolled != null) {
                        val layoutNode = scrolled.semanticsNode?.layoutNode
                        if (layoutNode != null) {
                            if (horizontal != null) {
                                // The latest ranges are recorded under the virtual id before the
                                // subtree change is reported for that layout node.
                                owner.horizontalRanges.set(virtualId, horizontal)
                            }
                            if (vertical != null) {
                                owner.verticalRanges.set(virtualId, vertical)
                            }
                            owner.notifySubtreeChanged(layoutNode)
                        }
                    }
                }
                // The old values are updated on every call, even without movement, so the next
                // delta is measured from this call.
                if (horizontal != null) {
                    scroll.oldHorizontal = horizontal.value()
                }
                if (vertical != null) {
                    scroll.oldVertical = vertical.value()
                }
                return Unit
            }
            21 -> {
                (target as ContentSlot).removeOnAttachStateChangeListener((argument as ShowListenerAdapter))
                return Unit
            }
            22 -> {
                (target as Lifecycle).addObserver((argument as NavLifecycleObserver))
                return Unit
            }
            23 -> {
                val newValue = target as ChangeEvent
                val state = argument as ComposeState<ChangeEvent>
                // Only selection and composition are compared. An event equal in both leaves the
                // state untouched, which avoids a needless state write.
                if (newValue.selection == state.value.selection && newValue.composition == state.value.composition) {
                    return Unit
                }
                state.value = newValue
                return Unit
            }
            24 -> {
                val list = target as ModifierList?
                if (list != null) {
                    val transforms = list.transforms
                    // With no transforms the cached text is reused. Otherwise the text is rebuilt
                    // from the source, and each transform is applied in list order.
                    val text = if (transforms.isEmpty()) {
                        list.cachedText
                    } else {
                        val builder = TextBuilder()
                        builder.append(list.source)
                        val scope = TextBuilderScope(builder)
                        val size = transforms.size
                        for (index in 0 until size) {
                            transforms[index].invoke(scope)
                        }
                        builder.build()
                    }
                    // The cache is overwritten even with null. A null list or a null result falls
                    // back to the argument text.
                    list.cachedText = text
                    if (text != null) return text
                }
                return argument as AnnotatedText
            }
            25 -> {
                val state = target as ObserverState
                val action = (argument as ImeOptions).imeAction
                state.onImeAction(ImeActionValue(action))
                // The action is always reported as handled.
                return java.lang.Boolean.TRUE
            }
            26 -> {
                val actual = (argument as Lazy<*>).value as ViewModelStoreOwner
                return (actual as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CylaRiaListFragment).defaultViewModelProviderFactory
            }
            27 -> {
                val size = ((argument as ComposeState<*>).value as DpValue).value
                val manager = target as SelectionData
                val selection = manager.selection()
                // 9205357640488583168L is the unspecified position
                val position = if (selection != null) {
                    // No dragging handle gives the unspecified position. A cursor handle throws
                    // because this container handles only start and end.
                    when (manager.draggingHandle()) {
                        null -> 9205357640488583168L
                        Handle.START -> SelectionHandles.handlePosition(manager, size, selection.start)
                        Handle.END -> SelectionHandles.handlePosition(manager, size, selection.end)
                        Handle.CURSOR -> throw IllegalStateException("SelectionContainer does not support cursor")
                    }
                } else {
                    9205357640488583168L
                }
                return Position(position)
            }
            28 -> {
                val size = ((argument as ComposeState<*>).value as DpValue).value
                val manager = target as TextHolder
                val dragPosition = manager.currentDragPosition()
                // stays the unspecified position unless a handle position is found
                var position = 9205357640488583168L
                if (dragPosition != null) {
                    val text = manager.state?.textDelegate?.text
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandleState.value as Handle?
                        if (handle != null) {
                            val rawOffset = when (handle) {
                                // The packed selection keeps the start in the high 32 bits and the
                                // end in the low 32 bits. Example: (3 shl 32) or 7 gives 3 for
                                // START and CURSOR and 7 for END.
                                Handle.CURSOR, Handle.START -> manager.value().selection shr 32
                                Handle.END -> manager.value().selection and 0xffffffffL
                            }.toInt()
                            val layoutResult = manager.state?.layoutResult()
                            if (layoutResult != null) {
                                val currentText = manager.state?.textDelegate?.text
                                if (currentText != null) {
                                    // The raw offset is mapped into transformed text and clamped
                                    // to 0 through the text length, so lineForOffset receives a
                                    // valid offset.
                                    val offset = manager.offsetMapping.toTransformed(rawOffset).coerceIn(0, currentText.text.length)
                                    val dragX = Position.x(layoutResult.toInnerCoordinates(dragPosition.packedValue))
                                    val layout = layoutResult.layout
                                    val line = layout.lineForOffset(offset)
                                    val left = layout.lineLeft(line)
                                    val right = layout.lineRight(line)
                                    // The drag x is clamped into the line's horizontal extent,
                                    // whichever of left and right is smaller. Example: left 10,
                                    // right 200 and drag 250 give 200.
                                    val cursorX = dragX.coerceIn(min(left, right), max(left, right))
                                    // The high 32 bits of size are the width. Half of it, by
                                    // integer division, is the tolerance. Example: width 40 gives
                                    // 20, and a drag 50 past the line end keeps the unspecified
                                    // position. A size of 0 disables the check.
                                    if (size == 0L || !(abs(dragX - cursorX) > (size shr 32).toInt() / 2)) {
                                        val paragraphs = layout.paragraphs
                                        val top = paragraphs.lineTop(line)
                                        // The y coordinate is the line's vertical middle: top 100
                                        // and bottom 140 give 120.
                                        position = OffsetPacking.pack(cursorX, (paragraphs.lineBottom(line) - top) / 2 + top)
                                    }
                                }
                            }
                        }
                    }
                }
                return Position(position)
            }
            else -> {
                val holder = target as PaddingHolder
                val direction = holder.owner as LayoutDirection
                // A NaN delta skips the state updates. commit still runs with the argument in
                // every case.
                val delta = holder.measure().setFinalSpanCount(argument)
                if (!delta.isNaN()) {
                    val directionHolder = direction.holder
                    (directionHolder.spanState as FloatState).setSpanCount(delta)
                    (directionHolder.offsetState as FloatState).setSpanCount(0.0f)
                    holder.applyTarget(null)
                }
                holder.commit(argument)
                return Unit
            }
        }
    }
}
