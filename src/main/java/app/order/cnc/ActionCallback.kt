/*
 * Turns a zero-argument function reference into a dispatcher: the integer kind picks which action
 * invoke performs on the bound receiver, cast to the class that action needs. The three secondary
 * constructors each fix arity 0, flags 0, an owner class, a method name and signature, and one
 * kind (17, 20 or 4), so callers get a callable tied to a presenter, fragment or activity. Invoke
 * reads only receiver and kind; the name and signature strings are carried by the superclass.
 */
package app.order.cnc

import androidx.lifecycle.lifecycleScope
import app.ui.dialog.ModalDialogHelper
import app.productlist.ProductInProcessFragment
import app.productlist.ProductRejectedFragment
import app.productlist.CylaRiaClickHandler
import app.selection.OptionSelectionState
import app.session.store.SessionPresenter
import app.share.dialog.OpenPickupPointSheetCoroutine
import app.util.ActivityCoroutine
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment as WebContentFragment
import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment
import com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import kotlin.jvm.internal.FunctionReferenceImpl as k_2
import kotlinx.coroutines.launch

/**
 * kind is kept as a property and is the only value invoke switches on; the other parameters go
 * unchanged to FunctionReferenceImpl, whose receiver supplies the object each branch casts.
 */
class ActionCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : k_2(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Runs the action picked by kind on the bound receiver. The receiver must be of the class its
     * branch casts to, or the cast throws ClassCastException. Kinds 13 and 14 run the same action,
     * as do 24 and 28. The else branch takes 29 and every other value, including negative ones.
     * Kinds 0-2, 6-10, 12, 15, 16, 18, 19, 21 and 22 (nothing builds them) stay out, in ActionCallbackCopies.kt.
     */
    override fun invoke() {
        when (kind) {
            // Kinds 3 and 5 hand the back press to the search activity's own onBackPressed, while
            // 11 finishes the order search activity outright.
            3 -> (receiver as ReturnSearchActivityV2).onBackPressed()
            4 -> {
                val activity = receiver as ShareDetailActivity
                val pickupPointSheet = OpenPickupPointSheetCoroutine(activity)
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed; ActivityCoroutine receives both the activity and the
                // sheet opener built just above.
                activity.lifecycleScope.launch(block = ActivityCoroutine(activity, pickupPointSheet))
            }
            5 -> (receiver as ReturnSearchActivity).onBackPressed()
            11 -> (receiver as SearchOrderActivity).finish()
            13 -> (receiver as WebContentFragment).retryLoadUrl()
            14 -> (receiver as WebContentFragment).retryLoadUrl()
            17 -> (receiver as SessionPresenter).onGetSessionSuccess()
            20 -> {
                val fragment = receiver as ProductInProcessFragment
                // Decides between two dialogs. One has positive and negative buttons handled by
                // CylaRiaClickHandler kinds 0 and 1. The other has a single button handled by
                // kind 5.
                if (fragment.pageViewModel.notifyMerchantCareEnabled.value == true) {
                    val context = fragment.context
                    // A detached fragment has a null context, so nothing is shown in that case;
                    // the same check guards the other dialog.
                    if (context != null) {
                        // Title, message and button labels are read from string resources by id,
                        // so the texts come from the app's resources, not from this code.
                        val title = fragment.getString(2131953837)
                        val message = fragment.getString(2131953836)
                        val modalDialogHelper = ModalDialogHelper(context, 1, title, message, 1)
                        val positiveText = fragment.getString(2131953833)
                        modalDialogHelper.setPositiveButton(positiveText, CylaRiaClickHandler(fragment, 0))
                        val negativeText = fragment.getString(2131952168)
                        modalDialogHelper.setNegativeButton(negativeText, CylaRiaClickHandler(fragment, 1))
                        modalDialogHelper.show(true)
                    }
                } else {
                    val context = fragment.context
                    if (context != null) {
                        val title = fragment.getString(2131953839)
                        val message = fragment.getString(2131953838)
                        val modalDialogHelper = ModalDialogHelper(context, 1, title, message, 1)
                        val positiveText = fragment.getString(2131952286)
                        modalDialogHelper.setPositiveButton(positiveText, CylaRiaClickHandler(fragment, 5))
                        modalDialogHelper.show(true)
                    }
                }
            }
            23 -> {
                val selectionState = receiver as OptionSelectionState
                // Clears the selection by setting the option to null and the index to -1 in the
                // same branch, so both states are reset together.
                selectionState.selectedOption.value = null
                selectionState.selectedIndex.value = -1
            }
            24 -> (receiver as ReturnListFragment).goToReturnSearch()
            25 -> (receiver as ReturnListFragment).goToReturnDraleLix()
            26 -> (receiver as ReturnListFragment).goToCreateStoreAddress()
            27 -> (receiver as ReturnListFragment).goToCylaRia()
            28 -> (receiver as ReturnListFragment).goToReturnSearch()
            else -> (receiver as ReturnListFragment).goToReturnDraleLix()
        }
    }

    /**
     * Kind 17: invoke calls onGetSessionSuccess on the given presenter.
     */
    constructor(presenter: SessionPresenter) : this(
        0, presenter, SessionPresenter::class.java, "onGetSessionSuccess", "onGetSessionSuccess()V", 0, 17
    )

    /**
     * Binds kind 20, which shows one of the seller-care dialogs depending on notifyMerchantCareEnabled.
     */
    constructor(fragment: ProductInProcessFragment) : this(
        0, fragment, ProductInProcessFragment::class.java, "onNotifyCylaRiaClick", "onNotifyCylaRiaClick()V", 0, 20
    )

    /**
     * Kind 4: invoke does not call the method named here but launches
     * OpenPickupPointSheetCoroutine on the activity's lifecycleScope.
     */
    constructor(activity: ShareDetailActivity) : this(
        0,
        activity,
        ShareDetailActivity::class.java,
        "showSharePickupPointSelectionBottomSheet",
        "showSharePickupPointSelectionBottomSheet()V",
        0,
        4
    )
}
