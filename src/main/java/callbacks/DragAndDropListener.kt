/*
 * Feeds Android drag events into a tree of DragTargetNode objects rooted at rootNode. A drag start
 * runs a traversal over the root and its descendants, and the result of that traversal is reported
 * to Android. It then tells each node in interestedNodes that the drag began. Location, enter,
 * exit and drop events go only to the root. A drag end runs a second traversal and empties
 * interestedNodes, so that set lives only for one drag.
 */
package callbacks

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.platform.`DragAndDropModifierOnDragListener$modifier$1`
import dragdrop.DragAndDropHost
import dragdrop.DragEndTraversal
import app.dragdrop.DragTargetNode
import app.dragdrop.DragTraversalLambda
import dragevents.DragEventWrapper
import kotlin.jvm.internal.Ref
import nodes.NodeTraversal
import nodes.TraversalAction
import smallset.ObservableSet
import smallset.ObservableSetIterator

class DragAndDropListener : View.OnDragListener, DragAndDropHost {
    val rootNode = DragTargetNode()
    /**
     * Nodes told about a drag start; cleared on every drag end.
     */
    val interestedNodes = ObservableSet(0)
    val modifier = `DragAndDropModifierOnDragListener$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = DragEventWrapper(event, 10)
        val action = event.action
        val root = this.rootNode
        val continueTraversal = TraversalAction.ContinueTraversal
        var handled = false
        when (action) {
            // Action codes follow the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended,
            // 5 entered, 6 exited.
            1 -> {
                val accepted = Ref.BooleanRef()
                val traversal = DragTraversalLambda(dragEvent, root, accepted)
                // The root is visited first, and its descendants are walked only if the root asks
                // to continue.
                if (traversal.invoke(root) == continueTraversal) {
                    NodeTraversal.traverseDescendants(root, traversal)
                }
                // The start is reported as handled only when the traversal set the accepted flag.
                handled = accepted.element
                val nodes = this.interestedNodes
                val iterator = ObservableSetIterator(nodes)
                while (iterator.hasNext()) {
                    (iterator.next() as DragTargetNode).onStarted(dragEvent)
                }
            }
            2 -> root.onMoved(dragEvent)
            // Only start and drop can return true; every other action leaves handled false.
            3 -> handled = root.onDropped(dragEvent)
            4 -> {
                val ended = DragEndTraversal(dragEvent, 0)
                if (ended.invoke(root) == continueTraversal) {
                    NodeTraversal.traverseDescendants(root, ended)
                }
                // Emptying the set here stops nodes from an earlier drag getting onStarted in the
                // next one.
                this.interestedNodes.clear()
            }
            5 -> root.onEntered(dragEvent)
            6 -> root.onExited(dragEvent)
            else -> {
            }
        }
        return handled
    }
}
