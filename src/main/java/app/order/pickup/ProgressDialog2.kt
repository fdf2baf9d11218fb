/*
 * Shows an order search dialog: the user types a keyword, may pick a field to search by, and the
 * search is passed to the parent fragment. Arguments set the keyword and findBy when the view is
 * created. Picking a dropdown item updates findBy, the hint and the keyboard input type. Running
 * the search stores the keyword, notifies the parent and closes the dialog. A feature flag decides
 * whether the field dropdown or a no-criteria banner is shown.
 */
package app.order.pickup

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.OrderSearchDialogBinding as LayoutBinding
import app.order.filter3.OrderSearchListener
import app.query.OrderFieldNames
import featureflag.FeatureFlagRepository
import app.util4.AppUtils2
import blue3.dropdown.DropdownAdapter
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ProgressDialog2 : BaseDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; it is nulled there so the fragment keeps no
     * views after they are destroyed.
     */
    private var binding: LayoutBinding? = null

    private var parentListener: OrderSearchListener? = null

    /**
     * Starts from the arguments and is replaced by each search that runs; onDismiss checks it to
     * decide whether a reset is needed.
     */
    private var keyword = ""

    /**
     * Field key sent with the search, taken from OrderFieldNames.searchFields by dropdown
     * position; it becomes "" when the position has no entry.
     */
    private var findBy = "searchBy"

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    /**
     * Checked again on every read, with true passed as the second argument to isEnabled; when
     * enabled, the dropdown is hidden and the banner is shown.
     */
    private val isSearchWithoutCriteriaEnabled
        get() = featureFlagRepository.isEnabled("featureFlagOrderSearchWithoutCriteria", true)

    override fun getScreenName(): String {
        return "Order Multiple Search Page"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.order.list.view.OrderSearchDialogFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent does not implement OrderSearchListener, so every call made through
        // it is skipped.
        parentListener = parentFragment as? OrderSearchListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutBinding.inflateWithParent(inflater, container).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        parentListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A reset happens only when the search bar is now empty but a non-blank keyword was
        // searched before; dismissing with text still present changes nothing.
        if (AppUtils2.isBlankString(binding!!.orderSearchBar.getText())
            && keyword.isNotBlank()
        ) {
            parentListener?.let {
                if (it is OrderListWebViewFragment && it.view != null) {
                    // Runs only while the parent's view exists, because viewLifecycleOwner cannot
                    // be used without a view; the coroutine waits until that lifecycle is STARTED.
                    it.viewLifecycleOwner.lifecycleScope.launchWhenStarted(ResetSearchCoroutine(it, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            (parentFragment as? CentralizedOrderFragment)?.let {
                // A centralized parent clears its saved search and also resets its nested web view
                // fragment.
                it.searchFilterViewModel.clearSearch()
                val webViewFragment = it.orderSearchFragment
                if (webViewFragment != null && webViewFragment.view != null) {
                    webViewFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                        ResetSearchCoroutine(
                            webViewFragment, null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            keyword = it.getString("keyword", "")
            // Without arguments, both fields keep their defaults.
            findBy = it.getString("findBy", "searchBy")
        }
        binding!!.apply {
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            searchByDropdown.apply {
                setState(1)
                adapter = DropdownAdapter(ArrayList<Any>(resources.getStringArray(R.array.order_searchable_fields).toList()))
                // indexOf returns -1 when findBy is not in the list, for example with a default
                // that is not listed; updateInputType(-1) then uses the text branch.
                val selectedIndex = OrderFieldNames.searchFields.indexOf(findBy)
                setSelection(selectedIndex)
                updateInputType(selectedIndex)

                setOnClickItemPositionListener { position ->
                    findBy = OrderFieldNames.searchFields.getOrNull(position) ?: ""
                    logger.log("Set findBy to $findBy")
                    updateSearchHint()
                    updateInputType(position)
                }
            }
            // Uses the opposite flag value from the banner, so exactly one of the two is visible.
            AppUtils2.setVisibilityOrGone(searchByDropdown, !isSearchWithoutCriteriaEnabled)
            orderSearchBar.apply {
                setButtonIcon(R.drawable.ic_blue3_clear_small)
                setButtonActionOnClickListener {
                    setText("")
                }
                setText(keyword)
                setSearchAction {
                    applySearch(getText())
                }
            }
            noOrderSearchCriteriaBanner.apply {
                AppUtils2.setVisibilityOrGone(this, isSearchWithoutCriteriaEnabled)
                setImageDrawable(R.drawable.illus_mta_empty_state_circle_xs)
            }
            updateSearchHint()
        }
    }

    private fun applySearch(keyword: String) {
        // Stored so that onDismiss, which runs after the dismiss below, compares the bar against
        // the keyword that was just searched.
        this.keyword = keyword
        // A parent that is both a listener and a CentralizedOrderFragment receives the search
        // twice, once through each path.
        parentListener?.searchOrders(keyword = keyword, findBy = findBy)
        (parentFragment as? CentralizedOrderFragment)?.let {
            it.searchFilterViewModel.saveSearch(keyword, findBy)
            it.orderSearchFragment?.searchOrders(keyword, findBy)
        }
        dismiss()
    }

    private fun updateSearchHint() {
        // The flag is checked first, so while it is on, the selected field never changes the hint.
        val hint = when {
            // Dropdown hidden: generic hint, any field can be searched
            isSearchWithoutCriteriaEnabled -> R.string.order_search_by_hint_without_criteria
            // Dropdown visible: hint for the selected field, generic hint otherwise
            findBy in OrderFieldNames.exportFields -> R.string.ex_po_number
            findBy == "customerName" -> R.string.rig_order_idx_customer_name
            findBy == "productName" -> R.string.rig_order_idx_product_name
            else -> R.string.order_search_by_hint_without_criteria
        }
        binding!!.apply {
            orderSearchBar.setHint(getString(hint))
        }
    }

    private fun updateInputType(position: Int) {
        // Positions 0 to 2 get a number keyboard and accept only digits and commas; any other
        // position, including -1, gets a plain text keyboard.
        when (position) {
            in 0..2 -> {
                binding!!.orderSearchBar.apply {
                    setInputType(InputType.TYPE_CLASS_NUMBER)
                    searchTextField.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"))
                }
            }
            else -> {
                binding!!.orderSearchBar.setInputType(InputType.TYPE_CLASS_TEXT)
            }
        }
    }
}
