/*
 * Bottom sheet that lists the predefined values of one attribute. When the view is created it sets
 * up the list, observes view model messages, starts a coroutine tied to the view lifecycle, and
 * fetches the attribute named by the "ATTRIBUTE_CODE" argument. The two shimmer methods swap
 * between a loading placeholder and the list. The binding exists only from createContentView to
 * onDestroyView, and the listener exists only from onAttach to onDetach.
 */
package app.product.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.extension.ListDividerDecoration
import app.binding3.LayoutShimmerListBinding
import app.product.creation.ProductPredefinedAttributeOptionViewModel
import app.product.listener.PredefinedAttributeOptionListener
import app.product.variant.AttributeValueAdapter
import app.util4.setGone
import app.util4.setVisible
import app.ui.action.DispatchLambda
import adapter.AppViewModelFactory
import analytics.AnalyticsTag
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class PredefinedAttributeOptionFragment : BaseBottomSheetFragment() {

  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  /**
   * Built lazily through the injected factory, so injection must finish before viewModel is first
   * read.
   */
  internal val viewModel by viewModels<ProductPredefinedAttributeOptionViewModel> { viewModelFactory }
  /**
   * Created once per fragment on first access, without locking, so it is meant for main-thread
   * use. DispatchLambda action 7 routes item events back to this fragment.
   */
  internal val adapter by lazy(LazyThreadSafetyMode.NONE) { AttributeValueAdapter(DispatchLambda(this, 7)) }

  /**
   * Cleared in onDestroyView. The non-null assertions in onViewCreated and the shimmer methods
   * rely on the view still existing.
   */
  private var binding: LayoutShimmerListBinding? = null
  internal var listener: PredefinedAttributeOptionListener? = null
  var attributeCode: String = ""

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.product.view.ProductPredefinedAttributeOptionBottomSheetFragment"
  }

  /**
   * The result depends on whether the host implements the listener, so before onAttach or after
   * onDetach the edit-product tag is returned.
   */
  override fun getScreenName(): String {
    return if (listener != null) {
      "Add Product Product Details Specifications Page"
    } else {
      AnalyticsTag.Screen.PAGE_EDIT_PRODUCT_DISPLAY_TYPE
    }
  }

  override fun createContentView(): View? {
    binding = LayoutShimmerListBinding.inflate(layoutInflater)
    return binding?.getRoot()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The safe cast leaves the listener null when the host context does not implement the
    // interface.
    listener = context as? PredefinedAttributeOptionListener
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.let {
      val context = it.rvOption.context
      if (context != null) {
        it.rvOption.run {
          val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
          layoutManager = linearLayoutManager
          adapter = this@PredefinedAttributeOptionFragment.adapter
          addItemDecoration(ListDividerDecoration(context))
        }
      }
    }

    viewModel.messages.observe(viewLifecycleOwner, createObserver(viewModel))

    // The launched coroutine is cancelled when the view is destroyed, not when the fragment is.
    viewLifecycleOwner.lifecycleScope.launch { ObserveLifecycleCoroutine(this@PredefinedAttributeOptionFragment).run() }

    // With no argument, nothing is fetched and attributeCode stays "".
    arguments?.getString("ATTRIBUTE_CODE")?.let {
      attributeCode = it
      viewModel.fetchAttribute(attributeCode)
    }
  }

  /**
   * The shimmer is hidden and the list shown. showLoadingShimmer below does the reverse.
   */
  override fun dismissLoadingShimmer() {
    binding!!.let {
      it.bottomShimmer.sflRoot.setGone()
      it.rvOption.setVisible()
    }
  }

  override fun showLoadingShimmer() {
    binding!!.let {
      it.rvOption.setGone()
      it.bottomShimmer.sflRoot.setVisible()
    }
  }

}
