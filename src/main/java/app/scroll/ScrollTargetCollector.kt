package app.scroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/**
 * Detects a drag that starts from a tracked pointer and, once the owner accepts it, consumes every
 * later change of that pointer.
 */
class ScrollTargetCollector(val owner2: BaseFragment) {

    suspend fun AwaitPointerEventScope.collect() {
        val down: PointerInputChange = awaitFirstDown(true, PointerEventPass.Initial)
        // Only stylus and eraser pointers are tracked
        if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) return
        // When the owner is unfocused and the press lands outside the bounds, changes are read in
        // the Main pass instead of Initial.
        val stage = if (!owner2.focused && !isInsideViewport(down, this)) PointerEventPass.Main
        else PointerEventPass.Initial

        // Wait until the pointer moves past the touch slop within the timeout
        val dragChange: PointerInputChange
        while (true) {
            val snapshot: PointerEvent = awaitPointerEvent(stage)
            val change = findPressedChange(snapshot, down) ?: return
            // Gives up once the elapsed time since the press reaches the timeout; the slop is
            // never crossed then.
            if (change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) return
            if ((change.position - down.position).getDistance() > viewConfiguration.touchSlop) {
                dragChange = change
                break
            }
        }

        // Nothing is consumed if the owner refuses the drag, so the gesture stays with other
        // handlers.
        if (!owner2.onDragStart()) return
        dragChange.consume()
        // Consume the rest of the gesture while the pointer stays pressed
        while (true) {
            val change = findPressedChange(awaitPointerEvent(PointerEventPass.Initial), down) ?: return
            change.consume()
        }
    }

    private fun findPressedChange(snapshot: PointerEvent, down: PointerInputChange): PointerInputChange? {
        // Matches the pointer by id against the original press, skipping consumed changes and
        // released pointers.
        return snapshot.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
    }

    private fun isInsideViewport(target: PointerInputChange, scope: AwaitPointerEventScope): Boolean {
        val position = target.position
        // The right and bottom edges count as outside.
        return position.x >= 0.0f && position.x < scope.size.width &&
            position.y >= 0.0f && position.y < scope.size.height
    }
}
