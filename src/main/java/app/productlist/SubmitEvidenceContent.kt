/*
 * A Compose lambda for SubmitEvidenceActivity whose kind decides what it draws. Kind 0 draws a top
 * bar from a string resource, an icon resource and a click action remembered in the composition.
 * Any other kind lays out the screen through k7.a_2.r. It passes a new SubmitEvidenceContent of
 * kind 0 as the top-bar lambda and submitEvidenceBody as the content. Both kinds take the Composer
 * first and its changed flags second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productlist

import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity
import androidx.compose.runtime.Composer

class SubmitEvidenceContent(
    @JvmField val activity: SubmitEvidenceActivity,
    @JvmField val kind: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer may skip this group
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = n.t_2.p(composer, 2131955164)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(196934719)
                    val activity = this.activity
                    // True when a different activity instance arrives, so the action is rebuilt
                    // instead of keeping one bound to the old activity.
                    val changed = composerImpl.changedInstance(activity)
                    var onClick = composerImpl.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on the first
                    // composition.
                    if (changed || onClick === Composer.Empty) {
                        // The remembered action is a PhoneSettingSwitchFunction of kind 4 bound to
                        // this activity. The detail screen uses kind 5.
                        onClick = phonesetting.PhoneSettingSwitchFunction(activity, 4)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as kotlin.jvm.functions.Function0<*>
                    // Closes the replace group opened above. Every start needs this end, or the
                    // composer's group nesting is thrown off.
                    composerImpl.endReplaceGroup()
                    kotlin.jvm.internal.m_2.Y(
                        title, onClickAction, mu.a_2.O(2131232603, composerImpl, 0), false, null,
                        composerImpl, 0, 24
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer may skip this group
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activity = this.activity
                    // The top bar reuses this same class with kind 0, so both halves of the screen
                    // come from one type.
                    val topBar = F0.f_2.d(-2017602414, SubmitEvidenceContent(activity, 0), composer)
                    // The screen body (its link list, notes and send button) is the source-form
                    // submitEvidenceBody, which keeps its own state.
                    val content = F0.f_2.d(1188545725, submitEvidenceBody(activity), composer)
                    // Only the top-bar lambda and the content lambda are passed. Every other slot
                    // is null or 0.
                    k7.a_2.r(
                        null, topBar, null, null, null, null, null, 0, null, null, null, null,
                        content, composer, 299056, 384, 4037
                    )
                }
                return Unit
            }
        }
    }
}
