package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnDatePickerField
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch

/**
 * Binding of activity_create_or_edit_voucher (CreateOrEditVoucherActivity): the voucher form (name,
 * period dates and times, reward type cards with their amount fields, minimum transaction toggle and
 * field, quota, budget), the store selection, the chosen products and the save button.
 */
class ActivityCreateOrEditVoucherBinding private constructor(
    private val rootView: ConstraintLayout,
    val toolbar: Toolbar,
    val scrollView: NestedScrollView,
    val nameField: GdnInputField,
    val startDateField: GdnDatePickerField,
    val startTimeField: GdnInputField,
    val endDateField: GdnDatePickerField,
    val endTimeField: GdnInputField,
    val amountOffCard: LinearLayout,
    val amountOffRadio: RadioButton,
    val discountCard: LinearLayout,
    val discountRadio: RadioButton,
    val nominalField: GdnInputField,
    val percentageField: GdnInputField,
    val maxDiscountField: GdnInputField,
    val maxDiscountInfo: TextView,
    val minimumToggle: GdnToggleSwitch,
    val minimumField: GdnInputField,
    val quotaField: GdnInputField,
    val storeSelection: StoreSelection,
    val productSection: ProductSection,
    val termsButton: TextView,
    val saveButton: Button,
    /** The voucher budget (maximum discount or nominal discount times the quota) the presenter writes. */
    val budgetText: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    /** The root, as the screen scrolls to a field through it. */
    val rootLayout: ConstraintLayout
        get() = rootView

    // The same views under the names that CreateOrEditVoucherPresenter and VoucherInputCallback read.
    val btnSave: Button
        get() = saveButton
    val inputPercentageOff: GdnInputField
        get() = percentageField
    val inputNominalDiscount: GdnInputField
        get() = nominalField
    val inputMinimumTransaction: GdnInputField
        get() = minimumField
    val inputMaxDiscount: GdnInputField
        get() = maxDiscountField
    val inputQuota: GdnInputField
        get() = quotaField
    val tvBudget: TextView
        get() = budgetText
    /** The period field of the presenter's range check: its errors are the end date's. */
    val etPeriod: GdnDatePickerField
        get() = endDateField

    /** The all-stores / specific-stores choice. */
    class StoreSelection(
        val root: LinearLayout,
        val allStoresCard: LinearLayout,
        val allStoresRadio: RadioButton,
        val specificStoresCard: LinearLayout,
        val specificStoresRadio: RadioButton,
        val storeListContainer: LinearLayout,
    )

    /** The chosen products (shown for specific stores). */
    class ProductSection(
        val productSectionContainer: LinearLayout,
        val itemCountText: TextView,
        val productListContainer: LinearLayout,
        val productList: RecyclerView,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCreateOrEditVoucherBinding =
            bind(inflater.inflate(R.layout.activity_create_or_edit_voucher, null, false))

        @JvmStatic
        fun bind(view: View): ActivityCreateOrEditVoucherBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityCreateOrEditVoucherBinding(
                view as ConstraintLayout, find(R.id.toolbar), find(R.id.scroll_view), find(R.id.name_field),
                find(R.id.start_date_field), find(R.id.start_time_field), find(R.id.end_date_field), find(R.id.end_time_field),
                find(R.id.amount_off_card), find(R.id.amount_off_radio), find(R.id.discount_card), find(R.id.discount_radio),
                find(R.id.nominal_field), find(R.id.percentage_field), find(R.id.max_discount_field), find(R.id.max_discount_info),
                find(R.id.minimum_toggle), find(R.id.minimum_field), find(R.id.quota_field),
                StoreSelection(
                    find(R.id.store_selection), find(R.id.all_stores_card), find(R.id.all_stores_radio),
                    find(R.id.specific_stores_card), find(R.id.specific_stores_radio), find(R.id.store_list_container),
                ),
                ProductSection(
                    find(R.id.product_section_container), find(R.id.item_count_text), find(R.id.product_list_container),
                    find(R.id.product_list),
                ),
                find(R.id.terms_button), find(R.id.save_button), find(R.id.budget_text),
            )
        }
    }
}
