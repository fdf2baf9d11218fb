/*
 * Builds three nested composable bodies for the web-view fragment, chosen by kind. Kind 2 passes
 * F0.f_2.d, wrapping a kind-1 instance, to androidx.camera.core.c_2.p. Kind 1 passes a wrapped
 * kind-0 instance to n2.l0_2.d. Kind 0 hands kotlin.jvm.internal.l_2.q a remembered
 * AlteZaFragmentLambda of kind 1, which opens the store-picture web page. Each kind runs its body
 * unless the low two bits of the second argument equal 2 and E() returns true; in that case it
 * calls R() instead.
 */
package app.activity

import x0.k_2
import x0.l_2
import x0.o

class AlteZaComposables(
    private val detailFragment: AlteZaWebViewFragment,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val composer = first as l_2
            val composed = (second as Number).toInt()
            // Example: composed 2 with E() true goes to R(), while composed 3, or E() false, runs
            // the body.
            if ((composed and 3) != 2 || !(composer as o).E()) {
                val composerImpl = composer as o
                composerImpl.X(-1988250756)
                val changed = composerImpl.i(detailFragment)
                var value = composerImpl.N()
                // A new lambda is built and passed to h0 only when i(detailFragment) is true or
                // N() gave k_2.a; otherwise the object N() returned is reused.
                if (changed || value == k_2.a) {
                    val openPage = AlteZaFragmentLambda(detailFragment, 1)
                    composerImpl.h0(openPage)
                    value = openPage
                }

                @Suppress("UNCHECKED_CAST")
                val onClick = value as () -> Any?
                composerImpl.q(false)
                kotlin.jvm.internal.l_2.q(onClick, composerImpl, 0)
            } else {
                (composer as o).R()
            }
            Unit
        }

        1 -> {
            val composer = first as l_2
            val composed = (second as Number).toInt()
            if ((composed and 3) != 2 || !(composer as o).E()) {
                n2.l0_2.d(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0f,
                    F0.f_2.d(
                        -600739026,
                        AlteZaComposables(detailFragment, 0),
                        composer,
                    ),
                    composer,
                    1572864,
                    63,
                )
            } else {
                (composer as o).R()
            }
            Unit
        }

        else -> {
            val composer = first as l_2
            val composed = (second as Number).toInt()
            if ((composed and 3) != 2 || !(composer as o).E()) {
                androidx.camera.core.c_2.p(
                    F0.f_2.d(
                        996245738,
                        AlteZaComposables(detailFragment, 1),
                        composer,
                    ),
                    composer,
                    6,
                )
            } else {
                (composer as o).R()
            }
            Unit
        }
    }
}
