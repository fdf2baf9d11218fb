/*
 * Holds three composable lambda bodies in one class, picked by t and shared through the companion
 * instances. Each body checks the changed flags in p3: a value of 16 after masking with 0x11 lets
 * a skipping composer jump to the group end. Only body 0 emits anything otherwise.
 */
package app.compose.util

import androidx.compose.runtime.Composer
import r0.V2_2

class ComposeLambda2(val t: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (t) {
            0 -> {
                // For example, p3 = 16 gives 16, so it skips when the composer is skipping; p3 =
                // 17 or 0 falls through to the call below.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Passes the literal "EMPTY", the composer and fixed flag arguments to V2_2.b.
                    V2_2.b("EMPTY", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
                }
            }
            1 -> {
                if ((p3 and 0x11) == 16) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                    }
                }
            }
            else -> {
                if ((p3 and 0x11) == 16) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val denullifyLambda = ComposeLambda2(0)

        @JvmField
        val contentLambda = ComposeLambda2(1)

        @JvmField
        val fallbackLambda = ComposeLambda2(2)
    }
}
