/*
 * Composes one full-width row, with its measure policy from e0.n0_2.b, holding one b_2.a call per
 * OTP position; all of them take their settings from input. The row uses the same node sequence as
 * ContentLambda's column branch, and a skip test on changed can bypass all of it. value, textColor
 * and containerColor go unchanged to every cell, so only the index differs between calls.
 */
package app.order.ui

import androidx.compose.runtime.Composer
import android.support.v4.media.session.b_2
import app.ui.compose.ComposeNodeHelper
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.OtpViewInput
import x0.d_2

class OtpRowContent(
    // Captured state
    val input: OtpViewInput,
    val value: String,
    val textColor: Long,
    val containerColor: Long
) : Kt.q_2 {
    /**
     * it is unused; changed must be a Number, otherwise the cast throws.
     */
    override fun a(it: Any?, p: Any?, changed: Any?): Any? {
        val composer = p as Composer
        val changedFlags = (changed as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0x11) == 16 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            // Full-width row node holding one cell per OTP digit
            val modifier = androidx.compose.foundation.layout.c_2.c(K0.l_2.a, 1.0f)
            val measurePolicy = e0.n0_2.b(e0.l_2.h, K0.b_2.y, composer, 6)
            val composerImpl = composer as x0.o
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = K0.a_2.e(modifier, composer)
            val constructor = j1.j_2.b
            composerImpl.b0()
            if (composerImpl.O_2) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            d_2.T(j1.j_2.f, measurePolicy, composer)
            d_2.T(j1.j_2.e, localMap, composer)
            val setKeyHash = j1.j_2.g
            // When O_2 is true, N() is skipped by short-circuit and updateKeyHash always runs.
            if (composerImpl.O_2 || composerImpl.N() != keyHash) {
                ComposeNodeHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            d_2.T(j1.j_2.d, materialized, composer)
            composerImpl.X(490294412)
            // The count is read once for the loop bound, so 4 gives i = 0, 1, 2, 3. Zero or a
            // negative count gives no iteration, while the X and q(false) pair still runs.
            val count = input.getOtpCount()
            for (i in 0 until count) {
                // The getters are called again on every pass, so each cell receives what input
                // returns at that moment.
                val otpCount1 = input.getOtpCount()
                val containerHeight = input.getContainerHeight_D9Ej5fM()
                val containerWidth = input.getContainerWidth_D9Ej5fM()
                val containerRadius = input.getContainerRadius_D9Ej5fM()
                val charBackground = input.getCharBackground_0d7_KjU()
                val password = input.getPassword()
                val passwordChar = input.getPasswordChar()
                // The last two arguments are 0 here, unlike OtpCellParams, which passes d_2.X
                // results.
                b_2.a(
                    i,
                    otpCount1,
                    value,
                    textColor,
                    containerColor,
                    containerHeight,
                    containerWidth,
                    containerRadius,
                    charBackground,
                    password,
                    passwordChar,
                    composer,
                    0,
                    0
                )
            }
            // q(false) is the counterpart of X(490294412) before the loop, and q(true) comes last,
            // as in ContentLambda's column branch.
            composerImpl.q(false)
            composerImpl.q(true)
        }
        return Unit
    }
}
