package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusStateImpl.Active
import androidx.compose.ui.focus.FocusStateImpl.ActiveParent
import androidx.compose.ui.focus.FocusStateImpl.Captured
import androidx.compose.ui.focus.FocusStateImpl.Inactive
import androidx.compose.ui.node.FocusTargetNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.or
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.visitAncestors

/**
 * A Modifier.Node that holds the focus state of a focus target and calculates the
 * [FocusProperties] that apply to it.
 */
class FocusTargetModifierNode :
    Modifier.Node(), FocusTargetNode, ObserverModifierNode {

    /**
     * The [FocusState] of this node.
     */
    var focusState: FocusStateImpl = Inactive

    /**
     * Clears focus if this node holds it; otherwise dispatches focus events, resetting an
     * [ActiveParent] state to [Inactive].
     */
    override fun onFocusStateChanged() {
        when (focusState) {
            // This node holds focus, so focus is cleared through the owner rather than by
            // resetting the state here. force = true also covers the Captured state.
            Active, Captured -> requireOwner().focusOwner.clearFocus(force = true)
            ActiveParent -> {
                // An ActiveParent is reset to Inactive only after its ancestor event nodes have
                // been scheduled.
                dispatchFocusEvents()
                focusState = Inactive
            }
            Inactive -> dispatchFocusEvents()
        }
    }

    /**
     * Calculates the focus properties by visiting the [FocusPropertiesModifierNode]s among the
     * ancestors of this node, up to the nearest enclosing focus target.
     */
    fun collectFocusProperties(): FocusPropertiesImpl {
        val focusProperties = FocusPropertiesImpl()
        visitAncestors(Nodes.FocusProperties or Nodes.FocusTarget) { node ->
            // Properties above an enclosing focus target do not apply to this node.
            if ((node.kindSet and Nodes.FocusTarget.mask) != 0) return focusProperties
            // Only FocusProperties and FocusTarget kinds are visited, and targets have already
            // returned above. Any other node here fails with IllegalStateException.
            check(node is FocusPropertiesModifierNode)
            node.applyFocusProperties(focusProperties)
        }
        return focusProperties
    }

    /**
     * Reads the canFocus property from the focusProperties. If the focused item can no
     * longer be focused, we clear focus.
     */
    fun updateFocusProperties() {
        // Only a focused node has focus to lose, so other states skip the lookup and the
        // observation.
        if (focusState == Active || focusState == Captured) {
            lateinit var focusProperties: FocusProperties
            // The block must run before the next line, or reading the lateinit throws. Wrapping it
            // in observeReads registers the property reads for change observation.
            observeReads { focusProperties = collectFocusProperties() }
            if (!focusProperties.canFocus) {
                requireOwner().focusOwner.clearFocus(force = true)
            }
        }
    }

    /**
     * Schedules focus events for the [FocusEventModifierNode]s among the ancestors of this node.
     */
    fun dispatchFocusEvents() {
        visitAncestors(Nodes.FocusTarget or Nodes.FocusEvent) {
            // Event nodes above an enclosing focus target are not notified.
            if ((it.kindSet and Nodes.FocusTarget.mask) != 0) return
            check(it is FocusEventModifierNode)
            requireOwner().focusOwner.scheduleDispatch(it)
        }
    }

    // Re-evaluates the focus properties and invalidates the focus target if the focus state
    // changed as a result.
    override fun onUpdateNode() {
        // Captured first, because updateFocusProperties may clear focus and change focusState.
        val previousState = focusState

        updateFocusProperties()

        if (previousState != focusState) {
            invalidateFocusTarget()
        }
    }

    /**
     * Element that creates and updates [FocusTargetModifierNode]s.
     */
    object FocusTargetModifierElement : ModifierNodeElement<FocusTargetModifierNode>() {
        override fun create(): FocusTargetModifierNode {
            return FocusTargetModifierNode()
        }

        override fun update(node: FocusTargetModifierNode): FocusTargetModifierNode {
            return node
        }

        /**
         * All instances are the same object, so a fixed hash and identity equality keep
         * comparisons consistent.
         */
        override fun hashCode(): Int {
            return 1739042953
        }

        override fun equals(other: Any?): Boolean {
            return other === this
        }
    }
}
