/*
 * Shows an informational sheet whose title, body text and optional button label all come from
 * fragment arguments. The button, when labelled, reports the product SKU to the parent
 * ProductInProcessFragment and dismisses.
 */
package product.list.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import app.infobinding.ProductInfoBinding
import app.productlist.ProductInProcessFragment
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment

class ProductInfoBottomSheetFragment : BaseBottomSheetFragment() {
  private var binding: ProductInfoBinding? = null

  /**
   * Null when the parent is not a ProductInProcessFragment; in that case the button only
   * dismisses.
   */
  private var productListener: ProductInProcessFragment? = null

  /**
   * Falls back to an empty title when the arguments or TITLE are missing.
   */
  override fun getTitle(): String = arguments?.getString("TITLE", "").orEmpty()

  override fun createContentView(): View {
    val viewBinding = ProductInfoBinding.inflate(layoutInflater)
    binding = viewBinding
    return viewBinding.root
  }

  override fun isBottomSheet(): Boolean =
    true

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductInfoBottomSheetFragment"
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    productListener = if(parentFragment is ProductInProcessFragment) {
      parentFragment as? ProductInProcessFragment
    } else {
      parentFragment as? ProductInProcessFragment
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onDetach() {
    super.onDetach()
    productListener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.apply {
      // Blank or missing CONTENT leaves the warning text untouched, keeping whatever visibility
      // the layout gives it.
      if (!arguments?.getString("CONTENT", "").isNullOrBlank()) {
        val content: String = arguments?.getString("CONTENT", "").orEmpty()
        textViewWarning.text = content
        textViewWarning.setVisible()
      }
      // The button is shown and wired only when ACTION_TEXT is non-blank; the SKU is read at click
      // time and is empty if absent.
      if (!arguments?.getString("ACTION_TEXT", "").isNullOrBlank()) {
        val buttonText: String = arguments?.getString("ACTION_TEXT", "").orEmpty()
        buttonAction.setTitleText(buttonText)
        buttonAction.setVisible()
        buttonAction.onClickAction = {
          productListener?.onProductDetailClicked(arguments?.getString("PRODUCT_SKU", "").orEmpty())
          dismiss()
        }
      }
    }
  }
}
