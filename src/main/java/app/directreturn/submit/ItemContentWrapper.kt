/*
 * Stores a modifier, three strings and changed flags so that one of two composables can be
 * replayed through a (Composer, Int) call. Which composable runs is fixed by the constructor used.
 */
package app.directreturn.submit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.rma.RmaInfoHeaderKt

class ItemContentWrapper private constructor(
    val variant: Int, val modifier: Modifier, val label: String, val value: String, val detail: String, val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The modifier-first order yields variant 0, the RmaInfoHeader path, while the label-first
     * constructor below yields variant 1.
     */
    constructor(modifier: Modifier, label: String, value: String, detail: String, changed: Int) :
        this(0, modifier, label, value, detail, changed)

    constructor(label: String, value: String, detail: String, modifier: Modifier, changed: Int) :
        this(1, modifier, label, value, detail, changed)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // this.changed is needed because the invoke parameter of the same name shadows the
                // stored flags, and that parameter is otherwise ignored.
                val flags = updateChangedFlags(this.changed or 1)
                RmaInfoHeaderKt.RmaInfoHeader(flags, modifier, label, value, detail, composer)
            }
            else -> {
                val flags = updateChangedFlags(this.changed or 1)
                kotlin.jvm.internal.l_2.w(flags, modifier, label, value, detail, composer)
            }
        }
    }
}
