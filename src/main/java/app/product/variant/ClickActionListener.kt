/*
 * Dispatches a view click to one of several behaviours chosen by kind, reading three untyped slots
 * that each branch casts to the objects it needs. Kind 0 reports a pickup point with an absolute
 * index. Kind 1 opens the account page on a margin tab. Kind 2 tracks and shares a promo. Kinds 3
 * and 4 flip a checkbox or switch and report the new state. Kind 5 forwards a config name and a
 * string, and any other kind copies a checkbox state into an agreement model. Slot values must
 * match the kind's casts, or onClick throws ClassCastException.
 */
package app.product.variant

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementAgreementStatementUiModel
import com.midarix.blibli.mta.garnemex.model.RemoteConfigUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.product.model.ui.MultiVariantStoreUiModel
import com.midarix.blibli.mta.share.model.SharePromoUiModel
import app.product.ui.SwitchedFunctionReference
import app.share.adapter.SharePromoAdapter
import app.fenralia.RateAppHelper
import androidx.recyclerview.widget.RecyclerView
import app.router2.Router
import priceCalculator.PriceCalculatorDialogFragment
import app.binding2.ReturnItemHolder
import app.binding2.ReturnSwitchHolder
import announcement.survey.view.AgreementClickListener
import app.adapter.DevMenuAdapter
import app.core.multi.TaggedHolder

class ClickActionListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) :
    View.OnClickListener {
    public override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val item = first as MultiVariantStoreUiModel
                val adapter = second as VariantPickupPointAdapter
                // The position inside the current page is turned into an absolute index with 50
                // items per page, so page 3 at adapter position 4 gives (3 - 1) * 50 + 4 = 104.
                val index = (adapter.page - 1) * 50 + (third as RecyclerView.ViewHolder).adapterPosition
                val pickupPoint = item.pickupPointUiModel
                adapter.onPickupPointClick.invoke(index, pickupPoint)
            }

            1 -> {
                // This is true only for exactly "BASE-MARGIN", and a null first throws at the
                // cast.
                val eligible = first as String == "BASE-MARGIN"
                val view = second as Context
                val fragment = third as PriceCalculatorDialogFragment
                // Both "BASE-MARGIN" and any unrecognised value open the margin tab, while only
                // "SPECIAL-MARGIN" selects the special tab.
                if (eligible) {
                    Router.openDeepLink(view, fragment.urlRemoteConfigRepository.accountUrl + "?tab=margin")
                } else if (first == "SPECIAL-MARGIN") {
                    Router.openDeepLink(
                        view,
                        fragment.urlRemoteConfigRepository.accountUrl + "?tab=special"
                    )
                } else {
                    Router.openDeepLink(view, fragment.urlRemoteConfigRepository.accountUrl + "?tab=margin")
                }
            }

            2 -> {
                val adapter = first as SharePromoAdapter
                // The click is tracked before the context check, so it is recorded even when no
                // share sheet opens.
                adapter.trackButtonClick("Promo List Item")
                val promoCode = (third as SharePromoUiModel).promoCode
                val text = second as String
                adapter.context?.let { RateAppHelper.openSharePromo(it, text, promoCode) }
            }

            3 -> {

                Blue3Checkbox.DEFAULT_STYLE
                val cb = (first as ReturnItemHolder).checkBox

                // The holder's checkbox is flipped first, so the style update and the callback
                // below read the new checked state of the checkbox passed in second.
                cb.isChecked = !cb.isChecked
                (second as Blue3Checkbox).run {
                    this.updateButtonStyle(this.isChecked(), true)

                    (third as  (Blue3Checkbox, Boolean) ->Unit).invoke(this, this.isChecked())
                }

            }

            4 -> {

                Blue3Switch.DEFAULT_VALUE
                val cb = (first as ReturnSwitchHolder).toggle
                cb.isChecked = !cb.isChecked
                (second as Blue3Switch).run {
                    this.updateThumbAndTrack(this.isSwitchChecked())
                    (third as?  (Blue3Switch, Boolean) ->Unit)?.invoke(this, this.isSwitchChecked())
                }

            }

            5 -> {

                (first as SwitchedFunctionReference).invoke((second as RemoteConfigUiModel).name,(third as String) )
            }


            else -> {
                // The clicked view itself must be a CheckBox; the model is updated before the
                // listener is called, so the listener sees the new value.
                val isChecked = (v as CheckBox).isChecked
                (first as AnnouncementAgreementStatementUiModel).checked = isChecked
                ((second as DevMenuAdapter).listener as AgreementClickListener).onClick((third as TaggedHolder).second as CheckBox)
            }
        }
    }
}
