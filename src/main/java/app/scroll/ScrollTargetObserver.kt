package app.scroll

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class ScrollTargetObserver(val owner: BaseFragment) {

    /**
     * Runs one collector for each gesture in the scope.
     */
    suspend fun observe(scope: PointerInputScope) {
        val collector = ScrollTargetCollector(owner)
        scope.awaitEachGesture { with(collector) { collect() } }
    }
}
