package app.session4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tells that the user's access mapping changed: [changes] counts the updates, so a screen that
 * collects it redraws its menus after each one.
 */
class AccessChangeNotifier {

    private val updates = MutableStateFlow(0)

    val changes: StateFlow<Int> get() = updates

    fun notifyChanged() {
        updates.value = updates.value + 1
    }
}
