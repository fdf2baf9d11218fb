/*
 * Routes one click to a different screen action chosen by the integer kind fixed at construction,
 * casting the stored target to the class that kind expects. Kinds 3, 5, 7 and 9 only call
 * onBackPressed on their activity. Kind 1 runs a message dialog's stored action, kind 6 builds a
 * popup menu filtered by permissions, and kind 8 builds an input field and a confirmation dialog
 * on a debug sheet. Every other value, including 0, 2 and 4, opens a help deeplink through
 * settlement callbacks. A kind paired with a target of another type throws when the click arrives.
 */
package app.dialog4

import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import app.debugaction.DebugActionBottomSheet
import app.debugaction.DebugActionCallback
import app.order2.OrderListFragment
import app.promo2.DiscountDetailMenuListener
import app.promotion.dialog.SimpleMessageDialog
import app.router.LevelRouter
import app.ui.ConfirmDialog
import app.ui.compose7.SemanticsLambda
import app.ui.dispatch.PasswordFieldBinding as DispatchHolder
import app.ui3.SettlementCallbacks
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.notification.view.CheckNotificationActivity
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import com.midarix.blibli.mta.root.module.common.view.impl.GeneralFragmentPageActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity
import productcategory.sheet.ProductCategoryBottomSheetActivity

/**
 * kind is a read-only val, so one instance always takes the same branch; an instance is needed for
 * each distinct behaviour.
 */
class ClickDispatcher(val target: View.OnCreateContextMenuListener?,val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = target
        when (kind) {
            1 -> {
                val dialog = listener as SimpleMessageDialog
                val onAction = dialog.comparator
                val actionButton = dialog.binding.actionButton
                // The stored action gets both the dialog and its action button, so it can act on
                // either one.
                onAction(dialog, actionButton)
            }
            3 -> (listener as ProductCategoryBottomSheetActivity).onBackPressed()
            5 -> {
                (listener as ReportIssueActivity).onBackPressed()
            }
            6 -> {
                val approvalStatuses = DiscountDetailActivity.approvalStatuses
                val activity = listener as DiscountDetailActivity
                val popupmenu: PopupMenu = PopupMenu(activity, view)
                popupmenu.menuInflater.inflate(2131689494, popupmenu.menu)
                // The edit item is hidden only when edit access is denied; the safe call skips the
                // step if the inflated menu has no item with that ID.
                if (activity.accessControl.hasAccess("ACCESS_FUNCTION_EDIT_PROMOTION_DISCOUNT") == false) {
                    popupmenu.menu.findItem(2131362944)?.isVisible = false
                }
                // The share item stays visible only when share access is granted and the store
                // reports "share" as enabled; return@run skips the hide. For example, with access
                // granted but the store returning false, the item is hidden.
                run {
                    if (activity.accessControl.hasAccess("ACCESS_FUNCTION_SHARE_PROMO_DISCOUNT")) {
                        if (activity.discountDetailStore.isEnabled("share", true)) return@run
                    }
                    popupmenu.menu.findItem(2131363060)?.isVisible = false
                }
                popupmenu.show()
                // The item handler is set after show(), so DiscountDetailMenuListener receives the
                // taps on the activity.
                popupmenu.setOnMenuItemClickListener(DiscountDetailMenuListener(activity))
            }
            7 -> {
                (listener as GeneralFragmentPageActivity).onBackPressed()
            }
            8 -> {
                val sheet = listener as DebugActionBottomSheet
                // The view is inflated with no parent, and a null result throws
                // NullPointerException("rootView") before the cast.
                val inflatedView = (sheet.getLayoutInflater().inflate(2131558957, null, false)
                    ?: throw NullPointerException("rootView")) as GdnInputField
                val dispatchHolder = DispatchHolder(9, inflatedView, inflatedView)
                // The holder is stored on the sheet before the text listener is added, so the
                // callback can find it through the sheet.
                sheet.passwordField = dispatchHolder
                // The callback reads the field itself (its text, state and helper), not the text.
                inflatedView.addTextChangeListener { DebugActionCallback(sheet, 2).invoke(inflatedView) }
                val passwordField = sheet.passwordField
                // The field is read back through the sheet's property, and a null holder or null
                // primary view skips the whole dialog.
                val secondaryView = if (passwordField == null) null else passwordField.primary as GdnInputField?
                if (secondaryView != null) {
                    val context = sheet.context
                    // A detached sheet has no context, so no dialog is shown, but the field and
                    // its listener are already set.
                    if (context != null) {
                        val title = context.getString(2131952765)
                        val confirmDialog = ConfirmDialog(context, 2, title, "")
                        confirmDialog.attachTo(secondaryView)
                        val positiveText = context.getString(2131955160)
                        // The positive button runs DebugActionCallback with kind 0 on the same
                        // sheet.
                        confirmDialog.setPositiveButton(positiveText, DebugActionCallback(sheet, 0))
                        val negativeText = context.getString(2131952168)
                        confirmDialog.setNegativeButton(negativeText,SemanticsLambda(8))
                        // The dialog is kept on the sheet so it still has a reference to it after
                        // this click.
                        sheet.progressDialog = confirmDialog
                        confirmDialog.showCancelable(false)
                    }
                }
            }
            9 -> {
                (listener as CheckNotificationActivity).onBackPressed()
            }
            else -> {
                // A null context skips both the routing and the dismiss.
                val context = (listener as SettlementCallbacks).context
                if (context != null) {
                    LevelRouter.routeToDeeplink(context, listener.urlRemoteConfigRepository.getHelpUrl())
                    // The dismiss runs only after routing has been started.
                    listener.dismiss()
                }
            }
        }
    }
}
