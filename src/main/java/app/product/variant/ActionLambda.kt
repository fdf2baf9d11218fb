/*
 * Runs one of several single-argument callbacks chosen by caseIndex: syncing a variant's stock
 * field, confirming a bank choice, drawing an input indicator circle, updating a chat's read
 * state, and checking a partner list response against a period. Each branch casts owner, extra and
 * p1 to the types it expects, so an instance works only with values that match its caseIndex. flag
 * is that branch's own switch. Indexes 0 to 3 return Unit. Index 4 and every other value,
 * negatives included, return a Boolean from the same partner check.
 */
package app.product.variant

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.viewModelScope
import app.common.CommonExtensions
import app.common.utils.ConversionUtils
import app.partners.CategoryRepository
import app.partners.period.PeriodValidator
import app.cylaria.viewmodel.CylaRiaListViewModel
import app.cylaria.viewmodel.SetChatReadCoroutine
import app.storeinfo.BasicInfoDelegate2
import app.ui.compose.InputFieldDefaults
import app.ui.compose.InputState
import app.ui.ConfirmDialog
import app.ui.theme.DesignSystem
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.DateRange
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.cylaria.model.MarkAsUnreadResult
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel
import java.util.Calendar

class ActionLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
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
     * Both public constructors store the same values and differ only in whether owner or flag
     * comes first.
     */
    constructor(owner: Any?, flag: Boolean, extra: Any?, caseIndex: Int) : this(caseIndex, owner, flag, extra)

    constructor(flag: Boolean, owner: Any?, extra: Any?, caseIndex: Int) : this(caseIndex, owner, flag, extra)

    override fun invoke(p1: Any?): Any? {
        val unit = kotlin.Unit
        var result = false
        when (caseIndex) {
            0 -> {
                // p1 is the variant row's position, and flag is the synchronize-stock choice
                // written onto that item.
                val i = p1 as Int
                val h = (owner as BasicInfoDelegate).currentList[i] as ProductItemUiModel
                h.isSynchronizeStock = flag
                val textField = extra as Blue3TextField
                // When syncing, the field shows the warehouse stock but item.stock is left
                // unchanged. Otherwise stock is reset from onlineStock, so the field and the item
                // agree.
                if (flag) {
                    textField.setText(h.warehouseStock.toString())
                    textField.setState(4)
                } else {
                    h.stock = h.onlineStock
                    textField.setText(h.stock.toString())
                    textField.setState(1)
                }
            }

            1 -> {
                val dialog = p1 as ConfirmDialog
                // A false flag accepts the bank: it is selected, and the SWIFT field is shown and
                // filled with its code. binding!! throws if the delegate has no binding. The
                // dialog is dismissed either way.
                if (!flag) {
                    val basic = owner as BasicInfoDelegate2
                    val m = extra as BankUiModel
                    basic.selectBank(m)
                    val binding = basic.binding!!
                    val bankSwift = (binding.swiftCodeField as Blue3TextField?)!!
                    CommonExtensions.showView(bankSwift)
                    bankSwift.setText(m.swiftBankCode)
                    bankSwift.setState(4)
                }
                dialog.dismiss()
            }

            2 -> {
                val f = p1 as DrawScope
                // Nothing is drawn when flag is false. Status 1 uses the large size plus the extra
                // radius, and any other status uses the small size; either is converted to pixels
                // for this scope. drawCircle then centers the circle in the scope.
                if (flag) {
                    val color = (owner as x0.O0_2).value as Color
                    val radius = if ((extra as InputState).status == 1) {
                        val extraRadius = InputFieldDefaults.extraRadius()
                        with(f) { (ConversionUtils.toDp(DesignSystem.getSizes().getLargeSize()) + extraRadius).toPx() }
                    } else {
                        with(f) { ConversionUtils.toDp(DesignSystem.getSizes().getSmallSize()).toPx() }
                    }
                    f.drawCircle(color, radius)
                }
            }

            3 -> {
                // The MarkAsUnreadResult carrying flag and true is emitted as soon as launchSafely
                // returns. It does not look at the coroutine's outcome.
                val customerId = (extra as CylaRiaListUiModel).customerId
                val cylaRiaListViewModel = owner as CylaRiaListViewModel
                CommonExtensions.launchSafely(cylaRiaListViewModel.viewModelScope, null, null, null, SetChatReadCoroutine(null, customerId, cylaRiaListViewModel, flag), 15)
                CylaRiaListViewModel.emitMarkAsUnreadResult(cylaRiaListViewModel, MarkAsUnreadResult(flag, true))
            }

            4 -> {
                val partnersRestListResponse = p1 as PartnersRestListResponse
                // A true flag only reports whether the response has more than zero items. A false
                // flag passes that answer and a shifted period to the repository's
                // PeriodValidator, then returns isValid once update has run.
                if (flag) {
                    result = CommonExtensions.intOrZero(partnersRestListResponse.metaData?.totalItems) > 0
                } else {
                    val z = CommonExtensions.intOrZero(partnersRestListResponse.metaData?.totalItems) > 0
                    val c1 = owner as CategoryRepository
                    val dateRange = extra as DateRange
                    // The checked period is shifted one month past the selected range and ends on the 14th.
                    val r1 = Calendar.getInstance().apply { timeInMillis = dateRange.dateStart; add(Calendar.MONTH, 1) }.timeInMillis
                    val r2 = Calendar.getInstance().apply { timeInMillis = dateRange.dateEnd; add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 14) }.timeInMillis
                    val validator = c1.validator as PeriodValidator
                    validator.update(r1, r2, z)
                    result = validator.isValid()
                }
            }

            else -> {
                val partnersRestListResponse = p1 as PartnersRestListResponse
                if (flag) {
                    result = CommonExtensions.intOrZero(partnersRestListResponse.metaData?.totalItems) > 0
                } else {
                    val z = CommonExtensions.intOrZero(partnersRestListResponse.metaData?.totalItems) > 0
                    val c1 = owner as CategoryRepository
                    val dateRange = extra as DateRange
                    // Example: a range from 31 January to 20 March becomes 28 or 29 February
                    // through 14 April. Calendar clamps the start to the last day of the shorter
                    // month, and the times of day are kept.
                    val r1 = Calendar.getInstance().apply { timeInMillis = dateRange.dateStart; add(Calendar.MONTH, 1) }.timeInMillis
                    val r2 = Calendar.getInstance().apply { timeInMillis = dateRange.dateEnd; add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 14) }.timeInMillis
                    val validator = c1.validator as PeriodValidator
                    validator.update(r1, r2, z)
                    result = validator.isValid()
                }
            }
        }
        return if (caseIndex in 0..3) unit else result
    }
}
