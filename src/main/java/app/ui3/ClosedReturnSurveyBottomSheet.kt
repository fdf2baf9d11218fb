/*
 * Shows a closed-return survey sheet: a title built from the view model's credential, a list fed
 * by surveyLinkLiveData, and listView enabled by loadingLiveData. How loading is shown depends on
 * loadingType's ordinal. Ordinal 1 uses the adapter's load-more row, ordinal 2 swaps a shimmer for
 * the list, and other ordinals fall back to the base dialog. The binding exists from
 * createContentView to onDestroyView. The keyboard layout listener is attached to footerView only
 * between onResume and onPause.
 */
package app.ui3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding6.ShimmerScrollBinding as LayoutBinding
import app.device.getDisplayMetrics
import app.product.ui.KeyboardLayoutListener
import app.product.ui.LoadMoreScrollListener
import app.util4.onThrottledClick
import app.util4.orZero
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import dagger.hilt.android.AndroidEntryPoint
import directreturn.viewmodel.ClosedReturnSurveyBottomSheetViewModel
import teldevik.ClosedReturnAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

@AndroidEntryPoint
class ClosedReturnSurveyBottomSheet : HiltFragmentBase() {

    val viewModel by viewModels<ClosedReturnSurveyBottomSheetViewModel>()

    var binding20: LayoutBinding? = null

    var loadingType = ErrorDisplayMode.SHIMMER

    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ClosedReturnAdapter(ArrayList())
    }

    /**
     * Display height minus listView's current height, with orZero applied when there is no
     * context. For example, a 2000 px display and a 300 px listView give 1700.
     */
    fun calculateSheetHeight(): Int {
        val context = context
        return (context?.getDisplayMetrics()
            ?.heightPixels.orZero()) - (binding20!!.listView.height)
    }

    /**
     * Kept in one field so that the same object added in onResume can be removed in onPause.
     */
    val globalLayoutListener = KeyboardLayoutListener(this, 4)

    override fun createContentView(): View {
        return LayoutBinding.bindShimmerScroll(layoutInflater).run {
            binding20 = this
            coordinatorRoot
        }
    }

    override fun isSplitScreen(): Boolean = true

    fun isDismissOnTouchOutside(): Boolean = true

    /**
     * Set by showLoadingDialog and cleared by dismissLoadingDialog; in mode 2 it is cleared only
     * after the 200 ms delay.
     */
    var loadingDialogShown = false

    override fun dismissLoadingDialog() {
        loadingDialogShown = false
        // In ordinal 2 the flag stays true for 200 ms before the shimmer is hidden and the list
        // shown. The coroutine runs in the view lifecycle scope, so it ends together with the
        // view.
        when (loadingType.ordinal) {
            1 -> {
                adapter.hideLoadMore()
            }
            2 -> {
                loadingDialogShown = true
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(200)
                    loadingDialogShown = false
                    binding20!!.run {
                        actionView.shimmerLayout.setGone()
                        extraView.setVisible()
                    }
                }
            }
            else -> {
                super.dismissLoadingDialog()
            }
        }
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.returns.view.ClosedReturnSurveyBottomSheetFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding20 = null
    }

    override fun onPause() {
        super.onPause()
        // Removes the exact listener added in onResume, which keeps add and remove balanced across
        // pause and resume cycles.
        binding20!!.footerView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onResume() {
        super.onResume()
        binding20!!.footerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding20!!.run {
            // Without a context, the title, layout manager, adapter and scroll listener are all
            // skipped, but the clicks and observers below are still wired.
            val ctx = context ?: return@run
            titleView.text =
                ctx.getString(R.string.text_return_closed_survey_title, viewModel.getCredential())

            val linearLayoutManager = LinearLayoutManager(ctx)
            extraView.run {
                layoutManager = linearLayoutManager
                adapter = this@ClosedReturnSurveyBottomSheet.adapter
            }
            val listener = LoadMoreScrollListener(linearLayoutManager, this@ClosedReturnSurveyBottomSheet, 2)
            extraView.addOnScrollListener(listener)
        }
        // listView and contentView share ActionRunnable and are told apart by index 0 and 1; each
        // is throttled to one click per 1000 ms.
        binding20!!.listView.onThrottledClick(1000L, ActionRunnable(this, 0))
        binding20!!.contentView.onThrottledClick(1000L, ActionRunnable(this, 1))

        // Both loads start before the observers attach; LiveData hands its latest value to a new
        // observer, so a result that arrives first still reaches the view.
        viewModel.loadSurveyLink()
        viewModel.refresh()

        viewModel.messages.observe(viewLifecycleOwner, createStateObserver(viewModel))

        // Each survey-link list replaces the adapter's items, and each loading flag enables or
        // disables listView.
        viewModel.surveyLinkLiveData.observe(viewLifecycleOwner, ReturnSurveyObserver(this, 0))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ReturnSurveyObserver(this, 1))
    }

    /**
     * Mirrors dismissLoadingDialog case by case. Ordinal 1 shows the load-more row, ordinal 2
     * shows the shimmer and hides the list at once, and other ordinals defer to the base dialog.
     */
    override fun showLoadingDialog() {
        loadingDialogShown = true
        when (loadingType.ordinal) {
            1 -> {
                adapter.showLoadMore()
            }
            2 -> {
                val binding = binding20!!
                binding.actionView.root.setVisible()
                binding.extraView.setGone()
            }
            else -> {
                super.showLoadingDialog()
            }
        }
    }

}
