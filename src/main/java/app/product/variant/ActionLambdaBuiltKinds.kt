/*
 * Answers one-argument callbacks for two screens, with caseIndex picking the work: case 1 handles
 * a confirm dialog on the bank-account sheet, and case 4 and every higher case check a partner
 * list's item count and, unless flag is set, store a survey period from it. The extra slot holds
 * the bank model or the date range, and owner holds the sheet or the category repository. Cases 0
 * to 3 return Unit; the others return the Boolean they computed.
 */
package app.product.variant

// The cases of app.product.variant.ActionLambda that live code builds (copied unchanged from ActionLambda.kt, which
// stays out: its other cases are built by nothing live): 1 BankSelectionCallback, 4 ReturnListViewModel, and the
// else branch (cases above 4). Only this comment and the imports are new.

import app.util4.AppUtils2 as CommonExtensions
import category.CategoryRepository
import app.remoteconfig2.RemoteConfigStore as PeriodValidator
import app.storeinfo.ui.ChangeBankAccountBottomSheet as BasicInfoDelegate2
import app.ui.ConfirmDialog
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.DateRange
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel
import java.util.Calendar

class ActionLambda : (Any?) -> Any? {
    private val caseIndex: Int
    private val owner: Any?
    private val flag: Boolean
    private val extra: Any?

    private constructor(caseIndex: Int, owner: Any?, flag: Boolean, extra: Any?) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.flag = flag
        this.extra = extra
    }

    /**
     * Both public constructors only reorder the same four values into the private one, so callers
     * may pass flag before or after owner.
     */
    constructor(owner: Any?, flag: Boolean, extra: Any?, caseIndex: Int) : this(caseIndex, owner, flag, extra)

    constructor(flag: Boolean, owner: Any?, extra: Any?, caseIndex: Int) : this(caseIndex, owner, flag, extra)

    override fun invoke(p1: Any?): Any? {
        val unit = kotlin.Unit
        var result = false
        when (caseIndex) {
            1 -> {
                val dialog = p1 as ConfirmDialog
                // Only when flag is false does the sheet take the bank model: it shows its details
                // and reveals the field bound as cityField, filled with the swift code and set to
                // state 4; the dialog is dismissed in both cases.
                if (!flag) {
                    val basic = owner as BasicInfoDelegate2
                    val m = extra as BankUiModel
                    basic.showBankDetails(m)
                    val binding = basic.binding!!
                    val bankSwift = (binding.cityField as Blue3TextField?)!!
                    CommonExtensions.showView(bankSwift)
                    bankSwift.setText(m.swiftBankCode)
                    bankSwift.setState(4)
                }
                dialog.dismiss()
            }

            4 -> {
                val partnersRestListResponse = p1 as PartnersRestListResponse<*>
                // With flag set, the answer is just whether the listing reports more than zero
                // items; nothing is saved.
                if (flag) {
                    result = CommonExtensions.intOrZero(partnersRestListResponse.metaData?.totalItems) > 0
                } else {
                    val z = CommonExtensions.intOrZero(partnersRestListResponse.metaData?.totalItems) > 0
                    val c1 = owner as CategoryRepository
                    val dateRange = extra as DateRange
                    // The checked period is shifted one month past the selected range and ends on the 14th.
                    val r1 = Calendar.getInstance().apply { timeInMillis = dateRange.dateStart; add(Calendar.MONTH, 1) }.timeInMillis
                    // Example: a range from day 20 to day 31 of one month is saved as day 20 of
                    // the next month to day 14 of the next month, because Calendar first clamps
                    // the end to the next month's last day and then the day is set to 14.
                    val r2 = Calendar.getInstance().apply { timeInMillis = dateRange.dateEnd; add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 14) }.timeInMillis
                    val validator = c1.validator as PeriodValidator
                    validator.saveSurveyState(r1, r2, z)
                    // The Boolean returned is the validator's window check after the save, not the
                    // item count.
                    result = validator.isSurveyWindowOpen()
                }
            }

            else -> {
                // Same steps as case 4, so any caseIndex above 4 behaves exactly like 4.
                val partnersRestListResponse = p1 as PartnersRestListResponse<*>
                if (flag) {
                    result = CommonExtensions.intOrZero(partnersRestListResponse.metaData?.totalItems) > 0
                } else {
                    val z = CommonExtensions.intOrZero(partnersRestListResponse.metaData?.totalItems) > 0
                    val c1 = owner as CategoryRepository
                    val dateRange = extra as DateRange
                    val r1 = Calendar.getInstance().apply { timeInMillis = dateRange.dateStart; add(Calendar.MONTH, 1) }.timeInMillis
                    val r2 = Calendar.getInstance().apply { timeInMillis = dateRange.dateEnd; add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 14) }.timeInMillis
                    val validator = c1.validator as PeriodValidator
                    validator.saveSurveyState(r1, r2, z)
                    result = validator.isSurveyWindowOpen()
                }
            }
        }
        // Case 1 therefore returns Unit, while case 4 and above return result.
        return if (caseIndex in 0..3) unit else result
    }
}
