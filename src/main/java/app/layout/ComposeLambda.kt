/*
 * Wraps a composable lambda as a three-argument function that passes the stored CoachMarkScope as
 * the lambda's first argument and remaps the caller's change flags.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.onboarding3.CoachMarkScope

class ComposeLambda(
    private val owner: ComposableLambda,
    private val handler: CoachMarkScope,
    private val kind: Int
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(contentModel: Any, composer: Composer, changed: Int) {
        when(kind) {
            0 -> {
                // Keeps bits 1–3 of changed and moves them to bits 4–6: 5 gives 32 and 14 gives
                // 112.
                this.owner.invoke(this.handler, contentModel, composer, (changed shl 0x3) and 0x70)
            }
            else -> {
                this.owner.invoke(this.handler, contentModel, composer, (changed shl 0x3) and 0x70)
            }
        }
    }


}
