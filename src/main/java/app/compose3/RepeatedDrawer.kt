/*
 * Emits count repeated items from fixed constructor fields. It casts its three untyped arguments
 * and uses the change flags and x0.o.E() to decide whether to run. When it runs, it sets up a node
 * and calls kotlin.jvm.internal.l_2.g once per index with the same field values; when skipped, it
 * calls R() instead. Both paths return xt.A_2.a.
 */
package app.compose3

class RepeatedDrawer(
    @JvmField val count: Int,
    @JvmField val label: String,
    @JvmField val background: Long,
    @JvmField val foreground: Long,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val spacing: Float,
    @JvmField val padding: Long,
    @JvmField val enabled: Boolean,
    @JvmField val title: String,
) : Kt.q_2 {
    override fun a(p0: Any?, p1: Any?, p2: Any?): Any? {
        val accompanist = p0 as Kt.p_2
        val composer = p1 as x0.l_2
        val changed = (p2 as Number).toInt()
        // (changed and 17) xor 16 is zero only when the 16 flag is set and the 1 flag is clear. So
        // 16 gives 0 and the body runs only if E() is false, while 0 or 17 give 16 or 1 and always
        // run it.
        if ((changed and 17 xor 16) != 0 || !(composer as x0.o).E()) {
            val modiferF = androidx.compose.foundation.layout.c_2.c(K0.l_2.a, 1f)
            val measurePolicy = e0.n0_2.b(e0.l_2.h, K0.b_2.y, composer, 6)
            val composerImpl = composer as x0.o
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = K0.a_2.e(modiferF, composer)
            val constructor = j1.j_2.b

            // Row node: create or reuse, then apply its measure policy, locals and modifier
            composerImpl.b0()
            if (composerImpl.O_2) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            x0.d_2.T(j1.j_2.f, measurePolicy, composer)
            x0.d_2.T(j1.j_2.e, localMap, composer)
            val setKeyHash = j1.j_2.g
            // P was read before b0 and the node setup, so I5.s_2.m runs only on O_2 or when N() no
            // longer matches that earlier value.
            if (composerImpl.O_2 || composerImpl.N() != compoundKeyHash) {
                I5.s_2.m(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            x0.d_2.T(j1.j_2.d, materialized, composer)

            composerImpl.X(1026730615)
            // With count 3, g runs for i = 0, 1 and 2; a count of 0 or below skips the loop.
            for (i in 0 until count) {
                kotlin.jvm.internal.l_2.g(
                    i,
                    count,
                    label,
                    background,
                    foreground,
                    width,
                    height, spacing, padding, enabled, title, composer, 0, 0)
            }
            composerImpl.q(false)
            composerImpl.q(true)
        } else (composer as x0.o).R()
        return xt.A_2.a
    }
}
