/*
 * Shows a bottom sheet with two tappable text rows, each calling back to its own caller-supplied
 * callback, with taps on each row throttled to one per second.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.binding3.TextPairBinding
import app.util4.setOnThrottledClickListener
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.R

class PriceAndStockCopyOptionsBottomSheet : BaseBottomSheetFragment() {
    /**
     * Set before showing; a null callback makes its row do nothing when tapped.
     */
    var onPrimaryCopy: (() -> Unit)? = null
    var onSecondaryCopy: (() -> Unit)? = null
    /**
     * When true, the first row's text is replaced with the copy price-and-stock string once the
     * view exists, so set it before onViewCreated runs.
     */
    var setLabelTexts = true
    /**
     * Non-null only between createContentView and onDestroyView; clearing it stops the fragment
     * from holding views after its view is gone.
     */
    private var binding: TextPairBinding? = null

    override fun getLogName(): String = TAG

    override fun isBottomSheet(): Boolean = true

    override val showsToolbar: Boolean
        get() = false

    override fun createContentView(): View {
        binding = TextPairBinding.inflateCompact(getLayoutInflater())
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (setLabelTexts) {
            val context = getContext()
            if (context != null) {
                binding!!.firstText.setText(context.getString(R.string.product_manage_copy_price_and_stock))
            }
        }
        binding!!.firstText.setOnThrottledClickListener(
            throttlingMs = 1000L) { view: View? ->
            onPrimaryCopy?.invoke()
        }
        binding!!.secondText.setOnThrottledClickListener(
            throttlingMs = 1000L) { view: View? ->
            onSecondaryCopy?.invoke()
        }
    }

    companion object {
        private val TAG: String =
            "com.midarix.blibli.mta.product.view.bottomsheet.PriceAndStockCopyOptionsBottomSheetFragment"
    }
}
