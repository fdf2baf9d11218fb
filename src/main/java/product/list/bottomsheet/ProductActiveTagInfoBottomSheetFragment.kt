/*
 * Lists explanations for each tag of one product in a recycler view. The product is fetched from
 * the parent ProductActiveFragment using the PRODUCT_INDEX argument. Each tag becomes a
 * ProductTagInfoUiModel whose title and description are chosen by the tag's ordinal. The list is
 * then submitted to a ProductTagInfoAdapter, whose click reports the same index back to the
 * parent.
 */
package product.list.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.RecyclerListBinding
import app.productactive.ProductTagInfoAdapter
import app.productlist.ProductActiveFragment
import tag.ActionWrapper
import app.util4.intOrZero
import app.util4.orFalse
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.product.list.model.ProductTagInfoUiModel
import kotlin.NoWhenBranchMatchedException
import com.midarix.blibli.mta.R

class ProductActiveTagInfoBottomSheetFragment : BaseBottomSheetFragment() {
  private var binding: RecyclerListBinding? = null

  private var listener: ProductActiveFragment? = null

  override fun getTitle(): String = getString(R.string.product_active_tag_info_title)

  override fun createContentView(): View {
    val viewBinding = RecyclerListBinding.inflateAlternate(layoutInflater)
    binding = viewBinding
    return viewBinding.root
  }

  override fun isBottomSheet(): Boolean =
    true

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductActiveTagInfoBottomSheetFragment"
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    listener = parentFragment as? ProductActiveFragment
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Yields an empty list when there is no parent listener or the product has no tags; a missing
    // PRODUCT_INDEX falls back to 0.
    val tagInfoUiModels = listener?.getProductAt(
      arguments?.getInt("PRODUCT_INDEX", 0).intOrZero()
    )?.tags.orEmpty()
      .map { tag ->
        // tags are matched by their position in the enum
        val title = when (tag.ordinal) {
          // Any ordinal outside 0 to 8 throws and fails view creation. Reordering the enum
          // silently changes which text a tag gets; e.g. ordinals 4 and 5 both read the FBB plus
          // texts.
          0, 1, 2, 3 -> getString(R.string.product_active_tag_info_promo_title)
          4, 5 -> getString(R.string.product_active_tag_info_fbbplus_title)
          6 -> getString(R.string.product_active_tag_info_price_title)
          7 -> getString(R.string.product_active_tag_info_warning_title)
          8 -> getString(R.string.product_active_tag_info_medina_title)
          else -> throw NoWhenBranchMatchedException()
        }
        // Must keep the same ordinal grouping as the title mapping above, or a tag gets a title
        // and description from different groups.
        val description = when (tag.ordinal) {
          0, 1, 2, 3 -> getString(R.string.product_active_tag_info_promo_description)
          4, 5 -> getString(R.string.product_active_tag_info_fbbplus_description)
          6 -> getString(R.string.product_active_tag_info_price_description)
          7 -> getString(R.string.product_active_tag_info_warning_description)
          8 -> getString(R.string.product_active_tag_info_medina_description)
          else -> throw NoWhenBranchMatchedException()
        }
        // Promo status is checked by enum value, not ordinal, so it stays correct if the enum is
        // reordered.
        val isPromo = promoTypes.contains(tag)
        val tagName = tag.name
        // The update-price control needs a promo tag and PRICE_NEED_REVISION; e.g. UPCOMING_PROMO
        // with the flag false gives isPromo true but no control. A missing key reads as false.
        val isUpdatePriceVisible = isPromo &&
          arguments?.getBoolean("PRICE_NEED_REVISION").orFalse()
        ProductTagInfoUiModel(
          title,
          description,
          tagName,
          isPromo,
          isUpdatePriceVisible
        )
      }
    binding!!.apply {
      // The index is read again from arguments at click time rather than reused from the lookup
      // above.
      val tagInfoAdapter = ProductTagInfoAdapter {
        listener?.onShopInformationClicked(
          arguments?.getInt("PRODUCT_INDEX", 0).intOrZero()
        )
      }
      recyclerView.adapter = tagInfoAdapter
      recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      tagInfoAdapter.submitList(tagInfoUiModels)
    }
  }

  private companion object {
    val promoTypes: List<ActionWrapper> = listOf(
      ActionWrapper.ONGOING_PROMO,
      ActionWrapper.ONGOING_AND_UPCOMING_PROMO,
      ActionWrapper.UPCOMING_PROMO
    )
  }
}
