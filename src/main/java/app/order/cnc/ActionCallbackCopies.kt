/*
 * Runs one action per kind on a bound receiver. ActionCallbackUnbuiltKinds is a function reference
 * whose invoke switches on the kind fixed at construction and casts the bound receiver to the type
 * that kind expects. Kind 1 invalidates focus in three passes over a FocusTransactionManager. The
 * properties pass fills the target set; the event pass reads that set and fills
 * invalidatedTargets; the target pass reads both. The passes must therefore run in that order. The
 * other kinds step date and year pickers, reset or close filters, run an order search, send a
 * tracking event and start fragment coroutines.
 */
package app.order.cnc

/*
 * The kinds of ActionCallback that nothing of the program builds, moved unchanged out of ActionCallback.kt:
 * kinds 1 and 2, Compose focus internals of an older Compose (FocusInvalidationManager's
 * invalidateNodes over the focus properties/event/target node sets, and FocusOwnerImpl's clear lambda under the
 * scrambled androidx.compose.ui.focus.b_2; compose-ui 1.8 has another shape), and the bound actions of kinds 0, 6-10,
 * 12, 15, 16, 18, 19, 21 and 22, whose members are declared nowhere in these shapes (the screens do these things in
 * other forms now). Only kinds 3, 20 and 24-29 are built (ReturnSearchContentLambda, ProductInProcessFragment,
 * ReturnComposeHolder, ReturnListContentLambda); ActionCallback keeps those and the kinds that compile as they stand.
 * This file stays out of the build.
 */

import androidx.compose.ui.focus.b_2
import androidx.lifecycle.lifecycleScope
import app.databinding.ConsumerAdapter
import app.datepicker5.DatePickerState
import app.datepicker5.YearPickerState
import app.filter.FilterBottomSheet
import app.focus.FocusTarget
import app.logging.AppLogger
import app.modifier.ModifierNode
import app.node.DelegatableNodeKt
import app.node.DelegatingNode
import app.ordersearch.SearchResultHandler
import app.precondition.Preconditions
import app.productlist.DeviceContent
import app.productlist.ProductFilterDialogFragment
import app.productlist.ProductInProcessFragment
import app.productlist.ProductSuspendedFragment
import app.productlist.SuspendedInfoSheetCoroutine
import app.returns.feedback.FilterDialogState
import app.rx.RxOperator
import app.scheduler.AppSchedulers
import app.util4.AppUtils2
import app.util4.NotificationHelper
import app.vector.NodeVector
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity
import order.list.viewmodel.SearchOrderViewModel
import ui.core.FocusEventNode
import ui.core.FocusState
import ui.core.FocusTransactionManager
import ui.core.FocusTransactionsKt
import kotlin.jvm.internal.FunctionReferenceImpl as k_2

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, so receiver inside invoke is the
 * boundReceiver passed here. kind is the only state this class adds. A receiver of the wrong type
 * for its kind makes the cast throw ClassCastException, and a kind without a branch, such as 3,
 * does nothing.
 */
class ActionCallbackUnbuiltKinds(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : k_2(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Each branch reads receiver afresh and returns Unit, which satisfies the interface's Any?
     * result.
     */
    override fun invoke() {
        when (kind) {
            0 -> (receiver as FilterDialogState).submit()
            // Works in place on the manager's properties, event and target node sets and on
            // invalidatedTargets, and leaves all four empty. Each set is walked group by group:
            // one Long of metadata holds eight bytes, and each byte stands for one element slot.
            1 -> {
                val manager = receiver as FocusTransactionManager
                val propertiesNodes = manager.focusPropertiesNodes
                val propertiesElements = propertiesNodes.elements
                val propertiesMetadata = propertiesNodes.metadata
                // lastIndex is the metadata size less two. With a metadata size of 3 the loop
                // reads groups 0 and 1; a size below 2 gives a negative index, and the pass is
                // skipped.
                val propertiesLastIndex = propertiesMetadata.size - 2
                val targetNodes = manager.focusTargetNodes
                // Collect the focus targets owned by or below every invalidated focus properties node
                if (propertiesLastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = propertiesMetadata[groupIndex]
                        // A group fails this mask test only when every one of its eight bytes has
                        // the top bit set and the lowest bit clear. Every such byte is 128 or
                        // above, so the per-slot check below would reject it anyway, and the group
                        // is skipped whole.
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastIndex and 7 for the last. With
                            // groupIndex 0 and lastIndex 1, 0 - 1 = -1, its inv() is 0 and ushr 31
                            // gives 0, so 8. At groupIndex 1 the difference is 0, inv() is -1 and
                            // ushr 31 gives 1, so 7.
                            val slotCount = 8 - ((groupIndex - propertiesLastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                // Only a slot whose low metadata byte is below 128 is read. Its
                                // element sits at groupIndex * 8 + slotIndex, so group 1, slot 2
                                // is element 10.
                                if ((slot and 0xffL) < 128L) {
                                    val propertiesNode = propertiesElements[(groupIndex shl 3) + slotIndex] as ModifierNode
                                    val self = propertiesNode.node
                                    // A detached properties node is passed over with no targets
                                    // gathered for it.
                                    if (self.isAttached) {
                                        // This first walk covers the node itself. A FocusTarget is
                                        // added to targetNodes, and a DelegatingNode carrying the
                                        // 0x400 kind bit has its delegate chain scanned for that
                                        // bit.
                                        var node: ModifierNode? = self
                                        var delegates: NodeVector<ModifierNode>? = null
                                        while (node != null) {
                                            if (node is FocusTarget) {
                                                targetNodes.add(node)
                                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                                var delegate: ModifierNode? = node.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        // The first matching delegate becomes the next node
                                                        // without any stack. From the second match on, the
                                                        // pending node and each further match are pushed
                                                        // onto delegates, which is only allocated at that
                                                        // point, so a chain with one match allocates
                                                        // nothing.
                                                        if (++count == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (delegates == null) {
                                                                delegates = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (node != null) {
                                                                delegates.add(node)
                                                                node = null
                                                            }
                                                            delegates.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // With exactly one match the walk continues with
                                                // that delegate. Otherwise the next node comes from
                                                // pop, and the walk ends once pop yields null.
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            node = DelegatableNodeKt.pop(delegates)
                                        }
                                        val parent = propertiesNode.node
                                        if (!parent.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // The children walk is depth first from the end of
                                        // branches. It is seeded by addChildren when the node has
                                        // no child, or otherwise by the node's first child.
                                        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = parent.child
                                        if (firstChild == null) {
                                            DelegatableNodeKt.addChildren(branches, parent)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            val removed = branches.removeAt(branches.size - 1)
                                            // When the popped node's aggregateChildKindSet lacks
                                            // the 0x400 bit, its chain is not scanned; addChildren
                                            // queues further nodes from it instead.
                                            if ((removed.aggregateChildKindSet and 0x400) == 0) {
                                                DelegatableNodeKt.addChildren(branches, removed)
                                                continue
                                            }
                                            var branch: ModifierNode? = removed
                                            // Along each child chain only the first node carrying
                                            // the bit is visited, delegates included. The break
                                            // then leaves that chain, so nothing below that first
                                            // match is reached through it.
                                            while (branch != null) {
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    var current: ModifierNode? = branch
                                                    var stack: NodeVector<ModifierNode>? = null
                                                    while (current != null) {
                                                        if (current is FocusTarget) {
                                                            targetNodes.add(current)
                                                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                                            var delegate: ModifierNode? = current.delegate
                                                            var count = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++count == 1) {
                                                                        current = delegate
                                                                    } else {
                                                                        if (stack == null) {
                                                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                        }
                                                                        if (current != null) {
                                                                            stack.add(current)
                                                                            current = null
                                                                        }
                                                                        stack.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (count == 1) {
                                                                continue
                                                            }
                                                        }
                                                        current = DelegatableNodeKt.pop(stack)
                                                    }
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's byte into the low eight bits for the
                                // per-slot check.
                                slot = slot shr 8
                            }
                            // Only the last group has 7 slots, so this stops the pass after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == propertiesLastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // Cleared once its pass is done. The checks at the end depend on this.
                propertiesNodes.clear()
                val eventNodes = manager.focusEventNodes
                val eventElements = eventNodes.elements
                val eventMetadata = eventNodes.metadata
                val eventLastIndex = eventMetadata.size - 2
                val invalidatedTargets = manager.invalidatedTargets
                // Send a focus event to every invalidated event node whose targets were not invalidated
                if (eventLastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = eventMetadata[groupIndex]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((groupIndex - eventLastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    val eventNode = eventElements[(groupIndex shl 3) + slotIndex] as FocusEventNode
                                    val eventModifierNode = eventNode as ModifierNode
                                    val self = eventModifierNode.node
                                    // A detached event node is sent Inactive straight away, with
                                    // no search for targets.
                                    if (!self.isAttached) {
                                        eventNode.onFocusEvent(FocusState.Inactive)
                                    } else {
                                        // requiresUpdate stays true unless a target found for this
                                        // node is in targetNodes. Such a target goes into
                                        // invalidatedTargets, so the target pass calls
                                        // refreshFocusEventNodes for it, and this node is skipped
                                        // here.
                                        var requiresUpdate = true
                                        var focusTarget: FocusTarget? = null
                                        var delegates: NodeVector<ModifierNode>? = null
                                        // hasMultipleTargets becomes true at the second target
                                        // found, whether on the node itself or among its nearest
                                        // children; focusTarget keeps the last one found.
                                        var hasMultipleTargets = false
                                        var node: ModifierNode? = self
                                        while (node != null) {
                                            if (node is FocusTarget) {
                                                val target = node
                                                if (focusTarget != null) {
                                                    hasMultipleTargets = true
                                                }
                                                if (targetNodes.contains(target)) {
                                                    invalidatedTargets.add(target)
                                                    requiresUpdate = false
                                                }
                                                focusTarget = target
                                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                                var delegate: ModifierNode? = node.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (delegates == null) {
                                                                delegates = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (node != null) {
                                                                delegates.add(node)
                                                                node = null
                                                            }
                                                            delegates.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            node = DelegatableNodeKt.pop(delegates)
                                        }
                                        val parent = eventModifierNode.node
                                        if (!parent.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // The children walk is the same as in the properties pass,
                                        // but each target found here is checked against
                                        // targetNodes rather than added to it.
                                        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = parent.child
                                        if (firstChild == null) {
                                            DelegatableNodeKt.addChildren(branches, parent)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            val removed = branches.removeAt(branches.size - 1)
                                            if ((removed.aggregateChildKindSet and 0x400) == 0) {
                                                DelegatableNodeKt.addChildren(branches, removed)
                                            } else {
                                                var branch: ModifierNode? = removed
                                                while (branch != null) {
                                                    if ((branch.kindSet and 0x400) != 0) {
                                                        var current: ModifierNode? = branch
                                                        var stack: NodeVector<ModifierNode>? = null
                                                        while (current != null) {
                                                            if (current is FocusTarget) {
                                                                val target = current
                                                                if (focusTarget != null) {
                                                                    hasMultipleTargets = true
                                                                }
                                                                if (targetNodes.contains(target)) {
                                                                    invalidatedTargets.add(target)
                                                                    requiresUpdate = false
                                                                }
                                                                focusTarget = target
                                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                                                var delegate: ModifierNode? = current.delegate
                                                                var count = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            current = delegate
                                                                        } else {
                                                                            if (stack == null) {
                                                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                            }
                                                                            if (current != null) {
                                                                                stack.add(current)
                                                                                current = null
                                                                            }
                                                                            stack.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.child
                                                                }
                                                                if (count == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            current = DelegatableNodeKt.pop(stack)
                                                        }
                                                        break
                                                    }
                                                    branch = branch.child
                                                }
                                            }
                                        }
                                        // The event carries combinedFocusState when two or more
                                        // targets were found, the single target's focusState when
                                        // one was, and Inactive when none were. For example, an
                                        // event node whose children hold two targets, neither in
                                        // targetNodes, gets the combined state.
                                        if (requiresUpdate) {
                                            eventNode.onFocusEvent(
                                                if (hasMultipleTargets) {
                                                    FocusTransactionsKt.combinedFocusState(eventNode)
                                                } else if (focusTarget != null) {
                                                    focusTarget.focusState()
                                                } else {
                                                    FocusState.Inactive
                                                }
                                            )
                                        }
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == eventLastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // Cleared before the target pass, which reads only targetNodes and
                // invalidatedTargets.
                eventNodes.clear()
                val targetElements = targetNodes.elements
                val targetMetadata = targetNodes.metadata
                val targetLastIndex = targetMetadata.size - 2
                // Refresh every attached target whose state changed or whose event nodes were skipped
                if (targetLastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = targetMetadata[groupIndex]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((groupIndex - targetLastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    val target = targetElements[(groupIndex shl 3) + slotIndex] as FocusTarget
                                    // Only attached targets are processed; a detached one is
                                    // simply dropped by the clear below.
                                    if (target.isAttached) {
                                        // The state is read before and after invalidateFocus.
                                        // refreshFocusEventNodes runs when the state changed or
                                        // when the event pass skipped this target's event nodes,
                                        // so an unchanged target that no event node deferred to
                                        // sends nothing.
                                        val previousState = target.focusState()
                                        target.invalidateFocus()
                                        if (previousState != target.focusState() || invalidatedTargets.contains(target)) {
                                            FocusTransactionsKt.refreshFocusEventNodes(target)
                                        }
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == targetLastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // These clears run before onInvalidated, so the callback sees empty sets.
                targetNodes.clear()
                invalidatedTargets.clear()
                manager.onInvalidated.invoke()
                // Each set was cleared after its own pass, so these checks throw only when a later
                // pass or onInvalidated has added to it again.
                if (!propertiesNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusTarget nodes")
                }
            }
            2 -> {
                val owner = receiver as b_2
                // Calls the receiver's c only while its f reports Inactive; in any other focus
                // state nothing happens.
                if (owner.f.focusState() == FocusState.Inactive) {
                    owner.c.invoke()
                }
            }
            // Steps back. In single-year mode the selected year drops by one; otherwise both ends
            // of the visible range shift down by rangeSize, so (24, 35) with rangeSize 12 becomes
            // (12, 23).
            6 -> {
                val yearPickerState = receiver as YearPickerState
                if (yearPickerState.isSingleYearMode()) {
                    yearPickerState.selectedYearState.setValue(yearPickerState.selectedYear() - 1)
                } else {
                    val rangeStart = yearPickerState.visibleRange().first
                    val step = yearPickerState.rangeSize
                    yearPickerState.visibleRangeState.setValue(Pair(rangeStart - step, yearPickerState.visibleRange().second - step))
                }
            }
            // Mirrors kind 6, stepping forward: (24, 35) with rangeSize 12 becomes (36, 47).
            7 -> {
                val yearPickerState = receiver as YearPickerState
                if (yearPickerState.isSingleYearMode()) {
                    yearPickerState.selectedYearState.setValue(yearPickerState.selectedYear() + 1)
                } else {
                    val rangeStart = yearPickerState.visibleRange().first
                    val step = yearPickerState.rangeSize
                    yearPickerState.visibleRangeState.setValue(Pair(rangeStart + step, yearPickerState.visibleRange().second + step))
                }
            }
            // Kinds 8 and 9 move the date picker one month back or forward.
            8 -> (receiver as DatePickerState).moveMonth(-1)
            9 -> (receiver as DatePickerState).moveMonth(1)
            // Restores each picker field to its initial value and clears hasChanges before calling
            // refresh, so refresh sees the reset state. The selection is restored through
            // setSelection rather than set directly.
            10 -> {
                val datePickerState = receiver as DatePickerState
                datePickerState.yearState.setValue(datePickerState.initialYear)
                datePickerState.monthState.setValue(datePickerState.initialMonth)
                datePickerState.setSelection(datePickerState.initialSelection)
                datePickerState.endMonthState.setValue(datePickerState.initialEndMonth)
                datePickerState.hasChanges = false
                datePickerState.toggleState.setValue(datePickerState.initialToggle)
                datePickerState.refresh()
            }
            12 -> {
                val searchOrderViewModel = receiver as SearchOrderViewModel
                val keyword = searchOrderViewModel.searchKeyword
                // The search is subscribed on the background scheduler, and its results go to a
                // SearchResultHandler for this view model wrapped in a ConsumerAdapter. The
                // resulting subscription is handed to the view model's addDisposable.
                val source = searchOrderViewModel.orderRepository.searchOrders(keyword).subscribeOn(AppSchedulers.background)
                val resultHandler = SearchResultHandler(searchOrderViewModel, 1)
                val consumer = ConsumerAdapter(resultHandler, 19)
                searchOrderViewModel.addDisposable(RxOperator(0, source, consumer).subscribe())
            }
            15 -> (receiver as FilterBottomSheet).close(true)
            16 -> {
                // The tracked event takes the store code and user name from the activity's user
                // data and the question code from its view model. It is labelled as a Send button
                // icon click on the product discussion detail page.
                val activity = receiver as SyviLiaDetailActivity
                val storeCode = activity.userData().storeCode()
                val userName = activity.userData().userName()
                val questionCode = activity.getViewModel().questionCode
                NotificationHelper.trackEvent(
                    activity,
                    TrackerModel("buttonIconClick", storeCode, userName, "Product Discussion Detail Page", null, null, "Send", questionCode)
                )
            }
            18 -> {
                // Logs first, then sets cylaRiaRtdbUrl to the empty string.
                val repository = (receiver as PushNotificationService).environmentSettingsRepository
                (repository.logger as AppLogger).debug("invalidate cylaRiaRTDBUrl cache")
                repository.cylaRiaRtdbUrl = ""
            }
            19 -> {
                // Resets the filter. Each selected-id set is given a fresh empty LinkedHashSet
                // rather than being cleared in place, and appliedFilters becomes an empty list.
                val fragment = receiver as ProductFilterDialogFragment
                val filterViewModel = fragment.getFilterViewModel()
                filterViewModel.selectedCategoryIds.setValue(LinkedHashSet<String>())
                filterViewModel.selectedBrandIds.setValue(LinkedHashSet<String>())
                filterViewModel.selectedStatusIds.setValue(LinkedHashSet<String>())
                filterViewModel.appliedFilters = emptyList()
                // binding!! throws when the fragment's binding is null, so this kind must only run
                // while the binding is set.
                val binding = fragment.binding!!
                val chipGroup = binding.chipGroup as ChipGroup
                val checkedChipIds = chipGroup.checkedChipIds
                // Unchecks every checked chip; an id that findViewById cannot resolve is skipped.
                for (id in checkedChipIds) {
                    val chip = chipGroup.findViewById<Chip>(id)
                    if (chip != null) {
                        chip.isChecked = false
                    }
                }
                val arguments = fragment.arguments
                // The applied flag is read back from the fragment's own filterApplied argument.
                // With no arguments the nullable result goes to orFalse.
                fragment.setFilterApplied(AppUtils2.orFalse(arguments?.getBoolean("filterApplied")))
            }
            21 -> {
                // Kinds 21 and 22 each build a coroutine object for their fragment and hand it to
                // b on the fragment's viewLifecycleOwner lifecycleScope.
                val fragment = receiver as ProductInProcessFragment
                fragment.viewLifecycleOwner.lifecycleScope.b(DeviceContent(fragment))
            }
            22 -> {
                val fragment = receiver as ProductSuspendedFragment
                fragment.viewLifecycleOwner.lifecycleScope.b(SuspendedInfoSheetCoroutine(fragment))
            }
        }
    }

    /**
     * Binds kind 19 to the fragment as the zero-argument reference resetFilter, with signature
     * resetFilter()V and flags 0, so invoking it runs the filter reset branch.
     */
    constructor(fragment: ProductFilterDialogFragment) : this(
        0, fragment, ProductFilterDialogFragment::class.java, "resetFilter", "resetFilter()V", 0, 19
    )
}
