package app.callback

/*
 * Two kinds of BrandFormBinding moved unchanged out of BrandFormBinding.kt (lead's ruling, 15:04 of round 11): layoutId 15,
 * Compose UI's modifier node chain (NodeChain: structuralUpdate's Myers diff over the modifier elements, node insert/
 * remove/update, attach lifecycles, the coordinator chain) and layoutId 22, Compose runtime's remember-event dispatcher
 * (RememberEventDispatcher: abandons, remembered/forgotten observers, pending leaving by end-relative order). Nothing of
 * the program builds a BrandFormBinding of kind 15 or 22 or calls these members (grep: no file names TreeNode of app.node,
 * ObserverHashSet, structuralUpdate, dispatchRememberObservers ...), and the classes they reach (app.node.*,
 * app.modifier.*, app.collection.*) are declared nowhere. BrandFormBinding keeps its other kinds. This file stays out of
 * the build.
 */

import app.collection.IntArrayList
import app.collection.ObjectVector
import app.collection.ObserverHashSet
import app.collection.ReadOnlyHashSet
import app.diff.NodeDiffCallback
import app.modifier.ModifierElement
import app.modifier.ModifierNode
import app.node.ChainCoordinator
import app.node.ChainTail
import app.node.CompatNode
import app.node.DiffIntStack
import app.node.InnerCoordinator
import app.node.LayoutModifierCoordinator
import app.node.NodeChainConstants
import app.node.NodeFactoryElement
import app.node.NodeInvalidation
import app.node.NodeUtils
import app.node.TreeNode
import app.runtime.NodeLifecycleCallback
import app.runtime.RememberCallback
import app.util.InternalErrors
import android.os.Trace

class BrandFormBindingNodeInternals {
    val layoutId: Int
    val rootView: Any?
    var firstView: Any? = null
    var secondView: Any? = null
    var thirdView: Any? = null
    var fourthView: Any? = null
    var fifthView: Any? = null
    var sixthView: Any? = null
    var seventhView: Any? = null

    companion object {
        @JvmStatic
        fun updateNode(prev: ModifierElement, next: ModifierElement, node: ModifierNode) {
            // Factory elements update their own node in place. Any other pairing requires the node
            // to be a CompatNode wrapping a plain element.
            if (prev is NodeFactoryElement && next is NodeFactoryElement) {
                val element = next
                element.update(node)
                if (node.isAttached) {
                    NodeInvalidation.invalidateUpdated(node)
                } else {
                    node.updatedAwaitingAttach = true
                }
            } else {
                if (node !is CompatNode) {
                    throw IllegalStateException("Unknown Modifier.Node type")
                }
                val compatNode = node
                // Uninitialize must run before the element is swapped, so teardown sees the old
                // element. Initialize runs only after kindSet has been recomputed for the new
                // element.
                if (compatNode.isAttached) {
                    compatNode.uninitialize()
                }
                compatNode.element = next
                compatNode.kindSet = NodeInvalidation.kindSetOfElement(next)
                if (compatNode.isAttached) {
                    compatNode.initialize(false)
                }
                if (node.isAttached) {
                    NodeInvalidation.invalidateUpdated(node)
                } else {
                    node.updatedAwaitingAttach = true
                }
            }
        }

        // Hands the coordinator up the chain until a node with its own layout coordinator is reached.
        @JvmStatic
        fun propagateCoordinator(chain: BrandFormBindingNodeInternals, node: ModifierNode, coordinator: ChainCoordinator) {
            // Only parents between node and the next coordinator owner are retargeted. Nodes
            // further up keep their coordinator.
            var parent = node.parent
            while (parent != null) {
                // At the head of the chain, the outermost coordinator is stored in secondView. It
                // is wrapped by the parent layout node's inner coordinator, or by null when this
                // layout node has no parent.
                if (parent === NodeChainConstants.sentinelHead) {
                    val layoutParent = (chain.rootView as TreeNode).parentNode()
                    coordinator.wrappedBy =
                        if (layoutParent != null) layoutParent.nodes.firstView as InnerCoordinator? else null
                    chain.secondView = coordinator
                    break
                }
                // A parent whose kindSet has bit value 2 set owns its coordinator, so propagation
                // stops there.
                if ((parent.kindSet and 2) != 0) {
                    break
                }
                parent.updateCoordinator(coordinator)
                parent = parent.parent
            }
        }

        @JvmStatic
        fun createAndInsertNode(element: ModifierElement, parent: ModifierNode): ModifierNode {
            val node: ModifierNode
            // Factory elements build their own node. Any other element is wrapped in a CompatNode
            // whose kind set comes from the element, with an empty observedKeys set.
            if (element is NodeFactoryElement) {
                node = element.create()
                node.kindSet = NodeInvalidation.kindSetOfNode(node)
            } else {
                val compatNode = CompatNode()
                compatNode.kindSet = NodeInvalidation.kindSetOfElement(element)
                compatNode.element = element
                compatNode.observedKeys = HashSet()
                node = compatNode
            }
            // A node that create() returns already attached is rejected before any link is
            // changed.
            if (node.isAttached) {
                InternalErrors.throwIllegalState(
                    "A ModifierNodeElement cannot return an already attached node from create() "
                )
            }
            node.insertedAwaitingAttach = true
            val child = parent.child
            if (child != null) {
                child.parent = node
                node.child = child
            }
            parent.child = node
            node.parent = parent
            return node
        }

        // Unlinks the node from the chain and returns its former parent.
        @JvmStatic
        fun removeNode(node: ModifierNode): ModifierNode {
            // An attached node is invalidated, detached and marked detached while it still has its
            // links, so invalidation can still reach its neighbours.
            val attached = node.isAttached
            if (attached) {
                if (!attached) {
                    InternalErrors.throwIllegalState("autoInvalidateRemovedNode called on unattached node")
                }
                NodeInvalidation.invalidateNode(node, -1, 2)
                node.runDetachLifecycle()
                node.markAsDetached()
            }
            val child = node.child
            val parent = node.parent
            // The former child and parent are joined directly, and both links of the removed node
            // are cleared.
            if (child != null) {
                child.parent = parent
                node.child = null
            }
            if (parent != null) {
                parent.child = child
                node.parent = null
            }
            // Throws NullPointerException when the node had no parent. structuralUpdate only
            // removes the child of its cursor, so the parent there is always set.
            return parent!!
        }
    }

    /**
     * Walks the chain from the head in fourthView and attaches each node. It then sends the insert
     * or update invalidations that were deferred while the node was detached. Both flags are
     * cleared, so each deferred invalidation fires only once.
     */
    fun runAttachLifecycles() {
        var node = fourthView as ModifierNode?
        while (node != null) {
            node.runAttachLifecycle()
            if (node.insertedAwaitingAttach) {
                NodeInvalidation.invalidateInserted(node)
            }
            if (node.updatedAwaitingAttach) {
                NodeInvalidation.invalidateUpdated(node)
            }
            node.insertedAwaitingAttach = false
            node.updatedAwaitingAttach = false
            node = node.child
        }
    }

    /**
     * Diffs the old and new modifier elements (Myers diff over snakes and diagonals) and removes,
     * inserts or updates the matching nodes after [startNode].
     */
    fun structuralUpdate(
        offset: Int,
        before: ObjectVector,
        after: ObjectVector,
        startNode: ModifierNode,
        shouldAttach: Boolean,
    ) {
        // The diff callback is created once and cached in seventhView. Later calls only reset its
        // cursor, offset, lists and attach flag. Its chain reference is set only on creation.
        val differ: NodeDiffCallback
        val existing = seventhView as NodeDiffCallback?
        if (existing == null) {
            differ = NodeDiffCallback()
            differ.chain = this
            differ.node = startNode
            differ.offset = offset
            differ.before = before
            differ.after = after
            differ.shouldAttach = shouldAttach
            seventhView = differ
        } else {
            differ = existing
            differ.node = startNode
            differ.offset = offset
            differ.before = before
            differ.after = after
            differ.shouldAttach = shouldAttach
        }
        // Only elements at or after offset are diffed. Example: before has 5 elements, after has
        // 6, offset is 1. Then oldSize is 4, newSize is 5, maxLength is 5, and the k arrays have
        // 11 slots with center 5.
        val oldSize = before.size - offset
        val newSize = after.size - offset
        val maxLength = (oldSize + newSize + 1) / 2
        // Each diagonal takes 3 ints (x, y, length) and each pending range takes 4, which sets the
        // stack capacities.
        val diagonals = DiffIntStack(maxLength * 3)
        val ranges = DiffIntStack(maxLength * 4)
        ranges.pushRange(0, oldSize, 0, newSize)
        val arraySize = maxLength * 2 + 1
        val forward = IntArray(arraySize)
        val backward = IntArray(arraySize)
        val snake = IntArray(5)
        while (true) {
            var stackSize = ranges.size
            if (stackSize == 0) {
                break
            }
            // Ranges are pushed as oldStart, oldEnd, newStart, newEnd, so they are popped in
            // reverse.
            val values = ranges.values
            ranges.size = stackSize - 1
            val newEnd = values[stackSize - 1]
            ranges.size = stackSize - 2
            val newStart = values[stackSize - 2]
            ranges.size = stackSize - 3
            val oldEnd = values[stackSize - 3]
            stackSize -= 4
            ranges.size = stackSize
            val oldStart = values[stackSize]
            val oldLength = oldEnd - oldStart
            val newLength = newEnd - newStart
            // A range with an empty old side or new side is not searched. Its pure inserts or
            // removals are handled later, in the gaps between diagonals.
            if (oldLength >= 1 && newLength >= 1) {
                val max = (oldLength + newLength + 1) / 2
                val center = arraySize / 2
                val start = center + 1
                // Seeding slot center + 1 lets the first step, d = 0 and k = 0, read its start x
                // from forward[k + 1].
                forward[start] = oldStart
                backward[start] = oldEnd
                var d = 0
                search@ while (d < max) {
                    val delta = oldLength - newLength
                    // When the length difference is odd, the forward and backward paths can only
                    // meet during a forward step. When it is even, they can only meet during a
                    // backward step.
                    val checkForward = Math.abs(delta) % 2 == 1
                    val minK = -d
                    var found = false
                    var k = minK
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // At k = -d the path must come from k + 1, which is an insertion. At k = d
                        // it must come from k - 1, which is a removal. In between, the
                        // further-reaching neighbour is chosen.
                        if (k != minK && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                            startX = forward[k - 1 + center]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + center]
                            x = startX
                        }
                        var y = x - oldStart + newStart - k
                        // startY steps back by one when the path moved along x, so that the snake
                        // start includes that single edit.
                        val startY = if (d != 0 && x == startX) y - 1 else y
                        // Follows the run of equal items along the current diagonal.
                        while (x < oldEnd && y < newEnd && differ.areItemsSame(x, y)) {
                            x++
                            y++
                        }
                        forward[center + k] = x
                        if (checkForward) {
                            val backwardK = delta - k
                            if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[center + backwardK] <= x) {
                                snake[0] = startX
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                // A value of 0 in snake[4] marks a snake found in the forward
                                // pass. The value 1 at 873 marks one found in the backward pass.
                                snake[4] = 0
                                found = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!found) {
                        val checkBackward = delta % 2 == 0
                        var backK = minK
                        while (backK <= d) {
                            val startX: Int
                            var x: Int
                            if (backK != minK && (backK == d || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                                startX = backward[backK - 1 + center]
                                x = startX - 1
                            } else {
                                startX = backward[backK + 1 + center]
                                x = startX
                            }
                            // Backward paths are measured from the range end, so y is derived from
                            // oldEnd and newEnd rather than from the starts.
                            var y = newEnd - (oldEnd - x - backK)
                            val startY = if (d != 0 && x == startX) y + 1 else y
                            while (x > oldStart && y > newStart && differ.areItemsSame(x - 1, y - 1)) {
                                x--
                                y--
                            }
                            backward[center + backK] = x
                            if (checkBackward) {
                                val forwardK = delta - backK
                                if (forwardK >= minK && forwardK <= d && forward[center + forwardK] >= x) {
                                    snake[0] = x
                                    snake[1] = y
                                    snake[2] = startX
                                    snake[3] = startY
                                    snake[4] = 1
                                    found = true
                                    break
                                }
                            }
                            backK += 2
                        }
                    }
                    if (!found) {
                        d++
                        continue@search
                    }
                    // Only the matching run is stored as a diagonal. A forward snake begins with
                    // one insert or remove, which is skipped by moving startY or startX by one.
                    if (NodeUtils.snakeDiagonalSize(snake) > 0) {
                        val endY = snake[3]
                        var startY = snake[1]
                        val yDiff = endY - startY
                        val endX = snake[2]
                        var startX = snake[0]
                        val xDiff = endX - startX
                        if (yDiff != xDiff) {
                            if (snake[4] != 0) {
                                diagonals.pushDiagonal(startX, startY, NodeUtils.snakeDiagonalSize(snake))
                            } else if (yDiff > xDiff) {
                                startY++
                                diagonals.pushDiagonal(startX, startY, NodeUtils.snakeDiagonalSize(snake))
                            } else {
                                startX++
                                diagonals.pushDiagonal(startX, startY, NodeUtils.snakeDiagonalSize(snake))
                            }
                        } else {
                            diagonals.pushDiagonal(startX, startY, xDiff)
                        }
                    }
                    // The parts of the range before and after the snake are searched next. The
                    // break then returns to popping ranges.
                    ranges.pushRange(oldStart, snake[0], newStart, snake[1])
                    ranges.pushRange(snake[2], oldEnd, snake[3], newEnd)
                    break
                }
            }
        }
        val diagonalCount = diagonals.size
        // The diagonal stack must hold whole x, y, length triples.
        if (diagonalCount % 3 != 0) {
            InternalErrors.throwIllegalState("Array size not a multiple of 3")
        }
        if (diagonalCount > 3) {
            diagonals.sortDiagonals(0, diagonalCount - 3)
        }
        // A zero-length diagonal at the ends of both lists makes the loop below also process
        // removals and insertions after the last match.
        diagonals.pushDiagonal(oldSize, newSize, 0)
        var index = 0
        var oldIndex = 0
        var newIndex = 0
        // For each diagonal, old items from oldIndex up to removeEnd are removed, new items from
        // newIndex up to insertEnd are inserted, then diagonalLength matched pairs are walked.
        // Example: with no matches, old size 2 and new size 3, both old nodes are removed and
        // three nodes are inserted.
        while (index < diagonals.size) {
            val values = diagonals.values
            val diagonalX = values[index]
            var diagonalLength = values[index + 2]
            val removeEnd = diagonalX - diagonalLength
            val insertEnd = values[index + 1] - diagonalLength
            index += 3
            var chain: BrandFormBinding
            do {
                chain = differ.chain as BrandFormBinding
                if (oldIndex >= removeEnd) {
                    break
                }
                // The cursor stays on the node above the removal point, so each pass removes the
                // cursor's current child. removeNode returns that same cursor.
                val child = (differ.node as ModifierNode).child!!
                // Before a coordinator owner is removed, its coordinator is spliced out by joining
                // its wrappedBy and wrapped. Its inner coordinator is then handed to the parents
                // above.
                if ((child.kindSet and 2) != 0) {
                    val coordinator = child.coordinator!!
                    val wrappedBy = coordinator.wrappedBy
                    val wrapped = coordinator.wrapped!!
                    if (wrappedBy != null) {
                        wrappedBy.wrapped = wrapped
                    }
                    wrapped.wrappedBy = wrappedBy
                    propagateCoordinator(chain, differ.node as ModifierNode, wrapped)
                }
                differ.node = removeNode(child)
                oldIndex++
            } while (true)
            while (newIndex < insertEnd) {
                // Inserted elements are read from after at offset + newIndex. Each new node
                // becomes the cursor, so the next insert lands below it.
                val elementIndex = differ.offset + newIndex
                val current = differ.node as ModifierNode
                val element = (differ.after as ObjectVector).content[elementIndex] as ModifierElement
                val node = createAndInsertNode(element, current)
                differ.node = node
                // Without immediate attach, the node is only flagged, and runAttachLifecycles
                // finishes it later.
                if (differ.shouldAttach) {
                    val child = node.child!!
                    val coordinator = child.coordinator!!
                    val layoutModifier = NodeUtils.asMeasureModifierNode(differ.node as ModifierNode)
                    // A layout modifier gets a new coordinator placed between the coordinator
                    // below it and that coordinator's former wrappedBy. wrappedBy has to be read
                    // at 965 before 967 overwrites it.
                    if (layoutModifier != null) {
                        val layoutCoordinator: ChainCoordinator =
                            LayoutModifierCoordinator(chain.rootView as TreeNode, layoutModifier)
                        (differ.node as ModifierNode).updateCoordinator(layoutCoordinator)
                        propagateCoordinator(chain, differ.node as ModifierNode, layoutCoordinator)
                        layoutCoordinator.wrappedBy = coordinator.wrappedBy
                        layoutCoordinator.wrapped = coordinator
                        coordinator.wrappedBy = layoutCoordinator
                    } else {
                        (differ.node as ModifierNode).updateCoordinator(coordinator)
                    }
                    (differ.node as ModifierNode).markAsAttached()
                    (differ.node as ModifierNode).runAttachLifecycle()
                    // The node is marked attached and runs its attach lifecycle before the insert
                    // invalidation is sent.
                    NodeInvalidation.invalidateInserted(differ.node as ModifierNode)
                } else {
                    node.insertedAwaitingAttach = true
                }
                newIndex++
            }
            while (true) {
                val remaining = diagonalLength - 1
                if (diagonalLength <= 0) {
                    break
                }
                // Matched pairs advance the cursor one child at a time. The node is updated only
                // when the elements are not equal, so equal elements leave their node untouched.
                val child = (differ.node as ModifierNode).child!!
                differ.node = child
                val beforeElements = differ.before as ObjectVector
                val elementOffset = differ.offset
                val prev = beforeElements.content[elementOffset + oldIndex] as ModifierElement
                val next = (differ.after as ObjectVector).content[elementOffset + newIndex] as ModifierElement
                if (prev != next) {
                    updateNode(prev, next, differ.node as ModifierNode)
                }
                oldIndex++
                newIndex++
                diagonalLength = remaining
            }
        }
        // Recomputes aggregateChildKindSet from the bottom up. Each node gets the OR of its own
        // kindSet and every kindSet below it. Example: kinds 1, 2, 4 from top to bottom give
        // aggregates 7, 6, 4. The sentinel head is not updated.
        var node = (thirdView as ChainTail).parent
        var aggregate = 0
        while (node != null && node !== NodeChainConstants.sentinelHead) {
            aggregate = aggregate or node.kindSet
            node.aggregateChildKindSet = aggregate
            node = node.parent
        }
    }

    // Rebuilds the coordinator chain from the tail up to the inner coordinator.
    fun syncCoordinators() {
        // Walks from the tail's parent up to the head. Nodes that are not layout modifiers share
        // the coordinator of the nearest layout modifier below them, or the inner coordinator.
        var node = (thirdView as ChainTail).parent
        var coordinator: ChainCoordinator = firstView as InnerCoordinator
        var layoutNode: TreeNode
        do {
            layoutNode = rootView as TreeNode
            if (node == null) {
                break
            }
            val layoutModifier = NodeUtils.asMeasureModifierNode(node)
            // An existing coordinator is reused and rebound to the current measure node. Its layer
            // is invalidated only when it was bound to a different node before.
            if (layoutModifier != null) {
                val existing = node.coordinator
                val layoutCoordinator: LayoutModifierCoordinator
                if (existing != null) {
                    layoutCoordinator = existing as LayoutModifierCoordinator
                    val previous = layoutCoordinator.layoutModifierNode
                    layoutCoordinator.updateLayoutModifierNode(layoutModifier)
                    if (previous !== node) {
                        val layer = layoutCoordinator.layer
                        layer?.invalidate()
                    }
                } else {
                    layoutCoordinator = LayoutModifierCoordinator(layoutNode, layoutModifier)
                    node.updateCoordinator(layoutCoordinator)
                }
                // Every new layout coordinator wraps the one below it, and then becomes the one
                // that later nodes wrap.
                coordinator.wrappedBy = layoutCoordinator
                layoutCoordinator.wrapped = coordinator
                coordinator = layoutCoordinator
            } else {
                node.updateCoordinator(coordinator)
            }
            node = node.parent
        } while (true)
        // The outermost coordinator is wrapped by the parent layout node's inner coordinator, or
        // by null at the root, and is stored in secondView.
        val parent = layoutNode.parentNode()
        coordinator.wrappedBy = if (parent != null) parent.nodes.firstView as InnerCoordinator? else null
        secondView = coordinator
    }

    /**
     * Each observer is removed from the set before onAbandoned runs, so it cannot be abandoned
     * twice. The trace section is closed even if a callback throws.
     */
    fun dispatchAbandons() {
        val abandoning = rootView as ObserverHashSet
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = abandoning.iterator()
                while (iterator.hasNext()) {
                    val observer = iterator.next() as RememberCallback
                    iterator.remove()
                    observer.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    // Forgotten observers are notified in reverse order, remembered ones in order.
    fun dispatchRememberObservers() {
        // Int.MIN_VALUE is at most every recorded value, so all pending leaving entries are moved
        // to the leaving list first.
        processPendingLeaving(Int.MIN_VALUE)
        val leaving = secondView as ArrayList<Any?>
        val empty = leaving.isEmpty()
        val abandoning = rootView as ObserverHashSet
        if (!empty) {
            Trace.beginSection("Compose:onForgotten")
            try {
                // Lifecycle instances found in the releasing set get onRelease. Others get
                // onDeactivate.
                val releasing = fourthView as ReadOnlyHashSet?
                for (i in leaving.size - 1 downTo 0) {
                    val instance = leaving[i]
                    if (instance is RememberCallback) {
                        // Removing from the abandoning set first keeps dispatchAbandons from also
                        // reporting this instance.
                        abandoning.remove(instance)
                        instance.onForgotten()
                    }
                    if (instance is NodeLifecycleCallback) {
                        if (releasing != null && releasing.contains(instance)) {
                            instance.onRelease()
                        } else {
                            instance.onDeactivate()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        val remembering = firstView as ArrayList<RememberCallback>
        if (!remembering.isEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = remembering.size
                for (i in 0 until size) {
                    val observer = remembering[i]
                    abandoning.remove(observer)
                    observer.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    fun hasNodeFlag(flag: Int): Boolean {
        // fourthView is the head node, so its aggregate covers the whole chain below it.
        return ((fourthView as ModifierNode).aggregateChildKindSet and flag) != 0
    }

    override fun toString(): String {
        when (layoutId) {
            15 -> {
                // Only layoutId 15 lists its nodes, from the head down to the tail but not
                // including it. An empty chain prints "[]".
                val sb = StringBuilder()
                sb.append("[")

                var f = fourthView as ModifierNode?
                val end = thirdView as ChainTail
                if (f !== end) {
                    while (f != null && f !== end) {
                        sb.append(f.toString())
                        if (f.child === end) {
                            sb.append("]")
                            break
                        }
                        sb.append(",")
                        f = f.child
                    }
                } else {
                    sb.append("]")
                }

                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Moves pending entries whose end-relative-after value is at least [endRelativeOrder] to the
     * leaving list, ordered by that value and then by priority, both descending.
     */
    fun processPendingLeaving(endRelativeOrder: Int) {
        // fifthView, sixthView and seventhView are parallel lists of instances, priorities and
        // end-relative-after values. The same index refers to the same entry in all three.
        val pending = fifthView as ArrayList<Any?>
        if (!pending.isEmpty()) {
            var outer = 0
            var moved: MutableList<Any?>? = null
            var index = 0
            var priorities: IntArrayList? = null
            var afters: IntArrayList? = null
            while (true) {
                val pendingAfters = seventhView as IntArrayList
                if (index >= pendingAfters.size) {
                    break
                }
                // A moved entry is removed at index from all three lists. index is not advanced,
                // because the next entry shifts into that position.
                if (endRelativeOrder <= pendingAfters.get(index)) {
                    val instance = pending.removeAt(index)
                    val after = pendingAfters.removeAt(index)
                    val priority = (sixthView as IntArrayList).removeAt(index)
                    if (moved == null) {
                        moved = mutableListOf(instance)
                        afters = IntArrayList()
                        afters.add(after)
                        priorities = IntArrayList()
                        priorities.add(priority)
                        continue
                    }
                    moved.add(instance)
                    afters!!.add(after)
                    priorities!!.add(priority)
                    continue
                }
                index++
            }
            if (moved != null) {
                val priorityList = priorities!!
                val afterList = afters!!
                val last = moved.size - 1
                // Sort by swapping, with after descending and then priority descending. Example:
                // afters 3, 5, 5 with priorities 1, 0, 2 end up in the order (5, 2), (5, 0), (3,
                // 1).
                while (outer < last) {
                    val nextOuter = outer + 1
                    val size = moved.size
                    for (inner in nextOuter until size) {
                        val outerAfter = afterList.get(outer)
                        val innerAfter = afterList.get(inner)
                        if (outerAfter < innerAfter ||
                            innerAfter == outerAfter && priorityList.get(outer) < priorityList.get(inner)
                        ) {
                            val swapped = moved[outer]
                            moved[outer] = moved[inner]
                            moved[inner] = swapped
                            val swappedPriority = priorityList.get(outer)
                            priorityList.set(outer, priorityList.get(inner))
                            priorityList.set(inner, swappedPriority)
                            val swappedAfter = afterList.get(outer)
                            afterList.set(outer, afterList.get(inner))
                            afterList.set(inner, swappedAfter)
                        }
                    }
                    outer = nextOuter
                }
                (secondView as ArrayList<Any?>).addAll(moved)
            }
            return
        }
    }

    fun recordLeaving(instance: Any?, endRelativeOrder: Int, priority: Int, endRelativeAfter: Int) {
        // Entries already due at this order are flushed first, so they come before the new
        // instance in the leaving list.
        processPendingLeaving(endRelativeOrder)
        // An instance is deferred only when 0 <= endRelativeAfter < endRelativeOrder. Example:
        // order 4 and after 2 stay pending until a later call with an order of 2 or less.
        if (endRelativeAfter >= 0 && endRelativeAfter < endRelativeOrder) {
            (fifthView as ArrayList<Any?>).add(instance)
            (sixthView as IntArrayList).add(priority)
            (seventhView as IntArrayList).add(endRelativeAfter)
        } else {
            (secondView as ArrayList<Any?>).add(instance)
        }
    }

    /**
     * Modifier node chain, with layoutId 15. The chain starts empty: the head in fourthView is the
     * tail itself, and the outer coordinator in secondView is the inner coordinator.
     */
    constructor(layoutNode: TreeNode) {
        layoutId = 15
        this.rootView = layoutNode
        val innerCoordinator = InnerCoordinator(layoutNode)
        firstView = innerCoordinator
        secondView = innerCoordinator
        thirdView = innerCoordinator.tail
        fourthView = thirdView
    }

    /**
     * Remember-event dispatcher, with layoutId 22. Slots hold remembering, leaving, a third list,
     * pending leaving, priorities and end-relative-after values. fourthView, the releasing set,
     * starts as null.
     */
    constructor(abandoning: ObserverHashSet) {
        layoutId = 22
        this.rootView = abandoning
        firstView = ArrayList<Any?>()
        secondView = ArrayList<Any?>()
        thirdView = ArrayList<Any?>()
        fifthView = ArrayList<Any?>()
        sixthView = IntArrayList()
        seventhView = IntArrayList()
    }
}
