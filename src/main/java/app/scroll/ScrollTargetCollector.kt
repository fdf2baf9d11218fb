/*
 * After a tracked down event, waits for that pointer to pass the slop in time, then, if the owner
 * accepts the drag, consumes its changes until it stops matching.
 */
package app.scroll

import b0.l1
import d1.g_2
import d1.h_2
import d1.n_2
import d1.o
import d1.p_2
import d1.z_2

class ScrollTargetCollector(val owner2: BaseFragment) {

    suspend fun collect(scope: z_2) {
        val down: p_2 = l1.b(scope, true, h_2.Initial)
        // Only pointer types 3 and 4 are tracked
        if (!n_2.e(down.i, 3) && !n_2.e(down.i, 4)) return
        // An unfocused owner whose press began outside the bounds reads snapshots at Main instead
        // of Initial.
        val stage = if (!owner2.focused && !isInsideViewport(down, scope)) h_2.Main
        else h_2.Initial

        // Wait until the pointer moves past the touch slop within the timeout
        val dragChange: p_2
        while (true) {
            val snapshot: g_2 = scope.b(stage)
            // Ends quietly once no change in the snapshot passes findPressedChange.
            val change = findPressedChange(snapshot, down) ?: return
            if (change.b - down.b >= scope.e().b()) return
            if (Q0.b_2.d(Q0.b_2.h(change.c, down.c)) > scope.e().c()) {
                dragChange = change
                break
            }
        }

        // If onDragStart declines, the moving change is left unconsumed.
        if (!owner2.onDragStart()) return
        dragChange.a()
        // Consume the rest of the gesture while the pointer stays pressed
        while (true) {
            val change = findPressedChange(scope.b(h_2.Initial), down) ?: return
            change.a()
        }
    }

    private fun findPressedChange(snapshot: g_2, down: p_2): p_2? {
        return (snapshot.a as List<p_2>).firstOrNull { !it.b() && o.a(it.a, down.a) && it.d }
    }

    private fun isInsideViewport(target: p_2, scope: z_2): Boolean {
        val position = target.c
        // x is bounded by the upper 32 bits of f0 and y by the lower 32; f0 = (1080 shl 32) or
        // 1920 allows 0..1079 by 0..1919.
        return Q0.b_2.e(position) >= 0.0f && Q0.b_2.e(position) < (scope.e.f0 shr 32).toInt() &&
            Q0.b_2.f(position) >= 0.0f && Q0.b_2.f(position) < (scope.e.f0 and 0xffffffffL).toInt()
    }
}
