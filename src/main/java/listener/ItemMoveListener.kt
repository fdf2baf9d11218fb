package listener

/**
 * Receives the moves of a drag-to-reorder list: [onItemMove] gets the position a row left and the
 * one it moved to. [longPressDragEnabled] says whether a long press anywhere on a row starts a drag;
 * when false, drags are started by the screen itself (e.g. from a drag handle). [kind] tells which
 * list the listener serves.
 */
class ItemMoveListener(val kind: Int, val longPressDragEnabled: Boolean) {

    var onItemMove: ((fromPosition: Int, toPosition: Int) -> Unit)? = null
}
