/*
 * Builds a per-product action menu sheet whose rows depend on archive state, access permissions
 * and feature flags. onViewCreated shows each permitted row and wires it to call back into the
 * parent ProductActiveFragment with the SKU and then dismiss. It also records each shown row's id
 * in actionIds, in display order. Once all rows are decided, actionIds controls which dividers
 * appear, and a separate FBB row is toggled from an argument plus login state.
 */
package product.list.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import analytics.SessionPreferences
import shimmer.ProductActiveActionBinding as ProductHistoryBinding
import app.productlist.ProductActiveFragment
import featureflag.FeatureFlagRepository
import app.util4.onThrottledClick
import app.util4.orFalse
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import javax.inject.Inject
import com.midarix.blibli.mta.R

class ProductActiveActionBottomSheetFragment : BaseBottomSheetFragment() {
  @Inject
  lateinit var featureFlagRepository: FeatureFlagRepository

  @Inject
  lateinit var loginSessionRepository: SessionPreferences

  private var binding: ProductHistoryBinding? = null

  /**
   * Set only when the parent fragment is a ProductActiveFragment; otherwise null, and every row
   * click just dismisses the sheet.
   */
  private var listener: ProductActiveFragment? = null

  /**
   * Ids of the rows shown, in the order added; 0 is the always-visible QC guide row, and 4 is the
   * shared activate/archive row.
   */
  private val actionIds = arrayListOf<Int>()

  /**
   * Empty when arguments or the key is missing, so callbacks still receive a non-null SKU.
   */
  val productSku: String
    get() = arguments?.getString("PRODUCT_SKU", "").orEmpty()

  val isArchived: Boolean
    get() = arguments?.getBoolean("PRODUCT_ARCHIVE", false).orFalse()

  override fun createContentView(): View {
    val viewBinding = ProductHistoryBinding.inflate(layoutInflater)
    binding = viewBinding
    return viewBinding.root
  }

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductActiveActionBottomSheetFragment"
  }

  override fun isBottomSheet(): Boolean =
    true

  override fun isFullHeight(): Boolean =
    false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    listener = parentFragment as? ProductActiveFragment
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the sheet does not hold the destroyed view hierarchy; the binding!! calls in
    // onViewCreated rely on createContentView having set it for the current view.
    binding = null
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    actionIds.add(0)

    // show see qc guide
    binding!!.apply {
      titleView.setVisible()
      titleView.onThrottledClick(1000L) {
        listener?.onSeeQCGuideClicked(productSku)
        dismiss()
      }
    }

    // Edit needs all three: not archived, the edit permission and the master-data edit flag.
    if (!isArchived && accessRepository.hasAccess("ACCESS_FUNCTION_EDIT_PRODUCT") &&
      featureFlagRepository.isEnabled("productMasterDataEditFunctionality", true)
    ) {
      actionIds.add(1)

      // show edit
      binding!!.apply {
        editAction.setVisible()
        editAction.onThrottledClick(1000L) {
          listener?.onEditMenuClicked(productSku)
          dismiss()
        }
      }
    }

    if (!isArchived) {
      actionIds.add(2)

      // show delete
      binding!!.apply {
        deleteAction.setVisible()
        deleteAction.onThrottledClick(1000L) {
          listener?.onDeleteMenuClicked(productSku)
          dismiss()
        }
      }
    }

    if (accessRepository.hasAccess("ACCESS_FUNCTION_SEE_PRODUCT_HISTORY")) {
      actionIds.add(3)

      // show product history
      binding!!.apply {
        historyAction.setVisible()
        historyAction.onThrottledClick(1000L) {
          listener?.openProductHistoryScreen(productSku)
          dismiss()
        }
      }
    }

    if (featureFlagRepository.isEnabled("featureFlagProductShareToSocialMedia", true)) {
      actionIds.add(5)

      // show share
      binding!!.apply {
        shareAction.setVisible()
        shareAction.onThrottledClick(1000L) {
          listener?.onShareMenuClicked(productSku)
          dismiss()
        }
      }
    }

    // Row 4 is reused: archived products get the activate label and callback, active ones the
    // archive label and callback, each behind its own permission.
    if (isArchived) {
      if (accessRepository.hasAccess("ACCESS_FUNCTION_ACTIVATE_PRODUCT")) {
        actionIds.add(4)

        // show activate
        binding!!.apply {
          activateAction.text = getString(R.string.product_active_menu_activate_text)
          activateAction.setVisible()
          activateAction.onThrottledClick(1000L) {
            listener?.onActivateMenuClicked(productSku)
            dismiss()
          }
        }
      }
    } else {
      if (accessRepository.hasAccess("ACCESS_FUNCTION_ARCHIVE_PRODUCT")) {
        actionIds.add(4)

        // show archive
        binding!!.apply {
          activateAction.text = getString(R.string.product_active_menu_archive_text)
          activateAction.setVisible()
          activateAction.onThrottledClick(1000L) {
            listener?.onArchiveMenuClicked(productSku)
            dismiss()
          }
        }
      }
    }

    // show divider
    actionIds.take(actionIds.size - 1).forEach {
      // Every shown row except the last gets its divider, so no line trails the final row; e.g.
      // ids [0, 3, 5] take two, showing the first and history dividers and leaving share's hidden.
      // Id 4 maps to null and is always added last when present. Because 0 is always in the list,
      // size minus one is never negative.
      val divider = when (it) {
        0 -> binding!!.firstDivider
        1 -> binding!!.editDivider
        2 -> binding!!.deleteDivider
        3 -> binding!!.historyDivider
        5 -> binding!!.shareDivider
        else -> null
      }
      divider?.setVisible()
    }

    // action for fbb product
    val isVisible = arguments?.getBoolean("IS_PRODUCT_FBB_ACTIVE", false).orFalse() &&
      loginSessionRepository.isLoggedIn
    // The FBB row and its divider appear only if IS_PRODUCT_FBB_ACTIVE is true and the user is
    // logged in, but the click handler is attached either way.
    binding!!.apply {
      fbbAction.setVisibilityOrGone(isVisible)
      fbbDivider.setVisibilityOrGone(isVisible)
      fbbAction.onThrottledClick(1000L) {
        listener?.openFBBScreen(productSku)
        dismiss()
      }
    }
  }
}
