/*
 * Holds the arguments of one composable call so Compose can restart it through invoke; variant
 * picks the target, and the two secondary constructors, told apart only by parameter order, fix it
 * at 1 or 0.
 */
package app.chat.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.device.AppUtils
import app.ui.common.CommonComposables
import kotlin.jvm.internal.m_2

class ComposeLambdaWrapper(
    val modifier: Modifier,
    val code: String,
    val changed: Int,
    val forceRefresh: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {

    constructor(modifier: Modifier, changed: Int, code: String, forceRefresh: Int) : this(modifier, code, changed, forceRefresh, 1)

    constructor(code: String, modifier: Modifier, changed: Int, forceRefresh: Int) : this(modifier, code, changed, forceRefresh, 0)

    // variant selects which composable is restarted; the first two take forceRefresh as their changed flags
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // Setting bit 1 before updateChangedFlags forces the restarted call to recompose
            // instead of skipping; variants 2 to 4 set that bit on changed instead.
            0 -> CommonComposables.IconLabel(changed, updateChangedFlags(forceRefresh or 1), modifier, code, composer)
            1 -> AppUtils.LabeledIcon(changed, updateChangedFlags(forceRefresh or 1), modifier, code, composer)
            2 -> m_2.S(updateChangedFlags(changed or 1), forceRefresh, modifier, code, composer)
            3 -> m_2.A(updateChangedFlags(changed or 1), forceRefresh, modifier, code, composer)
            else -> m_2.K(updateChangedFlags(changed or 1), forceRefresh, modifier, code, composer)
        }
    }
}
