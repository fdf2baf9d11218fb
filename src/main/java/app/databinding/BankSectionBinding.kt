/*
 * Holds the views of layout_bank_section: one change-request icon and eighteen text views. Most of
 * the texts are title and value pairs for bank, branch, account, MBI, swift code and settlement
 * address, and four are NPWP texts. Inflation always goes through bind, which finds each view
 * under the root by its id and stops at the first one that is missing. The root is kept typed as a
 * ConstraintLayout, so getRoot returns it without a cast.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.storeinfo.R

/**
 * Views of layout_bank_section.xml, the bank and tax section of the store info page.
 */
class BankSectionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val changeRequestIcon: ImageView,
    @JvmField val bankNameTitle: TextView,
    @JvmField val bankNameValue: TextView,
    @JvmField val bankBranchNameTitle: TextView,
    @JvmField val bankBranchNameValue: TextView,
    @JvmField val accountNameTitle: TextView,
    @JvmField val accountNameValue: TextView,
    @JvmField val accountNumberTitle: TextView,
    @JvmField val accountNumberValue: TextView,
    @JvmField val mbiNumberTitle: TextView,
    @JvmField val mbiNumberValue: TextView,
    @JvmField val npwpNumberValue: TextView,
    @JvmField val npwpNameValue: TextView,
    @JvmField val npwpAddressValue: TextView,
    @JvmField val npwpNumberHasValue: TextView,
    @JvmField val bankSwiftCodeTitle: TextView,
    @JvmField val bankSwiftCodeValue: TextView,
    @JvmField val settlementBankBranchAddressTitle: TextView,
    @JvmField val settlementBankBranchAddressValue: TextView,
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type; the cast in bind makes this the layout's root.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * The one-argument form has no parent and does not attach, so the view comes back
         * detached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BankSectionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BankSectionBinding {
            // Always inflated with attachToRoot false, so the layout's own root is returned rather
            // than parent; parent only supplies the layout parameters.
            val root = inflater.inflate(R.layout.layout_bank_section, parent, false)
            // When asked to attach, the root is added by hand; with a null parent the request is
            // dropped and the binding is still returned.
            if (attachToParent) {
                parent?.addView(root)
            }
            // bind runs on the fresh root, so a layout missing any of the nineteen views fails
            // here, at inflation.
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): BankSectionBinding {
            // The lookups run in constructor order and each ?: throw stops at the first null, so a
            // layout missing both the icon and bank_name_title reports only change_request_icon.
            val changeRequestIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.change_request_icon)
                ?: throw missing(root, R.id.change_request_icon)
            val bankNameTitle = ViewBindings.findChildViewById<TextView>(root, R.id.bank_name_title)
                ?: throw missing(root, R.id.bank_name_title)
            val bankNameValue = ViewBindings.findChildViewById<TextView>(root, R.id.bank_name_value)
                ?: throw missing(root, R.id.bank_name_value)
            val bankBranchNameTitle = ViewBindings.findChildViewById<TextView>(root, R.id.bank_branch_name_title)
                ?: throw missing(root, R.id.bank_branch_name_title)
            val bankBranchNameValue = ViewBindings.findChildViewById<TextView>(root, R.id.bank_branch_name_value)
                ?: throw missing(root, R.id.bank_branch_name_value)
            val accountNameTitle = ViewBindings.findChildViewById<TextView>(root, R.id.account_name_title)
                ?: throw missing(root, R.id.account_name_title)
            val accountNameValue = ViewBindings.findChildViewById<TextView>(root, R.id.account_name_value)
                ?: throw missing(root, R.id.account_name_value)
            val accountNumberTitle = ViewBindings.findChildViewById<TextView>(root, R.id.account_number_title)
                ?: throw missing(root, R.id.account_number_title)
            val accountNumberValue = ViewBindings.findChildViewById<TextView>(root, R.id.account_number_value)
                ?: throw missing(root, R.id.account_number_value)
            val mbiNumberTitle = ViewBindings.findChildViewById<TextView>(root, R.id.mbi_number_title)
                ?: throw missing(root, R.id.mbi_number_title)
            val mbiNumberValue = ViewBindings.findChildViewById<TextView>(root, R.id.mbi_number_value)
                ?: throw missing(root, R.id.mbi_number_value)
            // The NPWP rows have value views only; no title view is looked up for them.
            val npwpNumberValue = ViewBindings.findChildViewById<TextView>(root, R.id.npwp_number_value)
                ?: throw missing(root, R.id.npwp_number_value)
            val npwpNameValue = ViewBindings.findChildViewById<TextView>(root, R.id.npwp_name_value)
                ?: throw missing(root, R.id.npwp_name_value)
            val npwpAddressValue = ViewBindings.findChildViewById<TextView>(root, R.id.npwp_address_value)
                ?: throw missing(root, R.id.npwp_address_value)
            // npwp_number_has_value is a separate text from npwp_number_value and is bound just as
            // strictly.
            val npwpNumberHasValue = ViewBindings.findChildViewById<TextView>(root, R.id.npwp_number_has_value)
                ?: throw missing(root, R.id.npwp_number_has_value)
            val bankSwiftCodeTitle = ViewBindings.findChildViewById<TextView>(root, R.id.bank_swift_code_title)
                ?: throw missing(root, R.id.bank_swift_code_title)
            val bankSwiftCodeValue = ViewBindings.findChildViewById<TextView>(root, R.id.bank_swift_code_value)
                ?: throw missing(root, R.id.bank_swift_code_value)
            val settlementBankBranchAddressTitle = ViewBindings.findChildViewById<TextView>(root, R.id.settlement_bank_branch_address_title)
                ?: throw missing(root, R.id.settlement_bank_branch_address_title)
            // This is the last lookup; reaching the next line means all nineteen views were found.
            val settlementBankBranchAddressValue = ViewBindings.findChildViewById<TextView>(root, R.id.settlement_bank_branch_address_value)
                ?: throw missing(root, R.id.settlement_bank_branch_address_value)
            // root must be a ConstraintLayout, or this cast throws ClassCastException even though
            // every view was found.
            return BankSectionBinding(root as ConstraintLayout, changeRequestIcon, bankNameTitle, bankNameValue, bankBranchNameTitle, bankBranchNameValue, accountNameTitle, accountNameValue, accountNumberTitle, accountNumberValue, mbiNumberTitle, mbiNumberValue, npwpNumberValue, npwpNameValue, npwpAddressValue, npwpNumberHasValue, bankSwiftCodeTitle, bankSwiftCodeValue, settlementBankBranchAddressTitle, settlementBankBranchAddressValue)
        }

        /**
         * Builds the exception rather than throwing it, so each lookup can write throw
         * missing(...); getResourceName gives the full name, for example a message ending in
         * id/bank_name_title.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
