/*
 * Handles the store-selection sheet's two events. Kind 0 takes search text changes and reloads the
 * store list from the first page. Any other kind takes a picked store and, depending on a fragment
 * argument, either switches the session or fills the host's store field.
 */
package app.account.ui

import android.view.View
import app.model.status.TerminationStatuses
import app.storeinfo.ui.ClickActions as ClickActionRunner
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.user.model.StoreUiModel
import app.account.ui.SelectStoreBottomSheetFragment as SelectStoreBottomSheet
import helper.ActivityResultHelper
import com.midarix.blibli.mta.R

// kind 0 handles search text changes, any other kind handles a store being picked.
class StoreSearchListener(
	val owner: SelectStoreBottomSheet,
	val kind: Int
) : (Any?) -> Unit {
	override fun invoke(arg: Any?) {
		when (kind) {
			0 -> {
				// The trim drops leading and trailing characters up to space, so "  AB1 " becomes
				// "AB1"; an unchanged keyword triggers no reload.
				val keyword = (arg as CharSequence).toString().trim { it <= ' ' }
				val currentKeyword = owner.storeCode
				if (currentKeyword == null || currentKeyword != keyword) {
					owner.storeCode = keyword
					owner.loadingLayoutType = ErrorDisplayMode.SHIMMER
					owner.showStoreList()
					val presenter = owner.presenter
					val uiModel = presenter.selectStoreUiModel
					uiModel.currentKeyword = owner.storeCode
					// Paging state is reset before loading so results start at page 0 with an
					// empty list under the new keyword.
					uiModel.currentPage = 0
					uiModel.totalRecords = 0
					uiModel.storeLoadMoreUiModels = ArrayList()
					presenter.loadStores()
				}
			}
			else -> {
				val store = arg as StoreUiModel
				val arguments = owner.arguments
				// A missing arguments bundle or key counts as false, which sends the store to the
				// host instead.
				val switchStoreOnClick = AppUtils2.orFalse(arguments?.getBoolean("switchStoreOnClick"))
				val logger = owner.logger
				if (switchStoreOnClick) {
					logger.log("handle switch store on click ${store.code}")
					owner.loadingLayoutType = ErrorDisplayMode.DIALOG
					val presenter = owner.presenter
					val state = store.state
					// A store whose state is in the termination list is not switched. A
					// non-cancelable status dialog with a click action is shown instead, and only
					// when the view has a context.
					val isTerminated = TerminationStatuses.VALUES.contains(state)
					val emptyName = ""
					if (!isTerminated) {
						val code = store.code
						// A non-terminated store with a null code is skipped without any message.
						if (code != null) {
							presenter.switchSession(code)
						}
					} else {
						val actionRunner = ClickActionRunner(24, presenter, store)
						val context = presenter.selectStoreView.context
						if (context != null) {
							val name = store.name
							val storeState = store.state
							ActivityResultHelper.showStoreStatusDialog(
								context,
								name ?: "",
								storeState ?: "",
								SwitchLambda(actionRunner, 0)
							).setCancelable(false)
						}
					}
					val name = store.name
					// The store name is recorded whether or not a switch ran, empty when the name
					// is null.
					owner.storeName = name ?: emptyName
				} else {
					logger.log("pass store code to host ${store.code}")
					val host = owner.listener
					if (host != null) {
						host.storeModel = store
						// binding is asserted non-null, so a host without a binding throws here.
						val storeField = host.binding!!.fieldSelectStore as Blue3TextField
						storeField.ignoreEmptyFocus = true
						storeField.setText(
							host.getString(
								R.string.text_store_info,
								store.code,
								store.name
							)
						)
						(host.binding!!.fieldSelectStore as Blue3TextField).setHint(
							host.getString(R.string.title_store_information))
						val field = host.binding!!.fieldSelectStore as Blue3TextField
						// The remove icon is made visible only when the field allows removal,
						// while the click listener below is attached either way.
						if (field.removeEnabled) {
							field.binding.ivRemove.visibility = View.VISIBLE
						}
						(host.binding!!.fieldSelectStore as Blue3TextField).setRemoveIconClickListener(
							FieldFocusAction(host, 2))
					}
					// The sheet is dismissed only on this pass-to-host path, even when there is no
					// host; the switch path leaves it open.
					owner.dismiss()
				}
			}
		}
	}
}
