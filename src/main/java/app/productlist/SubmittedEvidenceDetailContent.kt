/*
 * A Compose lambda for SubmittedEvidenceDetailActivity, split by kind like the submit screen's.
 * Kind 0 draws a top bar with its own title resource and a remembered PhoneSettingSwitchFunction
 * of kind 5. Any other kind lays out the screen through k7.a_2.r, with that top bar and
 * submittedEvidenceDetailBody as the content. It also registers the activity's receiver for the
 * download-complete broadcast. A remembered value in the composition decides whether registration
 * has already happened.
 */
package app.productlist

import android.content.IntentFilter
import android.os.Build
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity
import androidx.compose.runtime.Composer

class SubmittedEvidenceDetailContent(
    @JvmField val activity: SubmittedEvidenceDetailActivity,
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
                    val title = n.t_2.p(composer, 2131952879)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1778499851)
                    val activity = this.activity
                    // A new activity instance forces the click action to be rebuilt, so it never
                    // holds an old activity.
                    val changed = composerImpl.changedInstance(activity)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        // Kind 5 of the same class the submit screen uses with kind 4.
                        onClick = phonesetting.PhoneSettingSwitchFunction(activity, 5)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as kotlin.jvm.functions.Function0<*>
                    // Ends the replace group started for the remembered action. Starts and ends
                    // must pair up.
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
                    // The layout is emitted before the receiver check, so the screen draws on
                    // every recomposition whether or not registration runs.
                    k7.a_2.r(
                        null, F0.f_2.d(-1671243890, SubmittedEvidenceDetailContent(activity, 0), composer),
                        null, null, null, null, null, 0, null, null, null, null,
                        F0.f_2.d(1853829881, submittedEvidenceDetailBody(activity), composer), composer, 48, 384, 4093
                    )
                    // The receiver is registered once per composition; later recompositions find
                    // the remembered marker and do not register it again.
                    val receiver = activity.receiver
                    // The filter is built on every recomposition, even when registration is then
                    // skipped.
                    val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                    // Empty here means no marker has been stored at this slot yet. After true is
                    // stored, the test fails and nothing is registered.
                    if (composer.rememberedValue() === Composer.Empty) {
                        // From TIRAMISU on, registration goes through ContextCompat with a flags
                        // argument. Earlier versions use the platform call without flags.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            androidx.core.content.ContextCompat.registerReceiver(activity, receiver, filter, 2)
                        } else {
                            activity.registerReceiver(receiver, filter)
                        }
                        // The value stored is only a marker. Its content is never read, only
                        // compared with Composer.Empty.
                        composer.updateRememberedValue(true)
                    }
                }
                return Unit
            }
        }
    }
}
