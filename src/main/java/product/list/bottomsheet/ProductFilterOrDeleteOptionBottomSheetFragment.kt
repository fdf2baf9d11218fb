/*
 * Offers the follow-up choices for an in-process product: a primary action, plus an appeal or
 * delete option with its info text. Two argument flags, canAppeal and isProductAppealed, decide
 * the option's styling, labels, visibility and whether it responds to taps. Every handled tap
 * reports the SKU to the parent ProductInProcessFragment and dismisses.
 */
package product.list.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import app.filterbinding.ProductFilterBinding
import app.productlist.ProductInProcessFragment
import app.util4.onThrottledClick
import app.util4.orFalse
import app.util4.setVisibilityOrGone
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.R

class ProductFilterOrDeleteOptionBottomSheetFragment : BaseBottomSheetFragment() {

  private var binding: ProductFilterBinding? = null

  override fun createContentView(): View {
    val viewBinding = ProductFilterBinding.inflate(layoutInflater)
    binding = viewBinding
    return viewBinding.root
  }

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductFilterOrDeleteOptionBottomSheetFragment"
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    listener = parentFragment as? ProductInProcessFragment
  }

  override fun onDestroy() {
    binding = null
    super.onDestroy()
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val viewBinding = binding!!
    val canAppeal = arguments?.getBoolean("canAppeal", false).orFalse()
    val isProductAppealed = arguments?.getBoolean("isProductAppealed", false).orFalse()
    val appealOption = viewBinding.secondary
    val appealInfoTextView = viewBinding.tertiary
    // The option is live only when an appeal is allowed and none is pending. E.g. canAppeal true
    // with isProductAppealed false gives link styles and click handlers, while canAppeal false
    // keeps plain text styles and no handler.
    val showAppeal = !isProductAppealed && canAppeal
    appealInfoTextView.setTextAppearance(
      if (!showAppeal) {
        R.style.Blue_Text_Regular_XSmall2
      } else {
        R.style.Blue_TextLink_Regular_XSmall2
      }
    )
    appealOption.setTextAppearance(
      if (!showAppeal) {
        R.style.Blue_Text_Title_3
      } else {
        R.style.Blue_TextLink_Title_3
      }
    )
    if (showAppeal) {
      // Both the info text and the option route to onProductDeleteMenuClicked with the SKU.
      listOf(appealInfoTextView, appealOption).forEach {
        it.onThrottledClick(1000L) {
          listener?.onProductDeleteMenuClicked(arguments?.getString("PRODUCT_SKU", "").orEmpty())
          dismiss()
        }
      }
    }
    // An appealed product shows the delete text and hides the option; otherwise the warning text
    // and the option are shown.
    appealInfoTextView.setText(
      if (isProductAppealed) {
        R.string.product_in_process_delete_text
      } else {
        R.string.product_in_process_warning_text
      }
    )
    appealOption.setVisibilityOrGone(!isProductAppealed)
    // The label depends only on canAppeal, so with canAppeal false the option reads as
    // delete-reject but stays unclickable.
    appealOption.setText(
      if (canAppeal) {
        R.string.product_in_process_option_appeal_reject
      } else {
        R.string.product_in_process_option_delete_reject
      }
    )

    // The primary action is wired in every case, whatever the appeal flags.
    viewBinding.primary.onThrottledClick(1000L) {
      listener?.onProductAfterSaveMenuClicked(arguments?.getString("PRODUCT_SKU", "").orEmpty())
      dismiss()
    }
  }

  override fun isBottomSheet(): Boolean =
    true

  override fun isFullHeight(): Boolean =
    false

  // held by this sheet instance only
  private var listener: ProductInProcessFragment? = null
}
