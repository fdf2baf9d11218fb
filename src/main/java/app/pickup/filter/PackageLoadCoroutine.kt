package app.pickup.filter

// Pointer input handler that forwards gestures to the given callback.
class PackageLoadCoroutine(val onGesture: () -> Unit) : suspend (d1.B_2) -> Unit {

    /**
     * Runs inside the pointer input scope and hands the callback to gesture detection, so taps
     * call onGesture.
     */
    override suspend fun invoke(scope: d1.B_2) {
        b0.l1.d(scope, PackageGestureAction(2, onGesture))
    }
}
