/*
 * A bottom sheet that inflates its binding in createContentView, then in onViewCreated adds a none
 * tab and a pre-order tab plus a listener that dismisses the sheet on selection. The binding lives
 * from createContentView until onDestroyView clears it, so the assertions in onViewCreated rely on
 * createContentView having run first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.product.view.FragmentBinding
import com.midarix.blibli.mta.R

class PreOrderAvailabilityBottomSheet : BaseBottomSheetFragment() {

    private var binding: FragmentBinding? = null

    override fun getTitle() = getString(R.string.prda_order_type)

        override fun createContentView(): View {
        binding = FragmentBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun isBottomSheet() = true

    override fun getLogName() = "com.midarix.blibli.mta.product.view.PreOrderAvailabilityBottomSheetFragment"

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!){
            with(tabLayout) {
                addTab(newTab().apply { text = getString(R.string.none) })
                addTab(newTab().apply { text = getString(R.string.pre_order) })
                // TabLayout selects the first tab added, and since the listener is registered only
                // after both tabs exist, that initial selection does not dismiss the sheet.
                addOnTabSelectedListener(TabSelectedHandler(this@PreOrderAvailabilityBottomSheet))
            }
        }
    }
}
