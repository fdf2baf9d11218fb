// kotlinx.coroutines' launch (kotlinx.coroutines.BuildersKt) under the made-up name that compiled-form code calls it by:
// launch(scope, context, start, block, mask) is launch in its compiled default-argument form (bit 1 of mask gives the
// empty context, bit 2 the default start), handing on to the real member. Only the member that live code calls.
package app.coroutines.scope

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchOn

object CoroutineLauncher {

    /** scope.launch(context, start, block), with the defaults that [mask] selects. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launchOn(
            if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
            if ((mask and 2) != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )
}
