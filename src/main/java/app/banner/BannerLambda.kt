/*
 * Composable lambda that, when invoked, forwards its stored visibility, host and delay to l_2.i.
 */
package app.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.banner.model.Visibility
import kotlin.jvm.internal.l_2
import r0.l1

internal class BannerLambda(
    private val visibility: Visibility,
    private val host: l1,
    private val delayMs: Long,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value and passes on the stored flags with their lowest bit
        // set.
        val updatedChanged = updateChangedFlags(flags or 1)
        l_2.i(visibility, host, delayMs, composer, updatedChanged)
    }
}
