/*
 * Stateless block that pairs two anchors of its argument with two references, each at zero offset.
 */
package app.onboarding2

object ButtonConstraints : (K1.a_2) -> Unit {
    override fun invoke(p1: K1.a_2) {
        val refs = p1.c
        val top = refs.e

        cr.a_2.E(p1.f, top, 0.0f, 6)

        val bottom = refs.f

        o0.t_2.y(p1.g, bottom, 0.0f, 6)
    }
}
