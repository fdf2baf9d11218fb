/*
 * A bottom sheet explaining the chat performance indicators: four fixed rows with icon and title,
 * plus a description whose update time comes from the view model. createContentView inflates the
 * binding that the other methods read, and onDestroyView clears it. onViewCreated fills the static
 * rows and ties the load-state observer and a uiState collector to the view lifecycle. Only then
 * does it ask the view model for the chat room, and each model that uiState emits rewrites the
 * description.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.rentatro

import adapter.AppViewModelFactory
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaPerformanceUiModel
import java.util.Date
import utils.formatDate
import app.store.databinding.FragmentStoreInfoBinding
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

class PerformanceBottomSheet : BaseBottomSheetFragment() {

  override fun getLogName(): String = "com.midarix.blibli.mta.cylaria.view.CylaRiaPerformanceBottomSheetFragment"
  override fun getLayoutResId(): Int = R.layout.fragment_store_info
  override fun isBottomSheet(): Boolean = true

  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  /**
   * Created lazily on first access in onViewCreated, so viewModelFactory must be injected before
   * the view is created.
   */
  private val viewModel: CylaRiaPerformanceViewModel by viewModels { viewModelFactory }

  private var binding: FragmentStoreInfoBinding? = null

  override fun createContentView(): View {
    binding = FragmentStoreInfoBinding.inflate(layoutInflater)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun showLoadingShimmer() {
    // The !! here assumes the base class calls the shimmer hooks only while the view exists,
    // between createContentView and onDestroyView.
    binding!!.infoItems.root.setGone()
    binding!!.shimmer.root.setVisible()
  }

  override fun dismissLoadingShimmer() {
    binding!!.shimmer.root.setGone()
    binding!!.infoItems.root.setVisible()
  }

  override fun showError(title: String, message: String?) {
    // The toast shows the common error string whatever title and message are passed.
    val errorMessage = getString(R.string.sc_common_error)
    showErrorBlue3Toast(errorMessage)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    context?.let { context ->
      binding!!.infoItems.run {
        // Starts with "-" as the update time; handleUiState replaces it once a model arrives.
        description.text = ViewUtils.formatHtml(getString(R.string.sc_chat_performance_info_description, "-"))
        ContextCompat.getDrawable(context, R.drawable.good_service)
          .run { firstItem.icon.setImageDrawable(this) }
        firstItem.title.text = getString(R.string.sc_performance_title)
        ContextCompat.getDrawable(context, R.drawable.medium_response)
          .run { secondItem.icon.setImageDrawable(this) }
        secondItem.title.text = getString(R.string.sc_medium_response_title)
        ContextCompat.getDrawable(context, R.drawable.super_response)
          .run { thirdItem.icon.setImageDrawable(this) }
        thirdItem.title.text = getString(R.string.sc_super_response_title)
        thirdItem.subtitle.text = getString(R.string.sc_super_response_description)
        // Only the third and fourth rows get a subtitle; the first two keep whatever subtitle
        // visibility the layout gives them.
        thirdItem.subtitle.setVisible()
        ContextCompat.getDrawable(context, R.drawable.lowest_response)
          .run { fourthItem.icon.setImageDrawable(this) }
        fourthItem.title.text = getString(R.string.sc_lowest_response_title)
        fourthItem.subtitle.text = getString(R.string.sc_lowest_response_description)
        fourthItem.subtitle.setVisible()
      }
    }
    viewModel.loadState.observe(viewLifecycleOwner, observeViewModel(viewModel))
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view pauses and started again on resume, so states are
      // handled only while the sheet is resumed.
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.uiState.collect(::handleUiState)
      }
    }
    // Called after both observers are registered, so the states this load emits reach them.
    viewModel.getChatRoom()
  }

  /**
   * The loaded performance fills the description's update time, written as the performance screen
   * writes it ("dd MMM yyyy, HH.mm"; "-" without one). The model holds the time in seconds.
   */
  private fun handleUiState(state: Any?) {
    val model = state as? CylaRiaPerformanceUiModel ?: return
    val lastUpdated = model.lastUpdated
    // Seconds are multiplied by 1000 because Date takes milliseconds: 60 becomes 60,000.
    val lastUpdatedLabel = if (lastUpdated != null) formatDate("dd MMM yyyy, HH.mm", Date(lastUpdated * 1000)) else "-"
    // The ?. chain skips the update when the view is already gone.
    binding?.infoItems?.description?.text =
      ViewUtils.formatHtml(getString(R.string.sc_chat_performance_info_description, lastUpdatedLabel))
  }

}
