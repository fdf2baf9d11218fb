/*
 * Runs one of a fixed set of click actions, picked by kind, against a host object given at
 * construction. Both fields are set once and nothing else is stored, so an instance performs the
 * same action on every click. The host is held as Any and cast inside each branch to the type that
 * branch needs, so a host whose type does not match its kind throws ClassCastException when
 * clicked. Most branches close or go back from a screen, while a few drive the page script, start
 * the main screen or show a tooltip.
 */
package app.registration.dialog

import android.content.Intent
import android.view.View
import app.bottomsheet.BaseBottomSheetFragment
import app.dialog2.ImageZoomDialog
import app.login.CancelableDialog
import app.order.cnc.ActionCallback
import app.order.pickup.ProgressDialog2
import app.product.variant.MultiTypeAdapter
import app.promo2.PromoItemActions
import app.promotion.VoucherProductViewHolder
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition
import app.onboarding.EvaluationCallback
import app.router2.Router
import app.sort.ImagePickerActionLambda
import app.ui.promotion.PromoItemAdapter
import app.blue3.listeners.Reloadable
import app.verifyphone.PhoneVerificationFragment
import V3.f_2
import V3.k_2
import V3.q_2
import V3.v_2
import Bu.a_2
import f3.B_2
import n3.g_2
import n3.h_2
import com.midarix.blibli.mta.garnemex.view.DebugInfoActivity
import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity
import com.midarix.blibli.mta.garnemex.view.GarneMexActivity
import com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity
import com.midarix.blibli.mta.garnemex.view.FeatureFlagSettingActivity
import com.midarix.blibli.mta.garnemex.view.TestSfsActivity
import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.root.module.system.view.impl.GeneralErrorMessageActivity
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity

// The kind selects which click action is run against the host it was created with.
class ButtonClickDispatcher(
    val host: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Kinds 6, 20 and 22 read the clicked view with !!, so they need a non-null view; the other
     * branches ignore it.
     */
    override fun onClick(view: View?) {
        // Kinds 0 through 28 each have their own branch, and any other value, negative ones
        // included, reaches the final else and casts host to TrunkToggleActivity.
        when (kind) {
            0 -> {
                val fragment = host as OfficialStoreRegistrationWebFragment
                // Asks the loaded page whether its form is filled and hands the script's result to
                // EvaluationCallback; when webView is null nothing happens.
                fragment.webView?.evaluateJavascript(
                    "window.officialStoreRegistration.isFormFilled()",
                    EvaluationCallback(fragment, 5),
                )
            }
            1 -> {
                val sheet = host as BaseBottomSheetFragment
                // onCloseClicked runs first, then back is pressed on the sheet's dialog; a null
                // dialog leaves only the first call.
                sheet.onCloseClicked()
                sheet.dialog?.onBackPressed()
            }
            2 -> q_2.a(host as q_2)
            3 -> {
                val controlView = (host as f_2).h
                val player = controlView.Q0
                // The g_2 to h_2 rebuild, the label write and the dismiss all run only when Q0 is
                // non-null and o(29) returns true; otherwise the click changes nothing and T stays
                // shown.
                if (player != null && (player as a_2).o(29)) {
                    val parameters = (controlView.Q0 as B_2).T()
                    val currentPlayer = controlView.Q0
                    val builder = g_2(parameters)
                    builder.a(1)
                    builder.e(1)
                    val updated = h_2(builder)
                    (currentPlayer as B_2).g0(updated)
                    val string = controlView.resources.getString(2131952932)
                    controlView.f.e[1] = string
                    controlView.T.dismiss()
                }
            }
            4 -> {
                val holder = host as k_2
                val position = holder.c()
                val controlView = holder.g0
                val anchor = controlView.l0
                // The result of c() picks the branch: 0 calls f with g, 1 calls f with x, both
                // with l0 as anchor, and any other value only dismisses T.
                if (position == 0) {
                    controlView.f(controlView.g, anchor)
                } else if (position == 1) {
                    controlView.f(controlView.x, anchor)
                } else {
                    controlView.T.dismiss()
                }
            }
            5 -> {
                val controlView = (host as f_2).h
                val player = controlView.Q0
                // Same guard as kind 3, but this builder gets a(3) and u = -3 instead of a(1) and
                // e(1), and no label is written before T is dismissed.
                if (player != null && (player as a_2).o(29)) {
                    val parameters = (controlView.Q0 as B_2).T()
                    val currentPlayer = controlView.Q0
                    val builder = g_2(parameters)
                    builder.a(3)
                    builder.u = -3
                    val updated = h_2(builder)
                    (currentPlayer as B_2).g0(updated)
                    controlView.T.dismiss()
                }
            }
            6 -> {
                val animations = host as v_2
                animations.g()
                // g() always runs first; the view id then decides whether q or r is started, and
                // any other id starts neither.
                if (view!!.id == 2131362637) {
                    animations.q.start()
                } else if (view.id == 2131362636) {
                    animations.r.start()
                }
            }
            7 -> (host as GeneralErrorMessageActivity).onBackPressed()
            8 -> (host as ImageZoomDialog).dismiss()
            9 -> {
                val context = (host as PhoneVerificationFragment).context
                // A fragment with no context ignores the click; otherwise the intent goes through
                // Router.prepareMainIntent before it is started.
                if (context != null) {
                    val intent = Intent(context, MainActivity::class.java)
                    Router.prepareMainIntent(intent)
                    context.startActivity(intent)
                }
            }
            10 -> (host as ProgressDialog2).dismiss()
            11 -> (host as ImageGuideLineActivity).onBackPressed()
            12 -> (host as ImagePickerGalleryActivity).closeGallery()
            // Kinds 13 and 15 share the adapter host type but cast its action to different
            // callback types, so the kind must match what action holds.
            13 -> ((host as MultiTypeAdapter).action as ActionCallback).invoke()
            14 -> (host as CancelableDialog).cancel()
            15 -> ((host as MultiTypeAdapter).action as PromoItemActions).invoke()
            16 -> (host as BarcodeScannerActivity).onBackPressed()
            17 -> (host as InstagramAuthorizationWebViewActivity).onBackPressed()
            18 -> (host as InstagramGalleryActivity).onBackPressed()
            19 -> {
                val holder = host as VoucherProductViewHolder
                val position = holder.c()
                // A c() result of -1 is skipped, so the listener only receives other positions.
                if (position != -1) {
                    holder.listener.onItemClick(position)
                }
            }
            20 -> {
                val onClick = (host as PromoItemAdapter).onClick as ImagePickerActionLambda
                onClick.invoke(view!!)
            }
            21 -> (host as Reloadable).reload()
            22 -> {
                val anchor = view!!
                val content = TooltipContent(14)
                val context = anchor.context
                val builder = TooltipBuilder(context)
                builder.anchorTo(anchor)
                // The tooltip is anchored to the clicked view, 600 wide, takes its text from the
                // view's own context and is shown below the anchor.
                builder.width = 600
                val text = anchor.context.getString(2131954927)
                builder.text = text
                builder.content = content
                builder.build().showAt(anchor, TooltipPosition.BOTTOM)
            }
            // Kinds 23 through 28 and the else branch each just finish their own activity type.
            23 -> (host as DebugInfoActivity).finish()
            24 -> (host as DebugWebViewActivity).finish()
            25 -> (host as GarneMexActivity).finish()
            26 -> (host as FeatureFlagActivity).finish()
            27 -> (host as FeatureFlagSettingActivity).finish()
            28 -> (host as TestSfsActivity).finish()
            else -> (host as TrunkToggleActivity).finish()
        }
    }
}
