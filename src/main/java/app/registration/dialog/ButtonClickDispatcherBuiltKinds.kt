/*
 * ButtonClickDispatcher is a click listener that casts host to the type its kind expects and runs
 * that kind's action. A kind not listed in the when does nothing, and a mismatched host throws
 * ClassCastException.
 */
package app.registration.dialog

// The kinds of ButtonClickDispatcher that the program builds (1, 8, 11, 12, 13, 15, 19, 20, 22), copied unchanged;
// ButtonClickDispatcher.kt, with the kinds nothing builds (Media3 player-control internals 2-6, 9, 14, 16-18, 21,
// 23 and up), stays out.

import android.view.View
import app.bottomsheet.BaseBottomSheetFragment
import app.dialog2.ImageZoomDialog
import app.order.cnc.ActionCallback
import app.product.variant.MultiTypeAdapter
import app.promo2.PromoItemActions
import blue3.dropdown.BaseDropdownViewHolder
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition
import app.ui.promotion.PromoItemAdapter
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity

// The kind selects which click action is run against the host it was created with.
class ButtonClickDispatcher(
    val host: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                // The close callback runs before the back press is sent to the sheet's dialog. If
                // there is no dialog, only the callback runs.
                val sheet = host as BaseBottomSheetFragment
                sheet.onCloseClicked()
                sheet.dialog?.onBackPressed()
            }
            8 -> (host as ImageZoomDialog).dismiss()
            11 -> (host as ImageGuideLineActivity).onBackPressed()
            12 -> (host as ImagePickerGalleryActivity).showDiscardDialog()
            13 -> ((host as MultiTypeAdapter).content as ActionCallback).invoke()
            15 -> ((host as MultiTypeAdapter).content as () -> Unit).invoke()
            19 -> {
                val holder = host as BaseDropdownViewHolder
                val position = holder.bindingAdapterPosition
                // Clicks on a holder with no bound adapter position (-1) are ignored.
                if (position != -1) {
                    // clickListener must be set by then, or !! throws.
                    holder.clickListener!!.invoke(position)
                }
            }
            20 -> {
                // The adapter's featureFlags must hold the PromoItemActions, and the clicked view
                // must be non-null.
                val onClick = (host as PromoItemAdapter).featureFlags as PromoItemActions
                onClick.invoke(view!!)
            }
            22 -> {
                val anchor = view!!
                val content = TooltipContent(14)
                val context = anchor.context
                val builder = TooltipBuilder(context)
                builder.anchorTo(anchor)
                builder.width = 600
                val text = anchor.context.getString(2131954927)
                builder.text = text
                builder.content = content
                // The tooltip is built around the clicked view and shown below it.
                builder.build().showAt(anchor, TooltipPosition.BOTTOM)
            }
        }
    }
}
