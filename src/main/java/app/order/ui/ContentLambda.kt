/*
 * Replays a stored composable, content, with kind choosing between calling it directly (kinds 0, 1
 * and 2) and calling it inside a column node built here. Both paths first apply the same skip test
 * on the flags in a, and both always pass 0 to content rather than a.
 */
package app.order.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposeNodeHelper
import x0.d_2

class ContentLambda(

    val content: F0.e_2,
    val kind: Int

):Function2<Composer, Int, Unit>{

    override fun invoke(p1: Composer, a: Int) {

        when(this.kind){

            // The skip test needs a and 3 to equal 2, so a = 2 or 6 reaches E(), while a = 0 or 3
            // always calls content.
            0,1,2 -> {

                // Skip when nothing changed and the composer allows skipping
                if ((a and 3) == 2 && (p1 as x0.o).E()) {
                    (p1 as x0.o).R()
                } else {
                    this.content.invoke(p1, 0)
                }

            }

            else -> {

                if ((a and 3) == 2 && (p1 as x0.o).E()) {
                    (p1 as x0.o).R()
                } else {
                    // Column node wrapping the content
                    val modifier = K0.l_2.a
                    val measurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, p1, 0)
                    val composerImpl = p1 as x0.o
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = K0.a_2.e(modifier, p1)
                    val constructor = j1.j_2.b
                    composerImpl.b0()
                    // m(constructor) runs only when O_2 is true, k0() otherwise; the d_2.T calls
                    // that follow run in both cases.
                    if (composerImpl.O_2) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    d_2.T(j1.j_2.f, measurePolicy, p1)
                    d_2.T(j1.j_2.e, localMap, p1)
                    val setKeyHash = j1.j_2.g
                    // When O_2 is true, N() is not called at all because || short-circuits, and
                    // updateKeyHash always runs.
                    if (composerImpl.O_2 || composerImpl.N() != keyHash) {
                        ComposeNodeHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    d_2.T(j1.j_2.d, materialized, p1)
                    // content is invoked after the node's setters and before q(true), which keeps
                    // its output inside the column.
                    this.content.invoke(p1, 0);
                    composerImpl.q(true)
                }

            }

        }


    }

}
