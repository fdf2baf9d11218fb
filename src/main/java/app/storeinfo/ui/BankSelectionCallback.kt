/*
 * Handles three events of the bank-selection bottom sheet, chosen by the constructor's arg. Kind 0
 * turns search text into a view-model search. Kind 1 pushes a result list into the suggestion
 * adapter. Any other value handles a picked bank by passing it to the parent sheet. For a formal
 * account, a bank-details layout is inflated, filled with the name and swift code, and shown
 * inside a confirmation dialog; for other accounts the parent's showBankDetails is called. The
 * selection sheet is dismissed after every pick that throws no exception, even when there is no
 * parent.
 */
package app.storeinfo.ui

import android.content.Context
import android.text.style.TextAppearanceSpan
import android.text.style.UpdateAppearance
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.infosheet.ContextActionLambda
import app.mta.callbacks.BankListAdapter
import app.product.variant.ActionLambda
import app.storeinfo.SelectBankViewModel
import app.ui.ConfirmDialog
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel
import java.util.HashMap
import app.storeinfo.ui.ChangeBankAccountBottomSheet as SelectBankButtonSheetListener

/**
 * One instance serves one event kind. Every arg other than 0 and 1 takes the bank-pick branch, and
 * p1 must have the type that branch casts to, or a ClassCastException is thrown.
 */
class BankSelectionCallback(val fragment: SelectBankBottomSheetFragment, val arg: Int) : (Any?) -> Any {
	override fun invoke(p1: Any?): Any {
		when (arg) {
			0 -> {
				// Search text changed; the first change after opening is ignored
				val sequence = p1 as CharSequence
				// While isFirstLoad is set, a call only clears the flag, so that one text change
				// never reaches the view model.
				if (!fragment.isFirstLoad) {
					val trimmed: String = sequence.toString().trim()
					val searchKeyword: String? = fragment.searchKeyword
					// The text is compared after trimming, so with "bca" stored, typing " bca "
					// starts no new search. A null stored keyword lets the first counted change
					// always search.
					if (searchKeyword != null && searchKeyword == trimmed) return Unit
					fragment.searchKeyword = trimmed
					val value: SelectBankViewModel = fragment.viewModel
					// The keyword was set to a non-null string just above, so the empty-string
					// fallback is not reached here.
					value.searchBanks(fragment.searchKeyword ?: "")
					return Unit
				}
				fragment.isFirstLoad = false
				return Unit
			}
			1 -> {
				// The cast to List of BankUiModel is unchecked, so wrong element types pass here
				// and fail only where an item is read.
				val adapter: BankListAdapter = fragment.suggestionAdapter
				@Suppress("UNCHECKED_CAST")
				adapter.submitList(p1 as List<BankUiModel>)
				return Unit
			}
			else -> {
				val bankUiModel = p1 as BankUiModel
				// With no parent listener the pick is dropped and the sheet is only dismissed at
				// the end.
				val selectBankButtonSheetListener: SelectBankButtonSheetListener? = fragment.parentListener
				if (selectBankButtonSheetListener != null) {
					// Formal accounts get the confirmation dialog, and other accounts fall through
					// to showBankDetails below.
					if (selectBankButtonSheetListener.loginSessionRepository.isFormalAccount()) {
						val cl_formal_bank_details: View = selectBankButtonSheetListener.layoutInflater
							.inflate(2131558553, null, false)
						// Binds the formal bank details layout; the id of the first missing view is reported
						var missingId: Int = 2131364208
						val tvBankNameLabel = androidx.viewbinding.ViewBindings.findChildViewById(cl_formal_bank_details, 2131364208) as SpannableTextView?
						if (tvBankNameLabel != null) {
							missingId = 2131364216
							val tvBankCodeLabel = androidx.viewbinding.ViewBindings.findChildViewById(cl_formal_bank_details, 2131364216) as SpannableTextView?
							if (tvBankCodeLabel != null) {
								missingId = 2131364371
								val tvBankName = androidx.viewbinding.ViewBindings.findChildViewById(cl_formal_bank_details, 2131364371) as TextView?
								if (tvBankName != null) {
									missingId = 2131364665
									val tvBankCode = androidx.viewbinding.ViewBindings.findChildViewById(cl_formal_bank_details, 2131364665) as TextView?
									if (tvBankCode != null) {
										val constraintLayout: ConstraintLayout =
											cl_formal_bank_details as ConstraintLayout
										var swiftBankCode: String = bankUiModel.swiftBankCode
										// For an empty swift code, the code text view is hidden,
										// the name view gets a fixed resource string and the code
										// label shows "-". bankUiModel itself keeps the empty
										// code.
										if (swiftBankCode.length == 0) {
											AppUtils2.setGone(tvBankCode)
											tvBankName.setText(
												selectBankButtonSheetListener.getResources()
													.getString(2131954895)
											)
											swiftBankCode = "-"
										}
										val context3: Context = constraintLayout.getContext()
										tvBankNameLabel.getText().toString()
										// The map links a substring of the label text, here the
										// bank name, to the appearance spans applied to it. The
										// map is new, so the name gets a one-element list.
										val spans = HashMap<String, List<UpdateAppearance>>()
										val textSpans: String =
											selectBankButtonSheetListener.getResources().getString(
												2131954891,
												bankUiModel.bankName
											)
										val bankName: String = bankUiModel.bankName
										val span = TextAppearanceSpan(context3, 2132017773)
										if (spans.containsKey(bankName)) {
											@Suppress("UNCHECKED_CAST")
											val list = spans[bankName] as MutableList<Any?>?
											list?.add(span)
										} else {
											spans[bankName] = arrayListOf(*arrayOf<UpdateAppearance>(span))
										}
										// The label's own span map is cleared and refilled before
										// setSpannableText, so spans from an earlier pick do not
										// carry over.
										val o = tvBankNameLabel.spans
										o.clear()
										o.putAll(spans)
										tvBankNameLabel.setSpannableText(textSpans)
										val context4: Context = constraintLayout.getContext()
										tvBankCodeLabel.getText().toString()
										val spans2 = HashMap<String, List<UpdateAppearance>>()
										val textSpans2: String =
											selectBankButtonSheetListener.getResources().getString(
												2131954893,
												swiftBankCode
											)
										val span2 = TextAppearanceSpan(context4, 2132017773)
										if (spans2.containsKey(swiftBankCode)) {
											@Suppress("UNCHECKED_CAST")
											val list = spans2[swiftBankCode] as MutableList<Any?>?
											list?.add(span2)
										} else {
											spans2[swiftBankCode] = arrayListOf(*arrayOf<UpdateAppearance>(span2))
										}
										val o2 = tvBankCodeLabel.spans
										o2.clear()
										o2.putAll(spans2)
										tvBankCodeLabel.setSpannableText(textSpans2)
										var str: String =
											selectBankButtonSheetListener.getResources().getString(2131954900)
										var str2: String =
											selectBankButtonSheetListener.getResources().getString(2131954894)
										// This reads bankUiModel, not the local that may have
										// become "-". An empty code therefore picks the
										// alternative texts and dialog type 4, and a non-empty
										// code keeps the default texts and type 1.
										val z2: Boolean = bankUiModel.swiftBankCode.length == 0
										val dialogType: Int
										if (z2) {
											str =
												selectBankButtonSheetListener.getResources().getString(2131954896)
											str2 =
												selectBankButtonSheetListener.getResources().getString(2131954892)
											dialogType = 4
										} else {
											dialogType = 1
										}
										val context5: Context? = selectBankButtonSheetListener.getContext()
										// Without a context no dialog is shown, but the sheet is
										// still dismissed below.
										if (context5 != null) {
											val confirmDialog: ConfirmDialog =
												ConfirmDialog(context5, dialogType, str, "")
											// The positive action receives z2 together with the
											// parent and the picked bank.
											confirmDialog.setPositiveButton(
												str2,
												ActionLambda(
													z2,
													selectBankButtonSheetListener,
													bankUiModel,
													1
												)
											)
											val string3: String =
												selectBankButtonSheetListener.getString(2131954899)
											confirmDialog.setNegativeButton(
												string3,
												ContextActionLambda(context5, 2)
											)
											// The dialog is attached to the newly inflated details
											// layout, and the user can close it by cancelling.
											confirmDialog.attachTo(constraintLayout)
											confirmDialog.showCancelable(true)
										}
										// This path returns here, so a formal account never
										// reaches showBankDetails.
										fragment.dismiss()
										return Unit
									}
								}
							}
						}
						// Reached only when one of the four lookups returned null. missingId then
						// holds the id set just before that lookup, so the message names the first
						// absent view.
						val resourceName: String = cl_formal_bank_details.getResources()
							.getResourceName(missingId)
						throw NullPointerException("Missing required view with ID: ".plus(resourceName))
					}
					selectBankButtonSheetListener.showBankDetails(bankUiModel)
				}
				fragment.dismiss()
				return Unit
			}
		}
	}
}
