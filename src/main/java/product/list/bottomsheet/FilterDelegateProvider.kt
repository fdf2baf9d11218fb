/*
 * Packs many small zero-argument actions into one function type. Depending on kind, invoke casts
 * value and returns it, unwraps another provider into a ViewModelStoreOwner, or runs a side effect
 * on layout, modifier-local, text-input or focus state. Side-effect kinds return Unit, except the
 * two focus kinds, which return true. A value of the wrong type for its kind throws
 * ClassCastException, and any kind outside 0 to 28 is read as an OrderListFragment.
 */
package product.list.bottomsheet

import activity.BackDispatcher
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import collection.NodeVectorList
import focus.FocusPropertiesNode
import focus.FocusRequestNode
import gestures.ScrollOrientation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import layoutnode.CompatModifierNode
import layoutnode.LayoutCoordinator
import layoutnode.LayoutStateDelegate
import layoutnode.LayoutTreeNode
import layoutnode.MeasureDelegate
import layoutnode.NodeInvalidation
import lazylayout.RestoredStateHolder
import modifier.ModifierNode
import modifierlocal.ModifierLocalKey
import modifierlocal.ModifierLocalTracker
import orderdetail.OrderInfoFragment
import orderdetail.OrderItemsFragment
import app.order2.OrderListFragment
import platform.PendingRequestHolder
import platform.ScopedSession
import saveable.ValueRegistry
import subcompose.SlotState
import subcompose.SubcomposeHost
import textfield.TextScrollPosition
import textfield.TextStateProvider
import textinput.InputConnectionHost
import textinput.InputServiceHost
import textmeasure.TextMeasureOwner
import units.IntPair
import units.PackedValue

// Runs one of several small actions on [value], selected by [kind].
class FilterDelegateProvider(val value: Any, val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> value as FilterCategoryBottomSheetFragment
        // Kinds 1, 3, 22 and 24 nest another provider; for example, wrapping a kind 0 provider
        // over a FilterCategoryBottomSheetFragment returns that fragment as its
        // ViewModelStoreOwner.
        1 -> (value as FilterDelegateProvider).invoke() as ViewModelStoreOwner
        2 -> value as ProductFilterBottomSheetFragment
        3 -> (value as FilterDelegateProvider).invoke() as ViewModelStoreOwner
        // Reports to the framework that the activity has finished drawing its full content.
        4 -> {
            (value as FragmentActivity).reportFullyDrawn()
            Unit
        }
        5 -> {
            (value as BackDispatcher).dispatchBack()
            Unit
        }
        6 -> RestoredStateHolder(value as ValueRegistry, emptyMap())
        7 -> {
            val state = (value as SubcomposeHost).state()
            val root = state.root
            // The live child count is read from the backing vector of the root's child list and
            // compared with the count the state last knew.
            val childCount = (root.childList() as NodeVectorList).vector.size
            // Child count changed: mark every slot for recomposition
            if (state.knownChildCount != childCount) {
                for (entry in state.slots.entries) {
                    (entry.value as SlotState).forceRecompose = true
                }
                // A remeasure is requested only when none is already pending; for example, a known
                // count of 3 with 4 actual children forces every slot and requests one remeasure,
                // while equal counts do nothing.
                if (!root.layoutState.measurePending) {
                    LayoutTreeNode.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }
        8 -> (value as List<*>)[2] as Int
        // Flushes queued modifier-local changes: each node list is paired index by index with its
        // key list, and consumers go into a set so one that reads several changed keys is updated
        // once.
        9 -> {
            val tracker = value as ModifierLocalTracker
            tracker.invalidated = false
            val consumers = HashSet<CompatModifierNode>()
            val removedNodes = tracker.removedNodes
            val removedKeys = tracker.removedKeys
            for (index in 0 until removedNodes.size) {
                val node = removedNodes.content[index] as LayoutTreeNode
                val key = removedKeys.content[index] as ModifierLocalKey
                // Removals hold the layout node, so the search starts from the head of its
                // modifier chain and is skipped when that head is detached.
                val head = node.nodeChain.head as ModifierNode
                if (head.isAttached) {
                    ModifierLocalTracker.collectConsumers(head, key, consumers)
                }
            }
            // Both lists are emptied after their pass so the next flush sees only newer changes.
            removedNodes.clear()
            removedKeys.clear()
            val insertedNodes = tracker.insertedNodes
            val insertedKeys = tracker.insertedKeys
            for (index in 0 until insertedNodes.size) {
                val node: ModifierNode = insertedNodes.content[index] as CompatModifierNode
                val key = insertedKeys.content[index] as ModifierLocalKey
                if (node.isAttached) {
                    ModifierLocalTracker.collectConsumers(node, key, consumers)
                }
            }
            insertedNodes.clear()
            insertedKeys.clear()
            // Consumers are updated only after both removals and insertions have been collected.
            for (consumer in consumers) {
                consumer.updateLocalConsumer()
            }
            Unit
        }
        10 -> {
            // The lookahead delegate may be null, and then only the main measure pass is flagged.
            val layoutState = (value as LayoutTreeNode).layoutState
            layoutState.measureDelegate.childrenNeedLayout = true
            layoutState.lookaheadDelegate?.childrenNeedLayout = true
            Unit
        }
        11 -> {
            val delegate = value as MeasureDelegate
            val layoutState = delegate.layoutState
            // Before placeChildren runs, each child's order is saved and then reset to
            // Int.MAX_VALUE and marked unplaced, so afterwards any order that differs from the
            // saved one shows a change.
            layoutState.nextPlaceOrder = 0
            val children = layoutState.node.children()
            for (index in 0 until children.size) {
                val child = (children.content[index] as LayoutTreeNode).layoutState.measureDelegate
                child.previousPlaceOrder = child.placeOrder
                child.placeOrder = Int.MAX_VALUE
                child.isPlaced = false
                if (child.usageState == 2) {
                    child.usageState = 3
                }
            }
            val currentState = delegate.layoutState
            val lineChildren = currentState.node.children()
            // Alignment-line usage is cleared before placing and copied to the previous flag
            // afterwards, so that flag reflects exactly this pass.
            for (index in 0 until lineChildren.size) {
                (lineChildren.content[index] as LayoutTreeNode).layoutState.measureDelegate.alignmentLines.usedDuringLayout = false
            }
            delegate.innerLayer().layoutResult().placeChildren()
            val node = currentState.node
            val placedChildren = node.children()
            for (index in 0 until placedChildren.size) {
                val child = placedChildren.content[index] as LayoutTreeNode
                // A changed order triggers reorder and relayout of the parent; for example, a
                // child placed second last time but skipped now keeps Int.MAX_VALUE, differs from
                // 2, and is marked not placed.
                if (child.layoutState.measureDelegate.previousPlaceOrder != child.placeOrder()) {
                    node.invalidateOrder()
                    node.requestRelayout()
                    if (child.placeOrder() == Int.MAX_VALUE) {
                        child.layoutState.measureDelegate.markNotPlaced()
                    }
                }
            }
            val finalChildren = node.children()
            for (index in 0 until finalChildren.size) {
                val lines = (finalChildren.content[index] as LayoutTreeNode).layoutState.measureDelegate.alignmentLines
                lines.previousUsedDuringLayout = lines.usedDuringLayout
            }
            Unit
        }
        12 -> {
            val layoutState = value as LayoutStateDelegate
            // Measures the outermost layer with the constraints stored as pending.
            layoutState.outerLayer().performMeasure(layoutState.pendingConstraints)
            Unit
        }
        13 -> {
            (value as LayoutCoordinator).wrapped?.invalidateLayer()
            Unit
        }
        14 -> {
            (value as ScopedSession).coroutineScope.cancel(null)
            Unit
        }
        15 -> {
            (value as PendingRequestHolder).pending = null
            Unit
        }
        16 -> {
            ((value as Ref.ObjectRef<*>).element as Function0<*>).invoke()
            Unit
        }
        17 -> value as TextMeasureOwner
        18 -> (value as TextStateProvider).current()
        19 -> TextScrollPosition(value as ScrollOrientation, 0.0f)
        20 -> {
            val pair = value as IntPair
            PackedValue(kotlin.jvm.internal.l_2.o(pair.first, pair.second))
        }
        21 -> value as OrderItemsFragment
        22 -> (value as FilterDelegateProvider).invoke() as ViewModelStoreOwner
        23 -> value as OrderInfoFragment
        24 -> (value as FilterDelegateProvider).invoke() as ViewModelStoreOwner
        25 -> ((value as InputServiceHost).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passing false creates a minimal connection rather than a full editor one.
        26 -> BaseInputConnection((value as InputConnectionHost).view, false)
        27 -> {
            val node = value as FocusRequestNode
            // Clearing the pending request and invalidating draw, measurement and semantics makes
            // the node redraw, remeasure and refresh its semantics.
            node.pendingRequest = null
            NodeInvalidation.invalidateDraw(node)
            NodeInvalidation.invalidateMeasurement(node)
            NodeInvalidation.invalidateSemantics(node)
            true
        }
        28 -> {
            val node = value as FocusPropertiesNode
            // The same steps as kind 27, for a pending properties action.
            node.pendingAction = null
            NodeInvalidation.invalidateDraw(node)
            NodeInvalidation.invalidateMeasurement(node)
            NodeInvalidation.invalidateSemantics(node)
            true
        }
        else -> value as OrderListFragment
    }
}
