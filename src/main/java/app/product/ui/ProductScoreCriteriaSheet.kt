/*
 * A bottom sheet that lists product score criteria taken from its host. onAttach takes the host as
 * a ScoreCriteriaListener, and createContentView inflates the list binding. onViewCreated then
 * wires the adapter and collects the host's score state into it. onDestroyView drops the binding
 * and onDetach drops the listener, so the sheet keeps neither past the matching lifecycle step.
 */
package app.product.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.RecyclerListBinding
import app.product.listener.ScoreCriteriaListener
import app.product.variant.ScoreCriteriaAdapter
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.product.CriteriaType
import com.midarix.blibli.mta.R

class ProductScoreCriteriaSheet : BaseBottomSheetFragment() {
    /**
     * Non-null only between createContentView and onDestroyView.
     */
    private var binding: RecyclerListBinding? = null
    var listener: ScoreCriteriaListener? = null

    /**
     * Built on first use without synchronization, so it is meant for main-thread access only.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { ScoreCriteriaAdapter(::getProductCriteriaItemDescription) }

    /** A criterion's row label (the adapter's criteriaLabeler): the criterion's name, as no label text is given for it. */
    fun getProductCriteriaItemDescription(criteria: Any?): Any = (criteria as CriteriaType).name

    override fun getTitle(): String {
        return getString(R.string.title_product_score_criteria)
    }

    override fun createContentView(): View {
        val viewBinding = RecyclerListBinding.inflate(layoutInflater)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ScoreCriteriaListener leaves this null, and the sheet
        // then never collects any rows.
        listener = context as? ScoreCriteriaListener
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.ProductScoreCriteriaBottomSheetFragment"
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
        // The !! relies on createContentView having run first, which sets the binding.
        binding!!.recyclerView.apply {
            context.let { context ->
                layoutManager = LinearLayoutManager(context)
                adapter = this@ProductScoreCriteriaSheet.adapter
            }
        }

        // The coroutine runs in the view's lifecycle scope, so collection stops when the view is
        // destroyed. collectLatest drops the handling of an older state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // The host's score criteria that are shown become the rows (the twin ProductScoreCollector2 submits the
            // host view model's score criteria the same way).
            listener?.productScoreUiState?.collectLatest { uiState ->
                if (binding != null) adapter.submitList(uiState.criterias.filter { it.show })
            }
        }
    }
}
