/*
 * A bottom sheet that lists the view model's family colours. newVariantSelection sets the listener
 * and the current selection, and onViewCreated marks the colour whose name matches that selection,
 * ignoring case. A tapped colour is passed to selectionListener, and the sheet does not dismiss
 * itself in this code. viewModelFactory and languagePreferenceRepository must be set before
 * onViewCreated, because the adapter setup and the activity-scoped view model read them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.databinding.CategoryBinding
import adapter.AppViewModelFactory as ViewModelFactory
import app.core.LanguageRepository as LanguagePreferenceRepository
import app.product.variant.ProductVariantAdapter
import app.product.creation.ProductAddVariantViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel

class ProductVariantColorSelectionBottomSheet : BaseBottomSheetFragment() {

    private var binding: CategoryBinding? = null
    private var colorAdapter: ProductVariantAdapter? = null
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var languagePreferenceRepository: LanguagePreferenceRepository
    var selectionListener: FamilyColorSelectionLambda? = null
    private var selectedFamilyColor: FamilyColorUiModel? = null
    /**
     * Scoped to the activity, so familyColors comes from the same view model instance the host
     * uses, and the factory is read only on first access.
     */
    private val viewModel: ProductAddVariantViewModel by activityViewModels { viewModelFactory }

    override fun createContentView(): View {
        binding = CategoryBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.ProductVariantColorSelectionBottomSheetFragment"
    }

    override fun getScreenName(): String? {
        return "Add Variant Page"
    }

    /**
     * The adapter and binding are released in onDestroy, not in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        colorAdapter = null
        binding = null
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context, nothing is set up and the list stays empty.
        if (context != null) {
            val isEn = languagePreferenceRepository.isEnglish()
            // The language flag is passed to the adapter once, at creation.
            colorAdapter = ProductVariantAdapter(isEn) {
                selectionListener?.invoke(it)

            }
            binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
            binding!!.recyclerView.adapter = colorAdapter
            // Mark the color whose family name matches the current selection.
            colorAdapter?.submitList(viewModel.familyColors.map { model ->
                model.selected = model.familyColorName.equals(
                    selectedFamilyColor?.familyColorName.orEmpty(),
                    true
                )
                model
            })
        }
    }

    companion object {
        /** The picker marked with [selected]; a tapped colour goes to [listener]. */
        fun newVariantSelection(listener: FamilyColorSelectionLambda, selected: FamilyColorUiModel?) =
            ProductVariantColorSelectionBottomSheet().apply {
                // Both values are set on the new instance before it is shown, so onViewCreated
                // already sees the selection.
                selectionListener = listener
                selectedFamilyColor = selected
            }
    }
}
