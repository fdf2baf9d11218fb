package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/**
 * A read-only view of a shared flow: collectors see every value of [flow], but nobody holding the
 * view can emit into it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedFlowView<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
