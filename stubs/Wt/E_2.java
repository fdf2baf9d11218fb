// kotlinx.coroutines' launch under the scrambled name that compiled-form code calls it by (Wt.E_2.z: launch with its
// default-argument mask); it hands on to the real member. Kotlin callers hand it compiled-form blocks (plain Function2
// objects), which kotlinx's launch, taking a suspend block, does not accept.
package Wt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class E_2 {
    private E_2() {
    }

    /**
     * launch(context, start, block) in its compiled default form: bit 1 of [mask] gives the empty context, bit 2 the
     * default start.
     */
    public static Job z(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
