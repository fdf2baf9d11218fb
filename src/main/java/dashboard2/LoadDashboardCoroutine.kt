package dashboard2

import kotlinx.coroutines.flow.MutableStateFlow

// Forwards every emitted value to the callback; never returns
suspend fun <T> MutableStateFlow<T>.loadDashboardCoroutine(
    param: (T) -> Unit
): Nothing = collect { param(it) }
