/*
 * Holds a modifier, a text and changed flags so that a text-taking composable can be rerun later
 * as a plain (Composer, Int) function. The variant chosen at construction picks which of several
 * composables receives them, and each takes the same argument order of flags, modifier, text and
 * composer. Both public constructors forward to the same private one and differ only in whether
 * modifier or text comes first.
 */
package app.directreturn.submit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.address.AddressNoteKt
import app.analytics.Analytics
import app.oaid.ComposeBridge
import app.clipboard.ClipboardUtils
import app.support2.AppHelpers
import analytics.cloudbridge.ComposeAndPushHelper
import app.ui.compose4.DayHeaderUiKt
import app.ui.compose4.ReturnUiKt
import app.device.AppUtils

class DelegatingComposable private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val text: String,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    constructor(modifier: Modifier, text: String, flags: Int, variant: Int) :
        this(variant, modifier, text, flags)

    constructor(text: String, modifier: Modifier, flags: Int, variant: Int) :
        this(variant, modifier, text, flags)

    /**
     * The incoming changed value is not used. Instead the stored flags get their low bit set,
     * which in Compose's changed-flag convention asks the callee to run rather than skip, and
     * updateChangedFlags rewrites them for this new call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Some variants share a target: 0 and 1 both reach showAddressNote, and 6 and 7 both reach
        // showOrderFilter. Any value outside 0 to 15, for example 16 or -1, falls through to
        // showDayHeader.
        when (variant) {
            0 -> AddressNoteKt.showAddressNote(updateChangedFlags(flags or 1), modifier, text, composer)
            1 -> AddressNoteKt.showAddressNote(updateChangedFlags(flags or 1), modifier, text, composer)
            2 -> AppHelpers.showChip(updateChangedFlags(flags or 1), modifier, text, composer)
            3 -> ClipboardUtils.showClipboardText(updateChangedFlags(flags or 1), modifier, text, composer)
            4 -> ComposeAndPushHelper.showTooltip(updateChangedFlags(flags or 1), modifier, text, composer)
            5 -> ComposeBridge.showAppOption(updateChangedFlags(flags or 1), modifier, text, composer)
            6 -> AppUtils.showOrderFilter(updateChangedFlags(flags or 1), modifier, text, composer)
            7 -> AppUtils.showOrderFilter(updateChangedFlags(flags or 1), modifier, text, composer)
            8 -> kotlin.jvm.internal.m_2.x(updateChangedFlags(flags or 1), modifier, text, composer)
            9 -> kotlin.jvm.internal.m_2.w(updateChangedFlags(flags or 1), modifier, text, composer)
            10 -> kotlin.jvm.internal.m_2.G(updateChangedFlags(flags or 1), modifier, text, composer)
            11 -> kotlin.jvm.internal.m_2.F(updateChangedFlags(flags or 1), modifier, text, composer)
            12 -> Analytics.showMetricRow(updateChangedFlags(flags or 1), modifier, text, composer)
            13 -> ReturnUiKt.showChatLabel(updateChangedFlags(flags or 1), modifier, text, composer)
            14 -> ReturnUiKt.showChatTitle(updateChangedFlags(flags or 1), modifier, text, composer)
            15 -> ReturnUiKt.showChatSurface(updateChangedFlags(flags or 1), modifier, text, composer)
            else -> DayHeaderUiKt.showDayHeader(updateChangedFlags(flags or 1), modifier, text, composer)
        }
    }
}
