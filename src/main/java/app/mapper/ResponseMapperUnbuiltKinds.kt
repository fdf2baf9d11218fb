// Stays out of the build: nothing builds these ResponseMapper kinds and handler.ClickHandler / q1.s_2 are declared nowhere.
package app.mapper

import handler.ClickHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import q1.s_2

/**
 * Kinds 19, 20 and 26 of ResponseMapper, moved here unchanged.
 */
class ResponseMapperUnbuiltKinds(val i: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (i) {
        19 -> {
            (it as ClickHandler).handle()
            Unit
        }
        20 -> {
            (it as ClickHandler).handle()
            Unit
        }
        26 -> {
            s_2.a.a(it as SemanticsPropertyReceiver, true)
            Unit
        }
        else -> null
    }
}
