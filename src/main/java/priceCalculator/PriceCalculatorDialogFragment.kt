/*
 * Pops up over the price form to compute a margin for a typed price. onViewCreated binds the views
 * and buttons, then starts observing the view model's profitMargin. calculate sends categoryCode
 * and the entered price to the view model. Each margin it returns reaches showProfitMargin through
 * PriceCalculatorConsumer. onDestroyView drops the view references, so later updates land on nulls
 * and change nothing.
 */
package priceCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import adapter.AppViewModelFactory
import app.product.creation.ProductPriceCalculatorViewModel
import app.product.ui.CloseIconClickListener
import app.product.ui.TypedCallbackObserver
import app.product.variant.ClickActionListener
import app.remoteconfig.UrlConfigProvider
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.model.ProductProfitMarginUiModel

/**
 * The price and stock screen's price calculator: the seller enters a selling price, the dialog asks
 * the category's profit margin for it (commission, transaction fee, profit) and hands the price back
 * on apply. The screen sets categoryCode, inputPrice and the two button actions before showing it.
 */
class PriceCalculatorDialogFragment : DialogFragment() {

    /**
     * Must be assigned before onViewCreated, because the lazy viewModel is first read there; an
     * unset factory throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    val viewModel: ProductPriceCalculatorViewModel by viewModels { viewModelFactory }

    var categoryCode: String = ""
    var inputPrice: Double = 0.0
    var backButtonClick: () -> Unit = {}
    var applyButtonClick: (Double) -> Unit = {}

    private var priceInput: EditText? = null
    private var commissionText: TextView? = null
    private var transactionFeeText: TextView? = null
    private var profitMarginText: TextView? = null
    private var marginInfoText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_price_calculator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        priceInput = view.findViewById(R.id.et_price_calculator_price)
        commissionText = view.findViewById(R.id.tv_price_calculator_commission)
        transactionFeeText = view.findViewById(R.id.tv_price_calculator_transaction_fee)
        profitMarginText = view.findViewById(R.id.tv_price_calculator_profit_margin)
        marginInfoText = view.findViewById(R.id.tv_price_calculator_margin_info)
        // toLong drops the fraction, so a preset of 12500.75 shows as "12500".
        priceInput?.setText(inputPrice.toLong().toString())
        view.findViewById<ImageView>(R.id.iv_price_calculator_close)?.setOnClickListener(CloseIconClickListener(this, 21))
        view.findViewById<Button>(R.id.btn_price_calculator_calculate)?.setOnClickListener { calculate() }
        view.findViewById<Button>(R.id.btn_price_calculator_back)?.setOnClickListener {
            backButtonClick()
            dismiss()
        }
        view.findViewById<Button>(R.id.btn_price_calculator_apply)?.setOnClickListener {
            // The field is read again at tap time, and enteredPrice truncates it: "1999.9" hands
            // back 1999.0, and an empty field hands back 0.0.
            applyButtonClick(enteredPrice().toDouble())
            dismiss()
        }
        // Tied to viewLifecycleOwner, so margins stop arriving once the view is destroyed and
        // resume with a new view.
        viewModel.profitMargin.observe(viewLifecycleOwner, TypedCallbackObserver(23, PriceCalculatorConsumer(this)))
        // Runs once so the margin for the preset price shows without tapping calculate.
        calculate()
    }

    override fun onDestroyView() {
        // Nulling these keeps destroyed views from being held; the safe calls in showProfitMargin
        // then skip any late update.
        priceInput = null
        commissionText = null
        transactionFeeText = null
        profitMarginText = null
        marginInfoText = null
        super.onDestroyView()
    }

    /** The entered price in whole units; an empty or unreadable field counts as 0. */
    fun enteredPrice(): Int = priceInput?.text?.toString()?.trim()?.toDoubleOrNull()?.toInt() ?: 0

    fun calculate() {
        // Both values are read at call time, so a categoryCode set after showing is used by the
        // next calculation.
        viewModel.fetchProfitMargin(categoryCode, enteredPrice())
    }

    /** Shows the margin the category gives the entered price; the info line opens its margin tab. */
    fun showProfitMargin(margin: ProductProfitMarginUiModel) {
        // The amount is truncated and the percentage is shown as given: commission 1500.6 at 5.0
        // shows "1500 (5.0%)".
        commissionText?.text = "${margin.commission.toLong()} (${margin.commissionPercentage}%)"
        transactionFeeText?.text = margin.transactionFee.toString()
        profitMarginText?.text = "${margin.profitMargin.toLong()} (${margin.profitMarginPercentage}%)"
        marginInfoText?.let { info ->
            info.text = margin.marginType
            info.setOnClickListener(ClickActionListener(margin.marginType, requireContext(), this, 1))
        }
    }
}
