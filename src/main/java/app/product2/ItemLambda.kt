/*
 * Draws one row of a lazy list from items by index. Kind 0 draws a SyviLia discussion item
 * followed by a divider, and any other kind draws a return list item; both receive the shared
 * content callback. The caller's int is widened first, and the row can skip drawing when those
 * bits and E() allow it.
 */
package app.product2

import E8.x_2
import Kt.r_2
import com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import discussion.DiscussionUi
import orderui.OrderComponents
import returns.ReturnListUi
import theme.AppTheme
import xt.A_2

class ItemLambda(
    val kind: Int,
    val content: Kt.l_2,
    val items: List<*>
) : kotlin.jvm.internal.o(4), r_2 {
    override fun d(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val lazyItem = o1 as androidx.compose.foundation.lazy.a_2
        val i = (o2 as Number).toInt()
        val composer = o3 as x0.l_2
        val s = (o4 as Number).toInt()
        var flags = s

        // The 2 and 4 bits are filled from g(lazyItem) only when the caller set neither, and the
        // 16 and 32 bits likewise from e(i). For example, s = 128 with g and e both false gives
        // 128 or 2 or 16 = 146, which passes the 0x93 test below.
        if (s and 6 == 0) {
            flags =
                s or if ((composer as x0.o).g(lazyItem)) 4 else 2
        }
        if (s and 0x30 == 0) {
            flags = flags or if ((composer as x0.o).e(i)) 32 else 16
        }

        if ((flags and 0x93 == 146) && (composer as x0.o).E()) {
            composer.R()
            return A_2.a
        }

        when (kind) {
            0 -> {
                // i must be a valid index into items, and that element must match the branch's
                // model type, or this throws.
                val model = items[i] as com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel
                val composerImpl = composer as x0.o
                composerImpl.X(1411003562)
                DiscussionUi.SyviLiaItem(model, content, composerImpl, 0)

                val modifier = K0.l_2.a
                val fraction = 1.0f
                val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, fraction)
                val verticalPadding = x_2.q(AppTheme.spacing().medium())
                val padding = androidx.compose.foundation.layout.a_2.n(fillWidth, 0f, verticalPadding, 1)
                val alpha = 0f
                val rotationX = 0f
                OrderComponents.Divider(padding, 0L, rotationX, alpha, composerImpl, 0, 14)

                // Each branch calls q(false) after its X(...) call, before returning.
                composerImpl.q(false)
                return A_2.a
            }
            else -> {
                val model = items[i] as ReturnListUiModel
                val composerImpl = composer as x0.o
                composerImpl.X(-1728008565)
                ReturnListUi.ReturnListItem(content, model, null, false, composerImpl, 0, 12)
                composerImpl.q(false)
                return A_2.a
            }
        }
    }
}
