package app.layout

import androidx.constraintlayout.widget.ConstraintSet

/**
 * The constraint set the tour tooltip edits when it shows an image: clone the root, put the title under the image, apply.
 */
class ConstraintEditor : ConstraintSet() {

    /** Connects the top of [startId] to the bottom of [endId], [margin] pixels apart. */
    fun connect(startId: Int, endId: Int, margin: Int) {
        connect(startId, TOP, endId, BOTTOM, margin)
    }
}
