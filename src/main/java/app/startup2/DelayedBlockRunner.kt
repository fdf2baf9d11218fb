package app.startup2

import kotlinx.coroutines.CoroutineScope

/**
 * Оборачивает [block] в блок для запуска в [CoroutineScope].
 */
fun scopedBlock(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = { block() }
