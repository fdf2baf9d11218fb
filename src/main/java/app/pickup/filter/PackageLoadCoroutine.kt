package app.pickup.filter

import androidx.compose.foundation.gestures.detectTapGestures

// Pointer input handler that forwards gestures to the given callback.
class PackageLoadCoroutine(val onGesture: () -> Unit) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {

    /**
     * Runs inside the pointer input scope and hands the callback to gesture detection, so taps
     * call onGesture.
     */
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        scope.detectTapGestures(onTap = PackageGestureAction(2, onGesture))
    }
}
