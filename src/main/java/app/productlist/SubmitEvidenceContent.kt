package app.productlist

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity

/**
 * Composable body with two variants chosen by kind: 0 draws the top bar, any other value draws the
 * whole submit-evidence screen.
 */
class SubmitEvidenceContent(
    @JvmField val activity: SubmitEvidenceActivity,
    @JvmField val kind: Int
) : Kt.p_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as x0.l_2
                // Skip when nothing changed and the composer may skip this group
                if (((p2 as Number).toInt() and 3) == 2 && (composer as x0.o).E()) {
                    composer.R()
                } else {
                    val title = n.t_2.p(composer, 2131955164)
                    val composerImpl = composer as x0.o
                    composerImpl.X(196934719)
                    val activity = this.activity
                    val changed = composerImpl.i(activity)
                    var onClick = composerImpl.N()
                    // Rebuild the click handler only when the activity instance changed or nothing
                    // is remembered yet, so recompositions reuse the same lambda.
                    if (changed || onClick === x0.k_2.a) {
                        onClick = Zh.a_2(activity, 4)
                        composerImpl.h0(onClick)
                    }
                    val onClickAction = onClick as Kt.a_2
                    // Closes the group opened by X above; every X must be matched by q(false) or
                    // the composer's slot table goes out of step.
                    composerImpl.q(false)
                    kotlin.jvm.internal.m_2.Y(
                        title, onClickAction, mu.a_2.O(2131232603, composerImpl, 0), false, null,
                        composerImpl, 0, 24
                    )
                }
                return xt.A_2.a
            }
            else -> {
                val composer = p1 as x0.l_2
                // Skip when nothing changed and the composer may skip this group
                if (((p2 as Number).toInt() and 3) == 2 && (composer as x0.o).E()) {
                    composer.R()
                } else {
                    val composerImpl = composer as x0.o
                    composerImpl.X(-324764338)
                    val context = composerImpl.l(LocalContext) as Context
                    val toastState = Vp.c_2.H0(composerImpl)
                    val dialogState = S6.i_2.V(composerImpl)
                    val bottomSheetState = bt.p_2.X(composerImpl)
                    composerImpl.X(458505692)
                    // Screen state is created once and kept across recompositions
                    var state = composerImpl.N()
                    if (state === x0.k_2.a) {
                        // Built only on the first composition because the remembered slot is
                        // empty; later passes get the same holder back, so its entries survive
                        // recomposition.
                        val stateHolder = hf.f_2(toastState, dialogState, bottomSheetState, context)
                        state = stateHolder
                        val entries = I0.v_2()
                        // The list starts with exactly one entry, so the screen never opens with
                        // an empty list.
                        entries.addAll(yt.m_2.V(arrayOf(xt.q_2("", true, 0))))
                        stateHolder.e = entries
                        composerImpl.h0(state)
                    }
                    val screenState: T8.d_2 = state as hf.f_2
                    composerImpl.q(false)
                    // Two q(false) calls because two groups were opened, by X(-324764338) and
                    // X(458505692).
                    composerImpl.q(false)
                    val dialog = screenState.b
                    val activity = this.activity
                    // Passes kind 0 so the top bar is drawn by this same class.
                    val topBar = F0.f_2.d(-2017602414, SubmitEvidenceContent(activity, 0), composer)
                    val content = F0.f_2.d(1188545725, Hd.w_2(15, activity, screenState), composer)
                    k7.a_2.r(
                        null, topBar, null, screenState.a, dialog, screenState.c, null, 0, null, null, null, null,
                        content, composer, 299056, 384, 4037
                    )
                }
                return xt.A_2.a
            }
        }
    }
}
